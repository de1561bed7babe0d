/*
 * Dialog fragment showing a progress layout with a message; the message travels in the fragment's
 * arguments, set by Companion.newInstance and read in onCreateView.
 */
package br.com.bridetra.aurelio.ui.feature.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import br.com.bridetra.aurelio.mini.R;

/**
 * A spinner with a message, shown while a request runs.
 */
public final class LoadingDialog extends DialogFragment {
    private static final String ARG_MESSAGE = "message";
    public static final LoadingDialog.Companion Companion = new LoadingDialog.Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null for an instance not made by newInstance, so that factory is the
        // way to create this dialog.
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        ((TextView) view.findViewById(android.R.id.message)).setText(getArguments().getString(ARG_MESSAGE));
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final LoadingDialog newInstance(String message) {
            LoadingDialog dialog = new LoadingDialog();
            Bundle arguments = new Bundle();
            // Arguments, unlike fields, are restored when the system recreates the fragment, so
            // the message survives recreation.
            arguments.putString(ARG_MESSAGE, message);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
