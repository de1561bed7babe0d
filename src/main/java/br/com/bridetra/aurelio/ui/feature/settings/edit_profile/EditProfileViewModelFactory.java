/*
 * Dagger factory for EditProfileViewModel. It holds providers for field validation, the stored
 * user preferences and the profile update. It resolves all three on every get() and passes them in
 * the order the view model's constructor takes them: validation, preferences, update. Because
 * nothing is cached, each call returns a separate view model.
 */
package br.com.bridetra.aurelio.ui.feature.settings.edit_profile;

import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
    private final Provider<ValidateFieldsInteractor> validateFieldsProvider;
    private final Provider<UserPreferencesInteractor> preferencesProvider;
    private final Provider<UpdateProfileInteractor> updateProfileProvider;

    public EditProfileViewModelFactory(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                       Provider<UserPreferencesInteractor> preferencesProvider,
                                       Provider<UpdateProfileInteractor> updateProfileProvider) {
        this.validateFieldsProvider = validateFieldsProvider;
        this.preferencesProvider = preferencesProvider;
        this.updateProfileProvider = updateProfileProvider;
    }

    /**
     * Static entry point equal to the constructor, with the same parameter order.
     */
    public static EditProfileViewModelFactory create(Provider<ValidateFieldsInteractor> validateFieldsProvider,
                                                     Provider<UserPreferencesInteractor> preferencesProvider,
                                                     Provider<UpdateProfileInteractor> updateProfileProvider) {
        return new EditProfileViewModelFactory(validateFieldsProvider, preferencesProvider, updateProfileProvider);
    }

    /**
     * Each provider is called once per get(), so any per-call instances they produce are not
     * shared between view models.
     */
    @Override
    public EditProfileViewModel get() {
        return new EditProfileViewModel(validateFieldsProvider.get(), preferencesProvider.get(), updateProfileProvider.get());
    }
}
