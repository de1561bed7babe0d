/*
 * Profile form. It fills name, birth date and occupation from the locally stored profile, lets the
 * birth date be picked from a calendar, and sends all three through
 * EditProfileViewModel.updateProfile. The birth date is shown as dd/MM/yyyy, converted from the
 * stored yyyy-MM-dd form on load and back again on save. The spinner position doubles as the
 * occupation code, with position 0 standing for none.
 */
package br.com.bridetra.aurelio.ui.feature.settings.edit_profile;

import android.app.DatePickerDialog;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.entity.OccupationType;
import br.com.bridetra.aurelio.entity.remote.user.UserProfile;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.settings.FormActivity;
import br.com.bridetra.aurelio.ui.util.DateUtils;
import br.com.bridetra.aurelio.ui.util.RxValidators;

import io.reactivex.Observable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Calendar;

/**
 * Name (required), birth date and occupation of the account.
 */
public final class EditProfileActivity extends FormActivity<EditProfileViewModel> {
    /**
     * Shared by the picker's opening date and its result. It starts at the current date and
     * afterwards holds the last picked day, so reopening the picker shows that day.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected int getTitleText() {
        return R.string.edit_profile;
    }

    @Override
    protected Observable<Boolean>[] initFields() {
        UserProfile profile = getViewModelInstance().getProfile();
        EditText etUserName = findViewById(ViewIds.etUserName);
        EditText etBirthDate = findViewById(ViewIds.etBirthDate);
        AppCompatSpinner spOccupation = findViewById(ViewIds.spOccupation);
        etUserName.setText(profile.getName());
        // A stored date such as "1990-03-15" appears as "15/03/1990". Text that does not parse as
        // a date is shown unchanged.
        etBirthDate.setText(DateUtils.INSTANCE.formatPublicationStringDate(profile.getBirthDate()));
        spOccupation.setAdapter(new ArrayAdapter(this, R.layout.spinner_item, OccupationType.Companion.getOccupations()));
        // The occupation code is used directly as the spinner position, and a missing code selects
        // position 0.
        spOccupation.setSelection(profile.getOccupation() == null ? 0 : profile.getOccupation());
        findViewById(ViewIds.vBirthDate).setOnClickListener(view -> {
            DatePickerDialog picker = new DatePickerDialog(this, R.style.CustomCalendar, (datePicker, year, month, day) -> {
                // Only year, month and day are set; the time of day the calendar already holds
                // stays as it was.
                calendar.set(year, month, day);
                etBirthDate.setText(DateUtils.INSTANCE.format(calendar));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Days after the moment the dialog opens cannot be picked.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        });
        // Only the name is checked, so the birth date and occupation may stay empty.
        return new Observable[]{RxValidators.INSTANCE.validateRequired(etUserName)};
    }

    @Override
    protected void save() {
        String name = ((EditText) findViewById(ViewIds.etUserName)).getText().toString();
        // This text is converted below from dd/MM/yyyy to the server form, so "15/03/1990" becomes
        // "1990-03-15".
        String birthDate = ((EditText) findViewById(ViewIds.etBirthDate)).getText().toString();
        // The same index that setSelection received is read back here as the occupation code.
        int occupation = ((AppCompatSpinner) findViewById(ViewIds.spOccupation)).getSelectedItemPosition();
        // An empty birth date or occupation is sent as null, as at registration.
        getViewModelInstance().updateProfile(new UserProfile(name,
                birthDate.isEmpty() ? null : DateUtils.INSTANCE.toServerDate(birthDate),
                occupation > 0 ? Integer.valueOf(occupation) : null));
    }

    @Override
    public KClass<EditProfileViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
    }
}
