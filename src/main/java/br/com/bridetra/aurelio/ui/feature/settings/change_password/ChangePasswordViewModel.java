/*
 * Form view model for the password change. It packs the current and new password into an
 * UpdatePasswordRequest and hands the interactor's result to submit from the FormViewModel base.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_password;

import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdatePasswordInteractor;
import br.com.bridetra.aurelio.ui.feature.settings.FormViewModel;

public final class ChangePasswordViewModel extends FormViewModel {
    private final UpdatePasswordInteractor updatePasswordInteractor;

    public ChangePasswordViewModel(ValidateFieldsInteractor validateFieldsInteractor, UpdatePasswordInteractor updatePasswordInteractor) {
        super(validateFieldsInteractor);
        this.updatePasswordInteractor = updatePasswordInteractor;
    }

    /**
     * Argument order matters: the first string is the current password and goes first into the
     * request, and the second is the new one.
     */
    public final void updatePassword(String oldPassword, String newPassword) {
        submit(updatePasswordInteractor.updatePassword(new UpdatePasswordRequest(oldPassword, newPassword)));
    }
}
