package br.com.bridetra.aurelio.ui.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Members injector of BaseViewModelFragment: the factory of its view model.
 */
public final class ViewModelFragmentInjector {
    private ViewModelFragmentInjector() {
    }

    public static void setFactory(BaseViewModelFragment<?> fragment, ViewModelProvider.Factory factory) {
        // This must run before viewModel is first read, because that read uses the factory.
        fragment.setViewModelFactory(factory);
    }
}
