package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Injection of LicenseDetailScreen: Route is its injector, Route.Bindings makes one per instance.
 */
public interface LicenseDetailNavigation {
    interface Route extends AndroidInjector<LicenseDetailScreen> {
        /**
         * create takes one LicenseDetailScreen and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<LicenseDetailScreen> {}
    }
}
