package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of EditProfileActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface EditProfileNavigation {
    interface Route extends AndroidInjector<EditProfileActivity> {
        /**
         * create takes one EditProfileActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<EditProfileActivity> {}
    }
}
