package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.contact.ContactActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of ContactActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ContactNavigation {
    interface Route extends AndroidInjector<ContactActivity> {
        /**
         * create takes one ContactActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<ContactActivity> {}
    }
}
