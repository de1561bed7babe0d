package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.filter.GalleryScreen;

import dagger.android.AndroidInjector;

/**
 * Injection of GalleryScreen: Route is its injector, Route.Bindings makes one per instance.
 */
public interface GalleryNavigation {
    interface Route extends AndroidInjector<GalleryScreen> {
        interface Bindings extends AndroidInjector.Factory<GalleryScreen> {}
    }
}
