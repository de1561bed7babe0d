// Stand-in for NYT registerlib's GoogleServiceProviderImpl. Over a bound binder that carries the
// store's IInAppBillingService it forwards each call. With none (no store answers the binding, as
// under Robolectric unless a test binds one) it answers as a store account that bought nothing:
// no products, no purchases, no buy intent, nothing to consume.
package com.nytimes.android.external.registerlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

public class GoogleServiceProviderImpl implements GoogleServiceProvider {
    private IInAppBillingService service;

    @Override
    public Intent getIntent() {
        return new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
    }

    @Override
    public void initService(IBinder binder) {
        service = IInAppBillingService.Stub.asInterface(binder);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException {
        return service != null ? service.getSkuDetails(apiVersion, packageName, type, skusBundle)
                : answer(BILLING_RESPONSE_RESULT_OK, RESPONSE_GET_SKU_DETAILS_LIST);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
        return service != null ? service.getBuyIntent(apiVersion, packageName, sku, type, developerPayload)
                : answer(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        return service != null ? service.getPurchases(apiVersion, packageName, type, continuationToken)
                : answer(BILLING_RESPONSE_RESULT_OK, RESPONSE_INAPP_PURCHASE_DATA_LIST);
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
        return service != null ? service.consumePurchase(apiVersion, packageName, purchaseToken)
                : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
    }

    private static Bundle answer(int responseCode, String emptyListKey) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, responseCode);
        if (emptyListKey != null) {
            bundle.putStringArrayList(emptyListKey, new ArrayList<>());
        }
        return bundle;
    }
}
