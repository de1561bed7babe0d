/*
 * Adapts DatabaseModule.provideDictionaryDatabase to Dagger's Factory interface. get() resolves
 * the Application through its provider at call time and passes it to the module, which opens
 * dictionary.db under the files directory. The static method runs the same module call and null
 * check for callers that already hold an Application.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDictionaryDatabaseFactory implements Factory<DictionaryDatabase> {
  private final DatabaseModule module;
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDictionaryDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DatabaseModule_ProvideDictionaryDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {

    return new DatabaseModule_ProvideDictionaryDatabaseFactory(module, applicationProvider);
  }

  @Override
  public DictionaryDatabase get() {
    // The provider is queried on every get(), not in the constructor, so the Application need not
    // exist when the factory is created.
    return provideDictionaryDatabase(module, applicationProvider.get());
  }

  public static DictionaryDatabase provideDictionaryDatabase(DatabaseModule instance,
      Application application) {

    return Preconditions.checkNotNull(instance.provideDictionaryDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
