package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of ChangePasswordActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface ChangePasswordNavigation {
    interface Route extends AndroidInjector<ChangePasswordActivity> {
        /**
         * create takes one ChangePasswordActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<ChangePasswordActivity> {}
    }
}
