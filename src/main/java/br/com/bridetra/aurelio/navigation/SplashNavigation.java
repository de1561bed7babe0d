package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of SplashActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface SplashNavigation {
    interface Route extends AndroidInjector<SplashActivity> {
        /**
         * create takes one SplashActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<SplashActivity> {}
    }
}
