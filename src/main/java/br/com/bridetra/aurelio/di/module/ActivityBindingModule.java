package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.ui.StubFragment;
import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for StubFragment; its Factory yields one injector per fragment.
 */
public abstract class ActivityBindingModule {
    // Subcomponent that performs member injection into the fragment
    public interface Builder extends AndroidInjector<StubFragment> {
        interface Factory extends AndroidInjector.Factory<StubFragment> {}
    }
}
