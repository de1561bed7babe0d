package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of ConjugationDetailActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ConjugationDetailNavigation {
    interface Route extends AndroidInjector<ConjugationDetailActivity> {
        /**
         * create takes one ConjugationDetailActivity and returns the injector that fills its
         * fields.
         */
        interface Bindings extends AndroidInjector.Factory<ConjugationDetailActivity> {}
    }
}
