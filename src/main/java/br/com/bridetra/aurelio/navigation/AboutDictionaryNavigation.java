package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.about_dictionary.AboutDictionaryActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of AboutDictionaryActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface AboutDictionaryNavigation {
    interface Route extends AndroidInjector<AboutDictionaryActivity> {
        /**
         * create takes one AboutDictionaryActivity and returns the injector that fills its fields.
         */
        interface Bindings extends AndroidInjector.Factory<AboutDictionaryActivity> {}
    }
}
