/*
 * Dialog with a fixed tutorial layout and one button that closes it. It is created through
 * Companion.newInstance, carries no arguments and keeps no state of its own.
 */
package br.com.bridetra.aurelio.ui.feature.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;

/**
 * Shown on the first start: how to look words up and find the other screens.
 */
public final class TutorialDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        return inflater.inflate(R.layout.dialog_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button only dismisses the dialog.
        view.findViewById(ResourceIds.ViewIds.btnDismiss).setOnClickListener(button -> dismiss());
    }

    public static final class Companion {
        private Companion() {
        }

        public TutorialDialogFragment newInstance() {
            // Returns a new instance each time, with no arguments bundle.
            return new TutorialDialogFragment();
        }
    }
}
