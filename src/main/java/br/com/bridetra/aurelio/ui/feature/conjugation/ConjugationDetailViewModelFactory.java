/*
 * Dagger factory for ConjugationDetailViewModel: get() returns a new view model on every call,
 * each wired to an interactor taken from the provider at that moment; create is the static form of
 * the constructor.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import br.com.bridetra.aurelio.interactor.conjugations.FindConjugationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConjugationDetailViewModelFactory implements Factory {
   private final Provider<FindConjugationInteractor> findConjugationInteractorProvider;

   /**
    * Builds a ConjugationDetailViewModel; each call pulls a new
    * FindConjugationInteractor from the provider.
    */
   public ConjugationDetailViewModel createViewModel() {
      return new ConjugationDetailViewModel(this.findConjugationInteractorProvider.get());
   }

   public ConjugationDetailViewModelFactory(Provider<FindConjugationInteractor> findConjugationInteractorProvider) {
      this.findConjugationInteractorProvider = findConjugationInteractorProvider;
   }

   public static ConjugationDetailViewModelFactory create(Provider<FindConjugationInteractor> findConjugationInteractorProvider) {
      return new ConjugationDetailViewModelFactory(findConjugationInteractorProvider);
   }

   @Override
   public Object get() {
      // Nothing is cached, so two get() calls give two distinct view models.
      return createViewModel();
   }
}
