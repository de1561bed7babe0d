/*
 * An activity bound to LicenseManager. LicenseHandler talks to the store and reports each purchase
 * through purchaseDetail, which passes its token and product id to registerPurchase. The command
 * observer shows a toast for ShowError and, for DeviceRegistered, a toast followed by finish. The
 * handler is created and started in onCreate, and its subscriptions are cleared in onDestroy.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import android.os.Bundle;
import android.widget.Toast;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.data.billing.LicenseHandler;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;

import com.nytimes.android.external.registerlib.InAppPurchaseData;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Buys the licence from the store and sends each purchase the store holds to the licence server.
 */
public final class SubscriptionsActivity extends BaseViewModelActivity<LicenseManager> implements LicenseHandler.PurchaseListener {
    private LicenseHandler licenseHandler;

    @Override
    public KClass<LicenseManager> getViewModel() {
        return Reflection.getOrCreateKotlinClass(LicenseManager.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);
        setTitle(R.string.subscriptions_title);
        // LicenseManager emits only ShowError and DeviceRegistered, so those are the only two
        // cases handled.
        getViewModelInstance().getCommand().observe(this, command -> {
            if (command instanceof LicensePresenter.Command.ShowError) {
                String message = ((LicensePresenter.Command.ShowError) command).getMessage();
                Toast.makeText(this, message != null ? message : getString(R.string.license_error), Toast.LENGTH_LONG).show();
            } else if (command instanceof LicensePresenter.Command.DeviceRegistered) {
                Toast.makeText(this, R.string.license_activated, Toast.LENGTH_LONG).show();
                finish();
            }
        });
        // The listener is set before start, so purchases that the handler reports after it starts
        // reach purchaseDetail.
        licenseHandler = new LicenseHandler(this);
        licenseHandler.setPurchaseListener(this);
        // A tap asks the handler for the store's products, and the purchase flow continues inside
        // the handler.
        findViewById(ViewIds.btnSubscribe).setOnClickListener(v -> licenseHandler.querySkuDetails());
        licenseHandler.start();
    }

    @Override
    public void purchaseDetail(InAppPurchaseData purchaseData) {
        // A null purchase is ignored and sends nothing to the server.
        if (purchaseData != null) {
            getViewModelInstance().registerPurchase(purchaseData.purchaseToken(), purchaseData.productId());
        }
    }

    @Override
    protected void onDestroy() {
        // The handler's subscriptions are cleared before super.onDestroy.
        licenseHandler.clearDisposable();
        super.onDestroy();
    }
}
