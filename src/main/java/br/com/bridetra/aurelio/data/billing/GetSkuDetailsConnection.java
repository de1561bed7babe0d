/*
 * Billing connection that, once bound, asks the store for the in-app product details of the
 * licence product only. It emits the raw Bundle and leaves the response code check to the caller.
 */
package br.com.bridetra.aurelio.data.billing;

import android.os.Bundle;

import com.nytimes.android.external.registerlib.GoogleServiceProvider;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Single;

/** Asks the store for the details of the app's licence product (DETAILS_LIST). */
public final class GetSkuDetailsConnection extends BillingConnection<Bundle> {
    /** The store's id of the licence product. */
    public static final String PRODUCT_ID = "licenca";

    private final String packageName;

    public GetSkuDetailsConnection(String packageName, GoogleServiceProvider provider) {
        super(provider);
        this.packageName = packageName;
    }

    public final Single<Bundle> observeSkuDetails() {
        return observe();
    }

    @Override
    Bundle request() throws Exception {
        Bundle skus = new Bundle();
        // The store reads product ids as a list under this key, so even one id goes in a list;
        // putStringArrayList takes an ArrayList, hence the copy of the singleton list.
        skus.putStringArrayList(GoogleServiceProvider.REQUEST_ITEM_ID_LIST, new ArrayList<>(Collections.singletonList(PRODUCT_ID)));
        return provider.getSkuDetails(API_VERSION, packageName, GoogleServiceProvider.ITEM_TYPE_INAPP, skus);
    }
}
