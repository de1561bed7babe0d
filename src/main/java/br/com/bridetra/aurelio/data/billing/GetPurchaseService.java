/*
 * Billing connection that, once bound, fetches the in-app purchases the store lists for this
 * package. The store's Bundle is emitted as is, leaving the response code and purchase lists to
 * the caller.
 */
package br.com.bridetra.aurelio.data.billing;

import android.os.Bundle;

import com.nytimes.android.external.registerlib.GoogleServiceProvider;

import io.reactivex.Single;

/** Asks the store for the in-app purchases the user owns (INAPP_PURCHASE_DATA_LIST). */
public final class GetPurchaseService extends BillingConnection<Bundle> {
    private final String packageName;

    public GetPurchaseService(String packageName, GoogleServiceProvider provider) {
        super(provider);
        this.packageName = packageName;
    }

    public final Single<Bundle> observePurchases() {
        return observe();
    }

    @Override
    Bundle request() throws Exception {
        // A null continuation token requests the first batch of purchases.
        return provider.getPurchases(API_VERSION, packageName, GoogleServiceProvider.ITEM_TYPE_INAPP, null);
    }
}
