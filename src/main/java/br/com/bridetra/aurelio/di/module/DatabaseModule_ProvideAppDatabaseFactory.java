/*
 * Adapts DatabaseModule.provideAppDatabase to Dagger's Factory interface. Each get() reads the
 * flag and the Application from their providers and then calls the module, so every call builds a
 * new AppDatabase unless something above caches the result. The static provideAppDatabase lets a
 * caller that already holds the values reach the module directly, with the same null check.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import br.com.bridetra.aurelio.data.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;
  /**
   * Supplies a boxed Boolean that is unboxed when passed to provideAppDatabase in get(), so a null
   * from this provider would throw a NullPointerException there.
   */
  private final Provider<Boolean> useInMemoryProvider;
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Boolean> useInMemoryProvider,
      Provider<Application> applicationProvider) {

    this.module = module;
    this.useInMemoryProvider = useInMemoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Boolean> useInMemoryProvider,
      Provider<Application> applicationProvider) {

    return new DatabaseModule_ProvideAppDatabaseFactory(module,
        useInMemoryProvider,
        applicationProvider);
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, useInMemoryProvider.get(), applicationProvider.get());
  }

  /**
   * checkNotNull returns the database unchanged, or throws with the message below if the module
   * returned null.
   */
  public static AppDatabase provideAppDatabase(DatabaseModule instance,
      boolean useInMemory,
      Application application) {

    return Preconditions.checkNotNull(instance.provideAppDatabase(useInMemory, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
