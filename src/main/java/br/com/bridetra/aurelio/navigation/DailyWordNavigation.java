package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of DailyWordFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface DailyWordNavigation {
    interface Route extends AndroidInjector<DailyWordFragment> {
        /**
         * create takes one DailyWordFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<DailyWordFragment> {}
    }
}
