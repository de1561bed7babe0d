/*
 * Dagger factory for ChangePasswordViewModel. It keeps providers for the field-validation and
 * password-update interactors and resolves both on each get(). Every call therefore builds a
 * separate view model from the instances the providers return at that time.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_password;

import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdatePasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
    private final Provider<ValidateFieldsInteractor> validateFieldsProvider;
    private final Provider<UpdatePasswordInteractor> updatePasswordProvider;

    public ChangePasswordViewModelFactory(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                       Provider<UpdatePasswordInteractor> updatePasswordProvider) {
        this.validateFieldsProvider = validateFieldsProvider;
        this.updatePasswordProvider = updatePasswordProvider;
    }

    /**
     * Static entry point equal to the constructor, with the providers in the view model's argument
     * order.
     */
    public static ChangePasswordViewModelFactory create(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                                     Provider<UpdatePasswordInteractor> updatePasswordProvider) {
        return new ChangePasswordViewModelFactory(validateFieldsProvider, updatePasswordProvider);
    }

    /**
     * Nothing is cached here: each call constructs a new view model.
     */
    @Override
    public ChangePasswordViewModel get() {
        return new ChangePasswordViewModel(validateFieldsProvider.get(), updatePasswordProvider.get());
    }
}
