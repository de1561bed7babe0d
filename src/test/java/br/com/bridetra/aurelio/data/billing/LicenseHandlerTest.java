/*
 * Checks LicenseHandler against the store's billing service when that service is registered only
 * as a component with a BIND intent filter in Robolectric's package manager. Buying the product
 * must show the error toast and must pass no purchase to the listener. The io scheduler is swapped
 * for trampoline in setUp, so background work runs on the calling thread. It is reset after each
 * test.
 */
package br.com.bridetra.aurelio.data.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import com.nytimes.android.external.registerlib.InAppPurchaseData;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseHandlerTest {
    private static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<InAppPurchaseData> purchases = new ArrayList<>();
    private LicenseHandler handler;

    @Before
    public void setUp() throws Exception {
        // Trampoline makes work subscribed on Schedulers.io run synchronously on the test thread,
        // so it finishes before buyProduct returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The store app is installed: its billing service answers the bind intent.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(STORE);
        // The intent filter lets the handler's BIND intent resolve to the store component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(STORE,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // As MainActivity.initHandler does.
        handler = new LicenseHandler(app);
        // Every purchase reported to the listener is collected, so an empty list at the end proves
        // none was reported.
        handler.setPurchaseListener(purchases::add);
    }

    @After
    public void tearDown() {
        // Resetting restores the default schedulers, so later tests do not inherit trampoline.
        RxJavaPlugins.reset();
    }

    @Test
    public void buyingFromAnUnpaidStoreSaysSo() {
        // As MainActivity.render does for State.BuyProduct.
        handler.buyProduct(GetSkuDetailsConnection.PRODUCT_ID);
        // Runs pending main-thread work, such as showing the toast, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Erro ao buscar produto!", ShadowToast.getTextOfLatestToast());
        assertTrue(purchases.isEmpty());
    }
}
