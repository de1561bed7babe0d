package br.com.bridetra.aurelio.ui.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Members injector of BaseViewModelActivity: the factory of its view model.
 */
public final class ViewModelActivityInjector {
    private ViewModelActivityInjector() {
    }

    public static void setFactory(BaseViewModelActivity<?> activity, ViewModelProvider.Factory factory) {
        // This must run before viewModel is first read, because that read uses the factory.
        activity.setViewModelFactory(factory);
    }
}
