/*
 * Screen where the user changes the password by entering the current one and the new one twice.
 * FormActivity calls its layout, title, checks and save hooks. The checks come from RxValidators,
 * and the current and new passwords go to ChangePasswordViewModel.updatePassword.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_password;

import android.widget.EditText;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.settings.FormActivity;
import br.com.bridetra.aurelio.ui.util.RxValidators;

import io.reactivex.Observable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The current password, and the new one typed twice.
 */
public final class ChangePasswordActivity extends FormActivity<ChangePasswordViewModel> {

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected int getTitleText() {
        return R.string.change_password;
    }

    /**
     * Three validity streams in field order: the current password is non-blank after trimming, the
     * new password is non-blank, and the confirmation is non-empty and equal to the new password.
     * With "abc" as the new password and "abd" as the confirmation, the last stream stays false
     * until the two match.
     */
    @Override
    protected Observable<Boolean>[] initFields() {
        EditText etNewPass = findViewById(ViewIds.etNewPass);
        return new Observable[]{RxValidators.INSTANCE.validateRequired(findViewById(ViewIds.etOldPass)),
                RxValidators.INSTANCE.validateRequired(etNewPass),
                RxValidators.INSTANCE.validateEquals(etNewPass, findViewById(ViewIds.etConfirmNewPass))};
    }

    /**
     * Only the current and the new password are sent. The confirmation is compared on screen and
     * never leaves it.
     */
    @Override
    protected void save() {
        getViewModelInstance().updatePassword(((EditText) findViewById(ViewIds.etOldPass)).getText().toString(),
                ((EditText) findViewById(ViewIds.etNewPass)).getText().toString());
    }

    @Override
    public KClass<ChangePasswordViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
    }
}
