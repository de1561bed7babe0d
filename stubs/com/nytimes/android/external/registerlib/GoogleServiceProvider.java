// Stand-in for NYT registerlib's com.nytimes.android.external.registerlib.GoogleServiceProvider:
// the app's link to the store's billing service (bind intent, then the billing calls).
package com.nytimes.android.external.registerlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface GoogleServiceProvider {
    String ITEM_TYPE_INAPP = "inapp";
    String RESPONSE_CODE = "RESPONSE_CODE";
    String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    String RESPONSE_BUY_INTENT = "BUY_INTENT";
    String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    String REQUEST_ITEM_ID_LIST = "ITEM_ID_LIST";
    int BILLING_RESPONSE_RESULT_OK = 0;
    int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    Intent getIntent();

    void initService(IBinder service);

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
