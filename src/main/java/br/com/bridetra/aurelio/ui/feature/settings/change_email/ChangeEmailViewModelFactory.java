/*
 * Dagger factory for ChangeEmailViewModel. It holds providers for the field-validation and
 * e-mail-update interactors and resolves them only when get() is called. Each call therefore
 * yields a new view model built from whatever instances the providers return at that moment.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_email;

import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdateEmailInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModelFactory implements Factory<ChangeEmailViewModel> {
    private final Provider<ValidateFieldsInteractor> validateFieldsProvider;
    private final Provider<UpdateEmailInteractor> updateEmailProvider;

    public ChangeEmailViewModelFactory(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                       Provider<UpdateEmailInteractor> updateEmailProvider) {
        this.validateFieldsProvider = validateFieldsProvider;
        this.updateEmailProvider = updateEmailProvider;
    }

    /**
     * Static entry point equal to the constructor. The two providers keep the order that the view
     * model's constructor takes its arguments.
     */
    public static ChangeEmailViewModelFactory create(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                                     Provider<UpdateEmailInteractor> updateEmailProvider) {
        return new ChangeEmailViewModelFactory(validateFieldsProvider, updateEmailProvider);
    }

    /**
     * No instance is cached: two calls build two view models.
     */
    @Override
    public ChangeEmailViewModel get() {
        return new ChangeEmailViewModel(validateFieldsProvider.get(), updateEmailProvider.get());
    }
}
