package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of EntryFavoritesFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface EntryFavoritesNavigation {
    interface Route extends AndroidInjector<EntryFavoritesFragment> {
        /**
         * create takes one EntryFavoritesFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<EntryFavoritesFragment> {}
    }
}
