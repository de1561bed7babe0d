/*
 * A fragment that shows the full or the card layout of the licence form, chosen by the "card"
 * argument, which picks both the layout and the view ids. The activation button sends the trimmed
 * key to LicensePresenter and stays disabled until a command comes back. Each command then drives
 * a toast, a confirmation dialog or a restart of the main screen. The dialog's confirm action
 * calls confirmLicense with the id from the activation response, which leads on to
 * DeviceRegistered. The purchase button opens SubscriptionsActivity.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The licence screen: activates a licence by its key, or opens the store's purchase screen. As a card
 * (newInstance(true)) it is a compact form for other screens.
 */
public final class LicenseDetailScreen extends BaseViewModelFragment<LicensePresenter> implements Injectable {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_CARD = "card";

    /**
     * Missing arguments count as false, so a screen built without newInstance gets the full
     * layout.
     */
    private boolean isCard() {
        return getArguments() != null && getArguments().getBoolean(ARG_CARD);
    }

    @Override
    public KClass<LicensePresenter> getViewModel() {
        return Reflection.getOrCreateKotlinClass(LicensePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(isCard() ? R.layout.fragment_license_card : R.layout.fragment_license, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean card = isCard();
        // The card and full layouts use different ids, so the same flag must choose both the
        // layout and the ids, or findViewById finds nothing.
        EditText keyField = view.findViewById(card ? ViewIds.etActivationKeyCard : ViewIds.etActivationKey);
        Button activationButton = view.findViewById(card ? ViewIds.btnActivationCard : ViewIds.btnActivation);
        activationButton.setOnClickListener(v -> {
            String licenseKey = keyField.getText().toString().trim();
            // Example: "  ABC  " is sent as "ABC". A key of only spaces sets an error on the
            // field, sends nothing and leaves the button enabled.
            if (licenseKey.isEmpty()) {
                keyField.setError(getString(R.string.license_key_required));
                return;
            }
            // The button stays disabled so the key cannot be sent twice, and the command observer
            // enables it again on any command.
            activationButton.setEnabled(false);
            getViewModelInstance().activateLicense(licenseKey);
        });
        view.findViewById(card ? ViewIds.btnGetItNowCard : ViewIds.btnGetItNow)
                .setOnClickListener(v -> startActivity(new Intent(requireContext(), SubscriptionsActivity.class)));
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        getViewModelInstance().getCommand().observe(getViewLifecycleOwner(), command -> {
            activationButton.setEnabled(true);
            render(command);
        });
    }

    private void render(LicensePresenter.Command command) {
        if (command instanceof LicensePresenter.Command.ShowError) {
            String message = ((LicensePresenter.Command.ShowError) command).getMessage();
            // A null server message falls back to the generic licence error text.
            Toast.makeText(requireContext(), message != null ? message : getString(R.string.license_error), Toast.LENGTH_LONG).show();
        } else if (command instanceof LicensePresenter.Command.LicenseActivated) {
            LicenseResponse response = ((LicensePresenter.Command.LicenseActivated) command).getLicenseResponse();
            // The dialog shows the licence name from the response. Its second action does nothing,
            // and because it cannot be cancelled the user must pick one of the two actions.
            LicenseActivatedDialog dialog = new LicenseActivatedDialog(requireContext(), response.getLicense().getName(), () -> {
                // The response id, as text, is what confirmLicense revokes before registering this
                // device.
                getViewModelInstance().confirmLicense(String.valueOf(response.getId()));
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
            dialog.setCancelable(false);
            dialog.show();
        } else if (command instanceof LicensePresenter.Command.DeviceRegistered) {
            // The command only starts the main screen; the licence state was already stored before
            // DeviceRegistered was sent.
            Toast.makeText(requireContext(), R.string.license_activated, Toast.LENGTH_LONG).show();
            // The main screen starts anew and reads the licence state again.
            startActivity(MainActivity.Companion.createIntent(requireContext())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The flag is kept in the arguments bundle, so the choice of layout survives when the
         * system recreates the fragment.
         */
        public final LicenseDetailScreen newInstance(boolean card) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARG_CARD, card);
            LicenseDetailScreen screen = new LicenseDetailScreen();
            screen.setArguments(arguments);
            return screen;
        }
    }
}
