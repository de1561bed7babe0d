/*
 * Screen where the user types a new e-mail address twice and saves it. Layout, title, field checks
 * and the save action are the hooks that FormActivity calls. The checks come from RxValidators,
 * and the typed text goes to ChangeEmailViewModel.updateEmail.
 */
package br.com.bridetra.aurelio.ui.feature.settings.change_email;

import android.widget.EditText;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.settings.FormActivity;
import br.com.bridetra.aurelio.ui.util.RxValidators;

import io.reactivex.Observable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The new e-mail, typed twice.
 */
public final class ChangeEmailActivity extends FormActivity<ChangeEmailViewModel> {

    @Override
    protected int getLayout() {
        return R.layout.activity_change_email;
    }

    @Override
    protected int getTitleText() {
        return R.string.change_email;
    }

    /**
     * Two validity streams. The first is true while the first field matches the platform's e-mail
     * address pattern and re-emits on each change to that field. The second is true while the
     * confirmation is non-empty and equal to the first field, and re-emits when either field
     * changes.
     */
    @Override
    protected Observable<Boolean>[] initFields() {
        EditText etNewEmail = findViewById(ViewIds.etNewEmail);
        return new Observable[]{RxValidators.INSTANCE.validateEmail(etNewEmail),
                RxValidators.INSTANCE.validateEquals(etNewEmail, findViewById(ViewIds.etConfirmNewEmail))};
    }

    /**
     * Both texts are sent exactly as typed, in the order new address then confirmation.
     */
    @Override
    protected void save() {
        getViewModelInstance().updateEmail(((EditText) findViewById(ViewIds.etNewEmail)).getText().toString(),
                ((EditText) findViewById(ViewIds.etConfirmNewEmail)).getText().toString());
    }

    @Override
    public KClass<ChangeEmailViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class);
    }
}
