package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.guide.GuideSections;

import dagger.android.AndroidInjector;

/**
 * Injection of GuideSections: Route is its injector, Route.Bindings makes one per instance.
 */
public interface GuideSectionsNavigation {
    interface Route extends AndroidInjector<GuideSections> {
        /**
         * create takes one GuideSections and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<GuideSections> {}
    }
}
