package br.com.bridetra.aurelio.ui.feature.conjugation;

import br.com.bridetra.aurelio.interactor.conjugations.FindConjugationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory producing one new detail view model per get call.
 */
public final class ConjugationSearchUseCaseProvider implements Factory {
   private final Provider<FindConjugationInteractor> useCaseProvider;

   /**
    * Builds a ConjugationDetailViewModel despite the class name; each call pulls a new
    * FindConjugationInteractor from the provider.
    */
   public ConjugationDetailViewModel createUseCase() {
      return new ConjugationDetailViewModel(this.useCaseProvider.get());
   }

   public ConjugationSearchUseCaseProvider(Provider<FindConjugationInteractor> useCaseProvider) {
      this.useCaseProvider = useCaseProvider;
   }

   public static ConjugationSearchUseCaseProvider create(Provider<FindConjugationInteractor> useCaseProvider) {
      return new ConjugationSearchUseCaseProvider(useCaseProvider);
   }

   @Override
   public Object get() {
      return createUseCase();
   }
}
