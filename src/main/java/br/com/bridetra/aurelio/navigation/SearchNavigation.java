package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.search.SearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of SearchActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface SearchNavigation {
    interface Route extends AndroidInjector<SearchActivity> {
        /**
         * create takes one SearchActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<SearchActivity> {}
    }
}
