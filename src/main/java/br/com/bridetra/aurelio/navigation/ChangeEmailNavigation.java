package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of ChangeEmailActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ChangeEmailNavigation {
    interface Route extends AndroidInjector<ChangeEmailActivity> {
        /**
         * create takes one ChangeEmailActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<ChangeEmailActivity> {}
    }
}
