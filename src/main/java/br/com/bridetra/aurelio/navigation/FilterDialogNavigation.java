package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.filter.FilterDialog;

import dagger.android.AndroidInjector;

/**
 * Injection of FilterDialog: Route is its injector, Route.Bindings makes one per instance.
 */
public interface FilterDialogNavigation {
    interface Route extends AndroidInjector<FilterDialog> {
        /**
         * create takes one FilterDialog and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<FilterDialog> {}
    }
}
