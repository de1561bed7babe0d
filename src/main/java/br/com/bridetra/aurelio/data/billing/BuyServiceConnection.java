/*
 * Billing connection whose request asks the bound store service for the purchase intent of one
 * product. The result reaches observeBuyIntent subscribers once the service connects. A response
 * code other than OK, or a missing intent, is turned into an error for those subscribers.
 */
package br.com.bridetra.aurelio.data.billing;

import android.app.PendingIntent;
import android.os.Bundle;

import com.nytimes.android.external.registerlib.GoogleServiceProvider;

import io.reactivex.Single;

/** Asks the store for the intent that shows its purchase screen for one product. */
public final class BuyServiceConnection extends BillingConnection<PendingIntent> {
    private final String productId;
    private final String itemType;
    private final String packageName;
    private final String developerPayload;

    public BuyServiceConnection(String productId, String itemType, String packageName, String developerPayload,
                                GoogleServiceProvider provider) {
        super(provider);
        this.productId = productId;
        this.itemType = itemType;
        this.packageName = packageName;
        this.developerPayload = developerPayload;
    }

    public final Single<PendingIntent> observeBuyIntent() {
        return observe();
    }

    @Override
    PendingIntent request() throws Exception {
        // API_VERSION comes from BillingConnection; the developer payload is passed to the store
        // unchanged.
        Bundle bundle = provider.getBuyIntent(API_VERSION, packageName, productId, itemType, developerPayload);
        int responseCode = bundle.getInt(GoogleServiceProvider.RESPONSE_CODE);
        PendingIntent buyIntent = bundle.getParcelable(GoogleServiceProvider.RESPONSE_BUY_INTENT);
        // Both checks must pass: an OK code with no intent also fails, and the exception reaches
        // observers as onError because onServiceConnected catches it.
        if (responseCode != GoogleServiceProvider.BILLING_RESPONSE_RESULT_OK || buyIntent == null) {
            throw new IllegalStateException("getBuyIntent returned response code " + responseCode);
        }
        return buyIntent;
    }
}
