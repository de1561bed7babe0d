package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of SettingsFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface SettingsNavigation {
    interface Route extends AndroidInjector<SettingsFragment> {
        /**
         * create takes one SettingsFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
