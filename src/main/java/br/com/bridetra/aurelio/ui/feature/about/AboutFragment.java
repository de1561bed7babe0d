/*
 * About screen whose buttons open bundled HTML pages in WebViewActivity under a localised title,
 * and whose contact button starts ContactActivity; instances come from Companion.newInstance.
 */
package br.com.bridetra.aurelio.ui.feature.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseFragment;
import br.com.bridetra.aurelio.ui.feature.contact.ContactActivity;
import br.com.bridetra.aurelio.ui.feature.webview.WebViewActivity;

/**
 * About the app: its credits, privacy policy, terms and how-to pages, and the contact screen.
 */
public final class AboutFragment extends BaseFragment {
    public static final AboutFragment.Companion Companion = new AboutFragment.Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each call wires one button to one page; for example the privacy button opens the asset
        // privacidade.html titled with R.string.about_privacy.
        openPage(view, R.id.creditsButton, R.string.about_credits, "creditos_app.html");
        openPage(view, R.id.privacyButton, R.string.about_privacy, "privacidade.html");
        openPage(view, R.id.termsButton, R.string.about_terms, "termos.html");
        openPage(view, R.id.howToUseButton, R.string.about_how_to_use, "como_usar.html");
        view.findViewById(R.id.contactButton).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), ContactActivity.class)));
    }

    /**
     * A tap on the button shows the page, an asset of the app, under the title.
     */
    private void openPage(View view, int buttonId, int titleId, String asset) {
        // The title string is resolved when the button is tapped, and asset is appended to the
        // android_asset prefix, so it is a path relative to the app's assets.
        view.findViewById(buttonId).setOnClickListener(v -> startActivity(WebViewActivity.createIntent(
                requireContext(), getString(titleId), "file:///android_asset/" + asset)));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments, as the screen reads none.
         */
        public AboutFragment newInstance() {
            return new AboutFragment();
        }
    }
}
