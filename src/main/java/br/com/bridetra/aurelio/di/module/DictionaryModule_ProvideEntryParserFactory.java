/*
 * Wraps DictionaryModule.provideEntryParser so that it can be called either through the Factory's
 * get() or through the static method.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.formatter.EntryParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies beyond the module; every get() yields a new EntryParser.
 */
public final class DictionaryModule_ProvideEntryParserFactory implements Factory<EntryParser> {
  private final DictionaryModule module;

  public DictionaryModule_ProvideEntryParserFactory(DictionaryModule module) {
    this.module = module;
  }

  public static DictionaryModule_ProvideEntryParserFactory create(DictionaryModule module) {
    return new DictionaryModule_ProvideEntryParserFactory(module);
  }

  @Override
  public EntryParser get() {
    return provideEntryParser(module);
  }

  /**
   * checkNotNull returns the parser unchanged, or throws with the message below if the module
   * returned null.
   */
  public static EntryParser provideEntryParser(DictionaryModule instance) {
    return Preconditions.checkNotNull(instance.provideEntryParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
