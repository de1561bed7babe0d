package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of LoginActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface LoginNavigation {
    interface Route extends AndroidInjector<LoginActivity> {
        /**
         * create takes one LoginActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<LoginActivity> {}
    }
}
