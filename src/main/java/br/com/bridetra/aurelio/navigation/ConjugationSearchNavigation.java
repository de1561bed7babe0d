package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of ConjugationSearchActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ConjugationSearchNavigation {
    interface Route extends AndroidInjector<ConjugationSearchActivity> {
        /**
         * create takes one ConjugationSearchActivity and returns the injector that fills its
         * fields.
         */
        interface Bindings extends AndroidInjector.Factory<ConjugationSearchActivity> {}
    }
}
