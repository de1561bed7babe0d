/*
 * Each test starts from a fresh launcher run against the local API server and keeps the resulting
 * MainActivity and a capture of the HTTP log. It then drives the drawer, back, dialogs and logout,
 * and checks which fragment, dialog or started activity results. Stored settings are read and
 * changed through the user_preferences shared-preferences file. A test can change the stored
 * database version or sign-in kind and restart MainActivity to see the effect.
 */
package br.com.bridetra.aurelio;

import static br.com.bridetra.aurelio.AppRun.click;
import static br.com.bridetra.aurelio.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity;
import br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment;
import br.com.bridetra.aurelio.ui.feature.home.HomeFragment;
import br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * The shell's jobs, each from the launcher as the app starts: the dictionary download, the
 * drawer, back, the update offer, the tutorial and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    private MainActivity main;
    private List<String> http;

    @Before
    public void startAtHome() throws Exception {
        // The log capture is attached before the server starts and the app launches, so requests
        // made during startup are recorded too.
        http = AppRun.http();
        ApiServer.start();
        main = (MainActivity) AppRun.follow(AppRun.launcher());
    }

    @Test
    public void launcherDownloadsTheDictionaryThenShowsHome() {
        // A stored database version above zero shows the download ran to the end before home
        // appeared.
        assertTrue(preferences().getDatabaseVersion() > 0);
        assertTrue(screen(main) instanceof HomeFragment);
        // Where the OkHttp tag is not loggable, as on a user's device, no request is logged.
        assertTrue(http.stream().noneMatch(line -> line.startsWith("-->") || line.startsWith("<--")));
    }

    @Test
    public void drawerOpensItsScreenAndBackReturnsHome() {
        click(main, R.id.menuFavoritesTextView);
        assertTrue(screen(main) instanceof EntryFavoritesFragment);

        // The looper is idled after back so the pending fragment pop completes before the
        // container is checked.
        main.onBackPressed();
        idle();
        assertTrue(screen(main) instanceof HomeFragment);
    }

    @Test
    public void verbsShowTheLicenceScreenWithoutLicence() {
        click(main, R.id.menuVerbsTextView);
        assertTrue(screen(main) instanceof LicenseDetailScreen);
    }

    @Test
    public void tutorialShowsOnlyOnFirstStart() throws Exception {
        // On the first start the tutorial dialog is present under this tag.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tutorial-dialog"));

        // The second launch runs in the same test environment, keeping what the first start
        // stored, so the tutorial must not appear again.
        MainActivity again = (MainActivity) AppRun.follow(AppRun.launcher());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tutorial-dialog"));
    }

    @Test
    public void newerDatabaseOnServerOffersItsDownload() throws Exception {
        // With the stored version at 0, any version the server reports is newer, so restarting
        // MainActivity must show the update dialog.
        preferences().setDatabaseVersion(0);
        MainActivity again = (MainActivity) AppRun.follow(MainActivity.Companion.createIntent(main));
        Fragment update = again.getSupportFragmentManager().findFragmentByTag("update-dialog");
        assertNotNull(update);

        // The tap only queues the start of DownloadDatabaseActivity; the intent is read from the
        // application's queue without launching it.
        update.getView().findViewById(ResourceIds.ViewIds.btnUpdate).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadDatabaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenReturnsToAnonymousSession() throws Exception {
        // Storing the IDENTIFIED code and restarting MainActivity shows the drawer as for a
        // signed-in user, with the logout entry.
        preferences().setAuthType(AuthState.IDENTIFIED.getCode());
        MainActivity identified = (MainActivity) AppRun.follow(MainActivity.Companion.createIntent(main));

        click(identified, R.id.menuLogoutTextView);
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        // The intent that logout starts is followed to get the fresh MainActivity in the anonymous
        // session.
        MainActivity anonymous = (MainActivity) AppRun.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals(AuthState.ANONYMOUS.getCode(), preferences().getAuthType());
        // An anonymous session still holds a non-empty token.
        assertTrue(preferences().getToken().length() > 0);
        assertEquals(View.GONE, anonymous.findViewById(R.id.menuLogoutTextView).getVisibility());
    }

    /**
     * A new interactor is built on each call, so every read goes to the shared-preferences file as
     * it stands at that moment.
     */
    private static UserPreferencesInteractor preferences() {
        return new UserPreferencesInteractor(new PreferencesHelper(
                RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)));
    }

    /**
     * The current screen is the fragment that sits in the fragment container.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
