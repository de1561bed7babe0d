package br.com.bridetra.aurelio.ui.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Members injector of BaseViewModelDialogFragment: the factory of its view model.
 */
public final class ViewModelDialogInjector {
    private ViewModelDialogInjector() {
    }

    public static void setFactory(BaseViewModelDialogFragment<?> dialog, ViewModelProvider.Factory factory) {
        // This must run before getViewModelInstance is first called, because that call uses the
        // factory.
        dialog.viewModelFactory = factory;
    }
}
