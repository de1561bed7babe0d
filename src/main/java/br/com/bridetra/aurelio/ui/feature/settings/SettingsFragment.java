package br.com.bridetra.aurelio.ui.feature.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.OccupationType;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.feature.contact.ContactActivity;
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity;
import br.com.bridetra.aurelio.ui.feature.login.LoginActivity;
import br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailActivity;
import br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordActivity;
import br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileActivity;
import br.com.bridetra.aurelio.ui.util.DateUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Settings: login or profile, e-mail and password, licence and contact.
 */
public final class SettingsFragment extends BaseViewModelFragment<SettingsViewModel> implements Injectable {
    /**
     * Kept for callers that write SettingsFragment.Companion.newInstance() in the Kotlin style.
     */
    public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The view from onCreateView exists by now, so open() can find its cards. Each intent
        // below is built once here and started again on every click.
        super.onActivityCreated(savedInstanceState);
        open(ViewIds.cardLogin, LoginActivity.Companion.newIntent(requireContext()));
        open(ViewIds.cardProfile, new Intent(requireContext(), EditProfileActivity.class));
        open(ViewIds.clChangeEmail, new Intent(requireContext(), ChangeEmailActivity.class));
        open(ViewIds.clChangePassword, new Intent(requireContext(), ChangePasswordActivity.class));
        open(ViewIds.containerLicense, LicenseActivity.Companion.createIntent(requireContext()));
        open(ViewIds.contactButton, new Intent(requireContext(), ContactActivity.class));
        // The fragment is the lifecycle owner, so states arrive only while it is started. A null
        // state is skipped and the views keep their last content.
        getViewModelInstance().getState().observe(this, state -> {
            if (state != null) {
                render(state);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored account on every return, so a login or a profile edit made in the
        // screens opened here shows as soon as the user comes back.
        getViewModelInstance().refresh();
    }

    /**
     * Needs the view to exist, so call it only after onCreateView.
     */
    private void open(int viewId, Intent intent) {
        getView().findViewById(viewId).setOnClickListener(view -> startActivity(intent));
    }

    /**
     * Occupation codes of 0 or below show as empty text, since 0 means none.
     */
    private void render(SettingsViewModel.SettingsState state) {
        View root = getView();
        // Any auth type other than anonymous counts as logged in. Then the login card hides and
        // the profile and security sections show; for anonymous it is the reverse.
        boolean identified = state.getAuthType() != AuthState.ANONYMOUS.getCode();
        root.findViewById(ViewIds.cardLogin).setVisibility(identified ? View.GONE : View.VISIBLE);
        for (int id : new int[]{ViewIds.tvProfileLabel, ViewIds.cardProfile, ViewIds.tvSecurityLabel, ViewIds.cardSecurity}) {
            root.findViewById(id).setVisibility(identified ? View.VISIBLE : View.GONE);
        }
        ((TextView) root.findViewById(ViewIds.tvUserNameValue)).setText(state.getName());
        ((TextView) root.findViewById(ViewIds.tvBirthDateValue)).setText(DateUtils.INSTANCE.formatPublicationStringDate(state.getBirthDate()));
        ((TextView) root.findViewById(ViewIds.tvOccupationValue)).setText(state.getOccupation() > 0
                ? OccupationType.Companion.getValueFromType(state.getOccupation()) : "");
        // Only the activated state shows the licence as active. Every other state, anonymous or
        // logged in, shows it as inactive.
        boolean active = state.getAuthType() == AuthState.ACTIVATED.getCode();
        ((TextView) root.findViewById(ViewIds.tvLicense)).setText(active ? R.string.settings_license_active : R.string.settings_license_inactive);
        ((TextView) root.findViewById(ViewIds.tvLicenseDesc)).setText(active ? R.string.settings_license_active_desc : R.string.settings_license_inactive_desc);
    }

    @Override
    public KClass<SettingsViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SettingsFragment newInstance() {
            return new SettingsFragment();
        }
    }
}
