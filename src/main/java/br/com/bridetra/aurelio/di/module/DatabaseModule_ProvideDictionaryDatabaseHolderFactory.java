/*
 * Adapts DatabaseModule.provideDictionaryDatabaseHolder to Dagger's Factory interface. Because the
 * module builds a new holder and calls createDatabase on it, every get() repeats that setup, and
 * it runs on whichever thread calls get(). The static method performs the same call and null check
 * without a factory instance.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDictionaryDatabaseHolderFactory implements Factory<DictionaryDatabaseHolder> {
  private final DatabaseModule module;
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDictionaryDatabaseHolderFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DatabaseModule_ProvideDictionaryDatabaseHolderFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {

    return new DatabaseModule_ProvideDictionaryDatabaseHolderFactory(module, applicationProvider);
  }

  @Override
  public DictionaryDatabaseHolder get() {
    return provideDictionaryDatabaseHolder(module, applicationProvider.get());
  }

  public static DictionaryDatabaseHolder provideDictionaryDatabaseHolder(DatabaseModule instance,
      Application application) {

    // checkNotNull returns the holder unchanged, or throws with the message below if the module
    // returned null.
    return Preconditions.checkNotNull(instance.provideDictionaryDatabaseHolder(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
