package br.com.bridetra.aurelio.ui.feature.injection;

import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetIndicesInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AlphabetViewModel; the provider order in the constructor fixes which interactor fills
 * each adapter argument.
 */
public final class AdapterProvider implements Factory {
   private final Provider<FetchAlphabetInteractor> searchProvider;
   private final Provider<FetchAlphabetIndicesInteractor> historyProvider;

   /**
    * Each call takes fresh instances from both providers, so every adapter gets its own pair
    * unless the providers themselves share.
    */
   public AlphabetViewModel createAdapter() {
      return new AlphabetViewModel(this.searchProvider.get(), this.historyProvider.get());
   }

   public AdapterProvider(Provider<FetchAlphabetInteractor> searchProvider, Provider<FetchAlphabetIndicesInteractor> historyProvider) {
      this.searchProvider = searchProvider;
      this.historyProvider = historyProvider;
   }

   public static AdapterProvider create(Provider<FetchAlphabetInteractor> searchProvider, Provider<FetchAlphabetIndicesInteractor> historyProvider) {
      return new AdapterProvider(searchProvider, historyProvider);
   }

   @Override
   public Object get() {
      // Delegates so callers through the untyped Factory get the same new adapter as
      // createAdapter.
      return createAdapter();
   }
}
