package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of DictionaryFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface DictionaryNavigation {
    interface Route extends AndroidInjector<DictionaryFragment> {
        /**
         * create takes one DictionaryFragment and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<DictionaryFragment> {}
    }
}
