package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of SearchFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface SearchFragmentNavigation {
    interface Route extends AndroidInjector<SearchFragment> {
        /**
         * create takes one SearchFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<SearchFragment> {}
    }
}
