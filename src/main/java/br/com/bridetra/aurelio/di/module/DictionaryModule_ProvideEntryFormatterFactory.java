/*
 * Bridges DictionaryModule.provideEntryFormatter to Dagger's Factory interface. The Application is
 * resolved through its provider only when get() runs. The static method lets a caller that holds
 * both the module and the Application make the same call, with the same null check.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import br.com.bridetra.aurelio.formatter.EntryFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an EntryFormatter from the Application on every get(), with no caching.
 */
public final class DictionaryModule_ProvideEntryFormatterFactory implements Factory<EntryFormatter> {
  private final DictionaryModule module;
  /**
   * Kept as a Provider rather than an Application, so the factory can be built before the
   * Application is available.
   */
  private final Provider<Application> applicationProvider;

  public DictionaryModule_ProvideEntryFormatterFactory(DictionaryModule module,
      Provider<Application> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DictionaryModule_ProvideEntryFormatterFactory create(DictionaryModule module,
      Provider<Application> applicationProvider) {

    return new DictionaryModule_ProvideEntryFormatterFactory(module, applicationProvider);
  }

  @Override
  public EntryFormatter get() {
    return provideEntryFormatter(module, applicationProvider.get());
  }

  public static EntryFormatter provideEntryFormatter(DictionaryModule instance,
      Application application) {

    // checkNotNull returns the formatter unchanged, or throws with the message below if the module
    // returned null.
    return Preconditions.checkNotNull(instance.provideEntryFormatter(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
