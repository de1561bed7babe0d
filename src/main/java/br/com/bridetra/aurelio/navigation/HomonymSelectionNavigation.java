package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog;

import dagger.android.AndroidInjector;

/**
 * Injection of HomonymSelectionDialog: Route is its injector, Route.Bindings makes one per instance.
 */
public interface HomonymSelectionNavigation {
    interface Route extends AndroidInjector<HomonymSelectionDialog> {
        /**
         * create takes one HomonymSelectionDialog and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<HomonymSelectionDialog> {}
    }
}
