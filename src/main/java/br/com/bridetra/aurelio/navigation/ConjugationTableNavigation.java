package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of ConjugationSearchFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ConjugationTableNavigation {
    interface Route extends AndroidInjector<ConjugationSearchFragment> {
        /**
         * Serves ConjugationSearchFragment despite the interface name; create returns the injector
         * for one instance.
         */
        interface Bindings extends AndroidInjector.Factory<ConjugationSearchFragment> {}
    }
}
