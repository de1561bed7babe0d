package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.guide.GuideFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of GuideFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface GuideNavigation {
    interface Route extends AndroidInjector<GuideFragment> {
        /**
         * create takes one GuideFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<GuideFragment> {}
    }
}
