/*
 * Form view model for the profile. It reads the stored name, birth date and occupation to prefill
 * the screen. It sends an edited UserProfile through UpdateProfileInteractor via submit from the
 * FormViewModel base.
 */
package br.com.bridetra.aurelio.ui.feature.settings.edit_profile;

import br.com.bridetra.aurelio.entity.remote.user.UserProfile;
import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.ui.feature.settings.FormViewModel;

public final class EditProfileViewModel extends FormViewModel {
    private final UserPreferencesInteractor preferences;
    private final UpdateProfileInteractor updateProfileInteractor;

    public EditProfileViewModel(ValidateFieldsInteractor validateFieldsInteractor, UserPreferencesInteractor preferences,
                                UpdateProfileInteractor updateProfileInteractor) {
        super(validateFieldsInteractor);
        this.preferences = preferences;
        this.updateProfileInteractor = updateProfileInteractor;
    }

    /**
     * The profile as stored on this device; the occupation is its code, 0 for none.
     */
    public final UserProfile getProfile() {
        // Built fresh from preferences on every call, so it reflects whatever the device stores at
        // that moment rather than a copy taken at construction.
        return new UserProfile(preferences.getName(), preferences.getBirthDate(), preferences.getOccupation());
    }

    public final void updateProfile(UserProfile profile) {
        // ignoreElement drops the value that the interactor emits and keeps only success or
        // failure, which is what submit receives.
        submit(updateProfileInteractor.updateProfile(profile).ignoreElement());
    }
}
