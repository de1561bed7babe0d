/*
 * Creates each view model by looking up the exact requested class in a map of providers and
 * returning that provider's product, so a view model gets its dependencies from whatever provider
 * was registered under its class.
 */
package br.com.bridetra.aurelio.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes each view model with the component's provider registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup matches the exact class only; a subclass or superclass of a registered key
        // finds no provider and falls into the exception.
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        // The cast is unchecked, so it holds only as long as each map key and its provider's
        // product are the same class.
        return (T) provider.get();
    }
}
