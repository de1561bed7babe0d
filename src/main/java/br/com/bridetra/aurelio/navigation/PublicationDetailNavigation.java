package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.publications.PublicationDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of PublicationDetailActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface PublicationDetailNavigation {
    interface Route extends AndroidInjector<PublicationDetailActivity> {
        /**
         * create takes one PublicationDetailActivity and returns the injector that fills its
         * fields.
         */
        interface Bindings extends AndroidInjector.Factory<PublicationDetailActivity> {}
    }
}
