package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.about.AboutFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of AboutFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface AboutFragmentNavigation {
    interface Route extends AndroidInjector<AboutFragment> {
        /**
         * create takes one AboutFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<AboutFragment> {}
    }
}
