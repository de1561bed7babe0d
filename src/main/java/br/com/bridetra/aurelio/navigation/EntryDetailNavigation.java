package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of EntryDetailActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface EntryDetailNavigation {
    interface Route extends AndroidInjector<EntryDetailActivity> {
        /**
         * create takes one EntryDetailActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<EntryDetailActivity> {}
    }
}
