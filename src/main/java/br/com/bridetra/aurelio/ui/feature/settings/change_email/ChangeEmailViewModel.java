/*
 * Form view model for the e-mail change. It wraps the two typed addresses in an UpdateEmailRequest
 * and passes the interactor's result to submit from the FormViewModel base, which also receives
 * the ValidateFieldsInteractor.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_email;

import br.com.bridetra.aurelio.entity.remote.account.UpdateEmailRequest;
import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdateEmailInteractor;
import br.com.bridetra.aurelio.ui.feature.settings.FormViewModel;

public final class ChangeEmailViewModel extends FormViewModel {
    private final UpdateEmailInteractor updateEmailInteractor;

    public ChangeEmailViewModel(ValidateFieldsInteractor validateFieldsInteractor, UpdateEmailInteractor updateEmailInteractor) {
        super(validateFieldsInteractor);
        this.updateEmailInteractor = updateEmailInteractor;
    }

    /**
     * The request is built from the raw strings, with no trimming or checks here.
     */
    public final void updateEmail(String newEmail, String confirmNewEmail) {
        submit(updateEmailInteractor.updateEmail(new UpdateEmailRequest(newEmail, confirmNewEmail)));
    }
}
