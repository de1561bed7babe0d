/*
 * Shows a dialog from its own layout whose two platform-id buttons each run one of the two
 * callbacks given to the constructor and then close the dialog.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import br.com.bridetra.aurelio.mini.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shown when the search limit without a licence is reached: get a licence, or leave.
 */
public final class LicenseRequiredDialog extends AlertDialog {
    private final Function0<Unit> getLicenseCallback;
    private final Function0<Unit> notNowCallback;

    public LicenseRequiredDialog(Context context, Function0<Unit> getLicenseCallback, Function0<Unit> notNowCallback) {
        super(context);
        this.getLicenseCallback = getLicenseCallback;
        this.notNowCallback = notNowCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_license_required);
        // The layout must hold views with the platform ids button1 and button2, or findViewById
        // returns null and setting the listener throws. Each callback runs before dismiss().
        findViewById(android.R.id.button1).setOnClickListener(view -> {
            getLicenseCallback.invoke();
            dismiss();
        });
        findViewById(android.R.id.button2).setOnClickListener(view -> {
            notNowCallback.invoke();
            dismiss();
        });
    }
}
