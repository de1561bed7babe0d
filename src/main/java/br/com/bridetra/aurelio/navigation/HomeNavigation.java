package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of HomeFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface HomeNavigation {
    interface Route extends AndroidInjector<HomeFragment> {
        /**
         * create takes one HomeFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<HomeFragment> {}
    }
}
