package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.ui.feature.field.FieldScreen;
import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for FieldScreen; its Factory creates the injector per
 * fragment instance.
 */
public abstract class FeatureBindingModule {
    // Subcomponent that performs member injection into the fragment
    public interface Builder extends AndroidInjector<FieldScreen> {
        interface Factory extends AndroidInjector.Factory<FieldScreen> {}
    }
}
