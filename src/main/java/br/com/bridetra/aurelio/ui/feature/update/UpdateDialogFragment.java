/*
 * Dialog offering a newer dictionary database. It observes DatabaseInfoPresenter and fills its
 * label with the offered version and size once the info arrives. The user can open the download
 * screen or just close the dialog. The fetch is started at the end of onViewCreated, after the
 * observer and buttons are in place.
 */
package br.com.bridetra.aurelio.ui.feature.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelDialogFragment;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Offers the newer dictionary database that the server has; updating opens its download.
 */
public final class UpdateDialogFragment extends BaseViewModelDialogFragment<DatabaseInfoPresenter> implements Injectable {
    public static final Companion Companion = new Companion();

    @Override
    public KClass<DatabaseInfoPresenter> getViewModel() {
        return Reflection.getOrCreateKotlinClass(DatabaseInfoPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView label = view.findViewById(ResourceIds.ViewIds.tvDialogLabel);
        getViewModelInstance().getDatabaseInfo().observe(this, info -> {
            if (info != null) {
                // The size is divided by 1024 before it fills the update_description string with
                // the version, so 3145728 becomes 3072.
                label.setText(getString(R.string.update_description, info.getVersion(), info.getCompressedSize() / 1024));
            }
        });
        view.findViewById(ResourceIds.ViewIds.btnUpdate).setOnClickListener(button -> {
            // The download screen starts first, then the dialog closes. This step is the only
            // difference from the not-now button.
            startActivity(DownloadDatabaseActivity.Companion.createIntent(requireContext()));
            dismiss();
        });
        view.findViewById(ResourceIds.ViewIds.buttonNotNow).setOnClickListener(button -> dismiss());
        // Called after observe, so the result reaches the label whenever it arrives. Until then
        // the label keeps the layout's text.
        getViewModelInstance().load();
    }

    public static final class Companion {
        private Companion() {
        }

        public UpdateDialogFragment newInstance() {
            return new UpdateDialogFragment();
        }
    }
}
