package br.com.bridetra.aurelio.ui.feature.injection;

import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetIndicesInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AlphabetViewModel; the provider order in the constructor fixes which interactor fills
 * each view model argument.
 */
public final class AlphabetViewModelFactory implements Factory {
   private final Provider<FetchAlphabetInteractor> fetchAlphabetInteractorProvider;
   private final Provider<FetchAlphabetIndicesInteractor> fetchAlphabetIndicesInteractorProvider;

   /**
    * Each call takes fresh instances from both providers, so every view model gets its own pair
    * unless the providers themselves share.
    */
   public AlphabetViewModel createViewModel() {
      return new AlphabetViewModel(this.fetchAlphabetInteractorProvider.get(), this.fetchAlphabetIndicesInteractorProvider.get());
   }

   /**
    * Providers are kept rather than resolved here, so nothing is built until a view model is
    * requested.
    */
   public AlphabetViewModelFactory(Provider<FetchAlphabetInteractor> fetchAlphabetInteractorProvider, Provider<FetchAlphabetIndicesInteractor> fetchAlphabetIndicesInteractorProvider) {
      this.fetchAlphabetInteractorProvider = fetchAlphabetInteractorProvider;
      this.fetchAlphabetIndicesInteractorProvider = fetchAlphabetIndicesInteractorProvider;
   }

   /**
    * Same as calling the constructor.
    */
   public static AlphabetViewModelFactory create(Provider<FetchAlphabetInteractor> fetchAlphabetInteractorProvider, Provider<FetchAlphabetIndicesInteractor> fetchAlphabetIndicesInteractorProvider) {
      return new AlphabetViewModelFactory(fetchAlphabetInteractorProvider, fetchAlphabetIndicesInteractorProvider);
   }

   @Override
   public Object get() {
      // Delegates so callers through the untyped Factory get the same new view model as
      // createViewModel.
      return createViewModel();
   }
}
