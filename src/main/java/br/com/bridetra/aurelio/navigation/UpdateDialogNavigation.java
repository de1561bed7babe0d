package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injection of UpdateDialogFragment: Route is its injector, Route.Bindings makes one per instance.
 */
public interface UpdateDialogNavigation {
    /**
     * Its inject call fills the fields of an UpdateDialogFragment; Bindings is how one is
     * obtained.
     */
    interface Route extends AndroidInjector<UpdateDialogFragment> {
        interface Bindings extends AndroidInjector.Factory<UpdateDialogFragment> {}
    }
}
