/*
 * Starts the local API server and follows the launcher to MainActivity, then drives the guide,
 * About the dictionary, About and contact screens. It gets to each one either by clicking its menu
 * item or by placing its fragment straight into the fragment container. Each click's result is
 * taken from Robolectric's queue of started activities with next(), built and resumed with open(),
 * and checked by its title and the content it loads.
 */
package br.com.bridetra.aurelio.ui.feature.about;

import static br.com.bridetra.aurelio.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.entity.QuickGuideItemType;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.about_dictionary.AboutDictionaryActivity;
import br.com.bridetra.aurelio.ui.feature.about_dictionary.AboutDictionaryFragment;
import br.com.bridetra.aurelio.ui.feature.contact.ContactActivity;
import br.com.bridetra.aurelio.ui.feature.guide.GuideFragment;
import br.com.bridetra.aurelio.ui.feature.webview.WebViewActivity;
import br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/**
 * The guide, About the dictionary, About the app and the contact screen, from the main screen of
 * the started app.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {
    /**
     * Points at whichever MainActivity the test is driving; the restore test swaps it for the
     * recreated activity so that show() and screen() use the live one.
     */
    private MainActivity main;

    @Before
    public void startAtHome() throws Exception {
        ApiServer.start();
        main = (MainActivity) AppRun.follow(AppRun.launcher());
    }

    @Test
    public void guideAndAboutTheDictionaryShowTheLicenceScreenWithoutLicence() {
        main.findViewById(R.id.menuGuideTextView).performClick();
        idle();
        assertTrue(screen() instanceof LicenseDetailScreen);

        main.findViewById(R.id.menuAboutDictTextView).performClick();
        idle();
        assertTrue(screen() instanceof LicenseDetailScreen);
    }

    @Test
    public void guideTabsShowEachPageTitleAndText() {
        show(GuideFragment.Companion.newInstance());
        TabLayout tabs = main.findViewById(R.id.guideTabLayout);
        assertEquals(19, tabs.getTabCount());
        assertEquals(main.getString(R.string.guide_title_entry), tabs.getTabAt(0).getText().toString());
        assertPage(QuickGuideItemType.ENTRY);

        tabs.getTabAt(3).select();
        idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.guidePager)).getCurrentItem());
        assertPage(QuickGuideItemType.SYLLABIC_SEPARATION);

        tabs.getTabAt(4).select();
        idle();
        View signs = assertPage(QuickGuideItemType.IDENTIFYING_SIGNS);
        assertEquals(main.getString(R.string.guide_identifying_signs), ((TextView) signs.findViewById(R.id.tvGuideInfo)).getText().toString());
    }

    @Test
    public void screenLeftAfterTheGuideIsRestoredWithoutItsPages() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(main)).setup();
        main = screen.get();
        show(GuideFragment.Companion.newInstance());
        show(AboutFragment.Companion.newInstance());

        // As when the device turns: the activity is made again from its saved state.
        main = screen.recreate().get();
        idle();
        assertTrue(screen() instanceof AboutFragment);
    }

    @Test
    public void eachDictionaryButtonOpensItsDocumentUnderItsTitle() {
        show(AboutDictionaryFragment.Companion.newInstance());
        int[] buttons = {R.id.btnMustRead, R.id.btnIndigenousGroups, R.id.btnMiniEncyclopedia, R.id.btnAbbreviations,
                R.id.btnCountries, R.id.btnConjugationsParadigms, R.id.btnMorphosyntacticTable, R.id.btnGrammaticalResume,
                R.id.btnMorphologicalElementsTable, R.id.btnCredits};
        int[] titles = {R.string.must_read, R.string.indigenous_groups, R.string.mini_encyclopedia,
                R.string.abbreviations_acronyms_signs, R.string.countries_currency, R.string.conjugation_paradigms,
                R.string.morphosyntactic_table, R.string.grammatical_resume, R.string.morphological_elements_table, R.string.credits};
        String[] documents = {"convem_ler.pdf", "grupos_indigenas.pdf", "minienciclopedia.pdf", "abreviaturas_siglas_sinais.pdf",
                "paises_patrios_moedas.pdf", "paradigmas_conjugacao.pdf", "quadro_morfossintatico.pdf", "resumo_gramatical.pdf",
                "tabela_elementos_morfologicos.pdf", "creditos.pdf"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            AboutDictionaryActivity document = open(next());
            assertEquals(main.getString(titles[i]), document.getSupportActionBar().getTitle().toString());
            PDFView pdf = document.findViewById(R.id.pdfView);
            assertEquals(documents[i], pdf.getAssetName());
            assertEquals(1, pdf.getPageCount());
        }
    }

    @Test
    public void aboutOpensItsPagesAndTheContactScreen() throws Exception {
        main.findViewById(R.id.menuAboutTextView).performClick();
        idle();
        assertTrue(screen() instanceof AboutFragment);
        int[] buttons = {R.id.creditsButton, R.id.privacyButton, R.id.termsButton, R.id.howToUseButton};
        int[] titles = {R.string.about_credits, R.string.about_privacy, R.string.about_terms, R.string.about_how_to_use};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            WebViewActivity page = open(next());
            assertEquals(main.getString(titles[i]), page.getSupportActionBar().getTitle().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // The prefix is cut off by length without checking it, so a URL outside the asset
            // folder gives a wrong asset name and the open below fails.
            String asset = url.substring("file:///android_asset/".length());
            assertTrue(new String(main.getAssets().open(asset).readAllBytes(), "UTF-8").contains(main.getString(titles[i])));
        }

        main.findViewById(R.id.contactButton).performClick();
        assertEquals(ContactActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void contactCardsDialAndWriteToTheNumbersOfTheResources() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contact.findViewById(R.id.phoneCard).performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.fromParts("tel", contact.getString(R.string.contact_phone), null), dial.getData());

        contact.findViewById(R.id.emailCard).performClick();
        Intent email = next();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + contact.getString(R.string.contact_email), email.getData().toString());
    }

    /**
     * The pager holds more than one page as children, so the shown page is taken as the last child
     * whose left edge equals the pager's left padding. assertNotNull fails when no child matches,
     * before the title and description are compared with the type's resources.
     */
    private View assertPage(QuickGuideItemType type) {
        ViewPager pager = main.findViewById(R.id.guidePager);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getPaddingLeft()) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);
        assertEquals(main.getString(type.getTitleResource()), ((TextView) page.findViewById(R.id.tvGuideTitle)).getText().toString());
        assertEquals(main.getString(type.getDescriptionResource()), ((TextView) page.findViewById(R.id.tvGuideInfo)).getText().toString());
        return page;
    }

    /**
     * commit() only queues the replacement, so idle() runs it before the test reads the container.
     */
    private void show(Fragment screen) {
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, screen).commit();
        idle();
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Takes one intent off the application's queue of started activities, so two calls in a row
     * return two different starts.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
