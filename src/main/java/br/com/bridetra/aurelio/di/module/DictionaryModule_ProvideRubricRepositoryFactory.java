/*
 * Adapts DictionaryModule.provideRubricRepository to Dagger's Factory interface. Each get() pulls
 * a RubricDao from its provider and passes it to the module, which wraps it in a new
 * RubricRepository. The static method lets callers that already hold a DAO skip the provider.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.repository.RubricRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DictionaryModule_ProvideRubricRepositoryFactory implements Factory<RubricRepository> {
  private final DictionaryModule module;
  private final Provider<RubricDao> rubricDaoProvider;

  public DictionaryModule_ProvideRubricRepositoryFactory(DictionaryModule module,
      Provider<RubricDao> rubricDaoProvider) {

    this.module = module;
    this.rubricDaoProvider = rubricDaoProvider;
  }

  public static DictionaryModule_ProvideRubricRepositoryFactory create(DictionaryModule module,
      Provider<RubricDao> rubricDaoProvider) {

    return new DictionaryModule_ProvideRubricRepositoryFactory(module, rubricDaoProvider);
  }

  @Override
  public RubricRepository get() {
    // The DAO is fetched per call, so whether repositories share one DAO depends on how
    // rubricDaoProvider is scoped.
    return provideRubricRepository(module, rubricDaoProvider.get());
  }

  public static RubricRepository provideRubricRepository(DictionaryModule instance,
      RubricDao rubricDao) {

    // checkNotNull returns the repository unchanged, or throws with the message below if the
    // module returned null.
    return Preconditions.checkNotNull(instance.provideRubricRepository(rubricDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
