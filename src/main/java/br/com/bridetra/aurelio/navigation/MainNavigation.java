package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of MainActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface MainNavigation {
    interface Route extends AndroidInjector<MainActivity> {
        /**
         * create takes one MainActivity and returns its injector.
         */
        interface Bindings extends AndroidInjector.Factory<MainActivity> {}
    }
}
