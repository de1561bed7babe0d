package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of EntryHistoryFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface EntryHistoryNavigation {
    interface Route extends AndroidInjector<EntryHistoryFragment> {
        /**
         * create takes one EntryHistoryFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<EntryHistoryFragment> {}
    }
}
