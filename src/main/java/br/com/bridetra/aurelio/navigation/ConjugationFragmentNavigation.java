package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of ConjugationFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ConjugationFragmentNavigation {
    interface Route extends AndroidInjector<ConjugationFragment> {
        /**
         * create takes one ConjugationFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<ConjugationFragment> {}
    }
}
