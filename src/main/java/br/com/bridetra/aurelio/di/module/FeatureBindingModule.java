package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.ui.feature.managecolumns.ManageColumnsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for ManageColumnsFragment; its Factory creates the injector per
 * fragment instance.
 */
public abstract class FeatureBindingModule {
    // Subcomponent that performs member injection into the fragment
    public interface ManageColumnsFragmentSubcomponent extends AndroidInjector<ManageColumnsFragment> {
        interface Factory extends AndroidInjector.Factory<ManageColumnsFragment> {}
    }
}
