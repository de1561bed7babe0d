package br.com.bridetra.aurelio.ui.feature.license;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.mini.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B1\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\nJ\u0012\u0010\u000b\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lbr/com/bridetra/aurelio/ui/feature/license/LicenseActivatedDialog;", "Landroidx/appcompat/app/AlertDialog;", "context", "Landroid/content/Context;", "name", "", "revokeButtonCallback", "Lkotlin/Function0;", "", "doNothingCallback", "(Landroid/content/Context;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class LicenseActivatedDialog extends AlertDialog {
    private final Function0<Unit> doNothingCallback;
    private final String name;
    private final Function0<Unit> revokeButtonCallback;

    public LicenseActivatedDialog(Context context, String name, Function0<Unit> function0, Function0<Unit> function02) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(function0, "revokeButtonCallback");
        Intrinsics.checkParameterIsNotNull(function02, "doNothingCallback");
        this.name = name;
        this.revokeButtonCallback = function0;
        this.doNothingCallback = function02;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_license_activated);
        TextView deviceName = (TextView) findViewById(ViewIds.deviceName);
        Intrinsics.checkExpressionValueIsNotNull(deviceName, "deviceName");
        deviceName.setText(getContext().getString(R.string.device, new Object[]{this.name}));
        ((Button) findViewById(ViewIds.revokeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                revokeButtonCallback.invoke();
                dismiss();
            }
        });
        ((Button) findViewById(ViewIds.doNothingButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                doNothingCallback.invoke();
                dismiss();
            }
        });
    }
}
