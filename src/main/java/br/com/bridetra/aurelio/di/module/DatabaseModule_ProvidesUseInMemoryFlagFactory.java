/*
 * Adapts DatabaseModule.providesUseInMemoryFlag to a Factory of Boolean; get() boxes the primitive
 * result. No null check is needed because a primitive boolean can never be null.
 */
package br.com.bridetra.aurelio.di.module;

import dagger.internal.Factory;

public final class DatabaseModule_ProvidesUseInMemoryFlagFactory implements Factory<Boolean> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesUseInMemoryFlagFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_ProvidesUseInMemoryFlagFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesUseInMemoryFlagFactory(module);
  }

  @Override
  public Boolean get() {
    return providesUseInMemoryFlag(module);
  }

  public static boolean providesUseInMemoryFlag(DatabaseModule instance) {
    return instance.providesUseInMemoryFlag();
  }
}
