/*
 * Builds ConjugationRepository instances for dependency injection, resolving the local data source
 * from its provider only when each repository is created.
 */
package br.com.bridetra.aurelio.repository.dictionary;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConjugationRepositoryFactory implements Factory<ConjugationRepository> {
  private final Provider<ConjugationLocalDataSource> provider;

  public ConjugationRepositoryFactory(Provider<ConjugationLocalDataSource> provider) {
    this.provider = provider;
  }

  /**
   * get delegates to newConjugationRepository, so every call yields a new repository and asks the
   * provider again, and nothing is cached here.
   */
  @Override
  public ConjugationRepository get() {
    return newConjugationRepository();
  }

  public static ConjugationRepositoryFactory create(Provider<ConjugationLocalDataSource> provider) {
    return new ConjugationRepositoryFactory(provider);
  }

  public ConjugationRepository newConjugationRepository() {
    return new ConjugationRepository(provider.get());
  }
}
