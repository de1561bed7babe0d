package br.com.bridetra.aurelio.ui.feature.conjugation;

import br.com.bridetra.aurelio.interactor.conjugations.SearchConjugationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConjugationSearchViewModelProvider implements Factory {
   private final Provider<SearchConjugationInteractor> repositoryProvider;

   /**
    * Each call builds a new view model around the SearchConjugationInteractor supplied by the
    * provider at that moment.
    */
   public ConjugationSearchViewModel createViewModel() {
      return new ConjugationSearchViewModel(this.repositoryProvider.get());
   }

   public ConjugationSearchViewModelProvider(Provider<SearchConjugationInteractor> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static ConjugationSearchViewModelProvider create(Provider<SearchConjugationInteractor> repositoryProvider) {
      return new ConjugationSearchViewModelProvider(repositoryProvider);
   }

   @Override
   public Object get() {
      return createViewModel();
   }
}
