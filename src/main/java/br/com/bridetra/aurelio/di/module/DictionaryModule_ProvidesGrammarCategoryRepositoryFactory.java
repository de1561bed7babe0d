/*
 * Adapts DictionaryModule.providesGrammarCategoryRepository to Dagger's Factory interface. Each
 * get() pulls a WordClassDao from its provider and passes it to the module, which returns a new
 * WordClassRepository around it. The static method makes the same call and null check for callers
 * that already hold a DAO.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DictionaryModule_ProvidesGrammarCategoryRepositoryFactory implements Factory<WordClassRepository> {
  private final DictionaryModule module;
  private final Provider<WordClassDao> wordClassDaoProvider;

  public DictionaryModule_ProvidesGrammarCategoryRepositoryFactory(DictionaryModule module,
      Provider<WordClassDao> wordClassDaoProvider) {

    this.module = module;
    this.wordClassDaoProvider = wordClassDaoProvider;
  }

  public static DictionaryModule_ProvidesGrammarCategoryRepositoryFactory create(
      DictionaryModule module,
      Provider<WordClassDao> wordClassDaoProvider) {

    return new DictionaryModule_ProvidesGrammarCategoryRepositoryFactory(module, wordClassDaoProvider);
  }

  @Override
  public WordClassRepository get() {
    // The DAO is resolved on every call, so whether repositories share a DAO depends on how
    // wordClassDaoProvider is scoped.
    return providesGrammarCategoryRepository(module, wordClassDaoProvider.get());
  }

  public static WordClassRepository providesGrammarCategoryRepository(DictionaryModule instance,
      WordClassDao wordClassDao) {

    // checkNotNull returns the repository unchanged, or throws with the message below if the
    // module returned null.
    return Preconditions.checkNotNull(instance.providesGrammarCategoryRepository(wordClassDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
