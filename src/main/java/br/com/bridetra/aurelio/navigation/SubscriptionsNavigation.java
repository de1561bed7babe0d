package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.license.SubscriptionsActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of SubscriptionsActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface SubscriptionsNavigation {
    /**
     * Its inject call fills the fields of a SubscriptionsActivity; Bindings is how one is
     * obtained.
     */
    interface Route extends AndroidInjector<SubscriptionsActivity> {
        interface Bindings extends AndroidInjector.Factory<SubscriptionsActivity> {}
    }
}
