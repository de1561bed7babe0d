package br.com.bridetra.aurelio.ui.util;

import android.util.Patterns;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

/**
 * Turns the text of a field into a stream of its validity, emitted on every change (and once at
 * subscription with the current text).
 */
public final class RxValidators {
    public static final RxValidators INSTANCE = new RxValidators();

    private RxValidators() {
    }

    public final Observable<Boolean> validateEmail(EditText field) {
        // An empty field does not match, so the first value for an empty field is false.
        return RxTextView.textChanges(field).map(text -> Patterns.EMAIL_ADDRESS.matcher(text).matches());
    }

    public final Observable<Boolean> validateRequired(EditText field) {
        // A field holding only spaces counts as empty.
        return RxTextView.textChanges(field).map(text -> text.toString().trim().length() > 0);
    }

    /**
     * Valid when the confirmation is filled in and equals the first field, whichever of the two
     * changed last.
     */
    public final Observable<Boolean> validateEquals(EditText field, EditText confirmation) {
        // combineLatest waits for both fields; each emits its text at once, so the first value
        // comes at subscription. Two empty fields are invalid.
        return Observable.combineLatest(RxTextView.textChanges(field), RxTextView.textChanges(confirmation),
                (text, confirmed) -> confirmed.length() > 0 && text.toString().equals(confirmed.toString()));
    }
}
