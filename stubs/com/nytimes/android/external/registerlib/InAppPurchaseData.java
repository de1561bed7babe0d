// Stand-in for NYT registerlib's InAppPurchaseData: one purchase as the store's
// INAPP_PURCHASE_DATA_LIST gives it in JSON ("productId", "purchaseToken").
package com.nytimes.android.external.registerlib;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppPurchaseData {
    private final String productId;
    private final String purchaseToken;

    private InAppPurchaseData(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public static InAppPurchaseData fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new InAppPurchaseData(object.getString("productId"), object.getString("purchaseToken"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String productId() {
        return productId;
    }

    public String purchaseToken() {
        return purchaseToken;
    }
}
