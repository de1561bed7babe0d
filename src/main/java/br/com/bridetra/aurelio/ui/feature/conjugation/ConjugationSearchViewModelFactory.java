/*
 * Builds a new ConjugationSearchViewModel on each get(), taking the interactor from its provider
 * at that moment; the constructor and the static create() are two equal ways to build the factory
 * itself.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import br.com.bridetra.aurelio.interactor.conjugations.SearchConjugationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConjugationSearchViewModelFactory implements Factory {
   private final Provider<SearchConjugationInteractor> searchConjugationInteractorProvider;

   /**
    * The provider is called on every call, so whether view models share one interactor depends
    * only on the provider's scope.
    */
   public ConjugationSearchViewModel createViewModel() {
      return new ConjugationSearchViewModel(this.searchConjugationInteractorProvider.get());
   }

   public ConjugationSearchViewModelFactory(Provider<SearchConjugationInteractor> searchConjugationInteractorProvider) {
      this.searchConjugationInteractorProvider = searchConjugationInteractorProvider;
   }

   public static ConjugationSearchViewModelFactory create(Provider<SearchConjugationInteractor> searchConjugationInteractorProvider) {
      return new ConjugationSearchViewModelFactory(searchConjugationInteractorProvider);
   }

   @Override
   public Object get() {
      return createViewModel();
   }
}
