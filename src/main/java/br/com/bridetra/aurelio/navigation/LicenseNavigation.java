package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of LicenseActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface LicenseNavigation {
    interface Route extends AndroidInjector<LicenseActivity> {
        /**
         * create takes one LicenseActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<LicenseActivity> {}
    }
}
