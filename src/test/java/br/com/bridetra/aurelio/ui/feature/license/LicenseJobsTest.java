/*
 * Runs the licence flows from the launched home screen under Robolectric against the local
 * ApiServer. It checks which fragment ends up in a container, which toasts appear and what the
 * app's HTTP log recorded. startAtHome makes the OkHttp tag loggable before AppRun.http starts
 * capturing. The captured lines later let sent count POSTs to a path and let the purchase test
 * find the server's 403 and the receipt token. The purchase test swaps the store's billing service
 * for a stub that answers only getPurchases, then opens a new MainActivity and waits for the
 * licence error toast.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import static br.com.bridetra.aurelio.AppRun.click;
import static br.com.bridetra.aurelio.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.entry_detail.LicenseRequiredDialog;

import com.android.vending.billing.IInAppBillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ApiServer;

/**
 * The licence's jobs from the launcher: the ways to the licence screen, a key the server refuses,
 * and the store purchase, with the store's billing service and the server replacement (which
 * refuses every licence).
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseJobsTest {
    /**
     * The running application, used to stub the store binding and to build the entry intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * HTTP log lines captured from setup on, read by sent and by the purchase test.
     */
    private List<String> http;
    private MainActivity main;

    @Before
    public void startAtHome() throws Exception {
        // As on a developer's device, where the OkHttp tag is loggable, the app logs its HTTP.
        ShadowLog.setLoggable("OkHttp", Log.DEBUG);
        // Capture begins before the server starts and the app launches, so the home screen's own
        // requests are logged too.
        http = AppRun.http();
        ApiServer.start();
        main = (MainActivity) AppRun.follow(AppRun.launcher());
    }

    @Test
    public void guideAboutTheDictionarySearchLimitAndEntryDialogOpenTheLicenceScreen() throws Exception {
        click(main, R.id.menuGuideTextView);
        assertTrue(screen(main, R.id.fragmentContainer) instanceof LicenseDetailScreen);
        click(main, R.id.menuAboutDictTextView);
        assertTrue(screen(main, R.id.fragmentContainer) instanceof LicenseDetailScreen);

        click(main, R.id.menuMainTextView);
        click(main, ViewIds.tvSearchLimitLabel);
        // The search limit label starts another activity, whose licence screen sits in
        // R.id.container rather than fragmentContainer.
        assertTrue(screen((FragmentActivity) AppRun.follow(nextStarted()), R.id.container) instanceof LicenseDetailScreen);

        // With no searches left, opening an entry shows LicenseRequiredDialog; button1 is its
        // positive button, which leads to the licence screen as well.
        preferences().setSearchLimit(0);
        AppRun.follow(EntryDetailActivity.Companion.createIntent(app, "casa", null, null, true));
        LicenseRequiredDialog dialog = (LicenseRequiredDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button1).performClick();
        assertTrue(screen((FragmentActivity) AppRun.follow(nextStarted()), R.id.container) instanceof LicenseDetailScreen);
    }

    @Test
    public void emptyKeyIsNotSentAndTheServersRefusalIsShown() {
        click(main, R.id.menuGuideTextView);
        EditText key = main.findViewById(ViewIds.etActivationKey);

        // With the field empty, the button sets the key-required error on the field instead of
        // sending anything.
        click(main, ViewIds.btnActivation);
        assertEquals(main.getString(R.string.license_key_required), String.valueOf(key.getError()));

        key.setText("AAAA-BBBB-CCCC");
        click(main, ViewIds.btnActivation);
        // The server refuses every key, and its message comes back as the toast.
        waitFor(() -> "Licença não reconhecida.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Licença não reconhecida.", ShadowToast.getTextOfLatestToast());
        // Exactly one activation POST was made, which shows the empty attempt sent nothing.
        assertEquals(1, sent("licenses/activation"));
        assertNotEquals(AuthState.ACTIVATED.getCode(), preferences().getAuthType());
        // While the licence is inactive, the verbs item also leads to the licence screen.
        click(main, R.id.menuVerbsTextView);
        assertTrue(screen(main, R.id.fragmentContainer) instanceof LicenseDetailScreen);
    }

    @Test
    public void buyingFromTheLicenceScreenOpensTheStorePurchaseWhichSaysAnUnpaidAccountFoundNoProduct() throws Exception {
        click(main, R.id.menuGuideTextView);
        click(main, ViewIds.btnGetItNow);
        Activity subscriptions = AppRun.follow(nextStarted());
        assertTrue(subscriptions instanceof SubscriptionsActivity);

        // No store service is stubbed in this test, and subscribing ends with the no-product
        // toast.
        click(subscriptions, ViewIds.btnSubscribe);
        waitFor(() -> "Nenhum produto encontrado!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Nenhum produto encontrado!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseInTheStoreIsSentToTheServerWhoseRefusalIsShownAndLeavesTheLicenceInactive() throws Exception {
        // Binding to AppRun.STORE now reaches this stub. getPurchases reports RESPONSE_CODE 0 with
        // one purchase of product licenca and token recibo-1; every other call throws, which fails
        // the test if the app makes one.
        shadowOf(app).setComponentNameAndServiceForBindService(AppRun.STORE, new IInAppBillingService.Stub() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                        "{\"productId\":\"licenca\",\"purchaseToken\":\"recibo-1\"}")));
                return bundle;
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                throw new UnsupportedOperationException();
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                throw new UnsupportedOperationException();
            }
        });

        MainActivity again = (MainActivity) AppRun.follow(MainActivity.Companion.createIntent(main));
        waitFor(() -> again.getString(R.string.license_error).equals(ShadowToast.getTextOfLatestToast()));

        // The log must hold the 403 reply to the purchase request and a body carrying the stubbed
        // token as receipt_token.
        assertTrue(http.stream().anyMatch(line -> line.startsWith("<-- 403") && line.contains("licenses/purchase")));
        assertTrue(http.stream().anyMatch(line -> line.contains("\"receipt_token\":\"recibo-1\"")));
        assertEquals(again.getString(R.string.license_error), ShadowToast.getTextOfLatestToast());
        assertNotEquals(AuthState.ACTIVATED.getCode(), preferences().getAuthType());
        click(again, R.id.menuGuideTextView);
        assertTrue(screen(again, R.id.fragmentContainer) instanceof LicenseDetailScreen);
    }

    private long sent(String path) {
        // Counts only request lines, which start with --> and the method, so reply lines beginning
        // with <-- are left out.
        return http.stream().filter(line -> line.startsWith("--> POST") && line.contains(path)).count();
    }

    private static UserPreferencesInteractor preferences() {
        return new UserPreferencesInteractor(new PreferencesHelper(
                RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)));
    }

    private static Fragment screen(FragmentActivity activity, int container) {
        // Gives null when nothing fills the container, which fails the instanceof checks.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static Intent nextStarted() {
        // Takes the next started intent off the application's queue, so each call returns a
        // different one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
