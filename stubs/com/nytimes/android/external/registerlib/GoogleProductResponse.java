// Stand-in for NYT registerlib's GoogleProductResponse: a product's details as the store's
// DETAILS_LIST gives them in JSON ("productId", "type").
package com.nytimes.android.external.registerlib;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleProductResponse {
    private final String productId;
    private final String itemType;

    private GoogleProductResponse(String productId, String itemType) {
        this.productId = productId;
        this.itemType = itemType;
    }

    public static GoogleProductResponse fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new GoogleProductResponse(object.getString("productId"), object.getString("type"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String productId() {
        return productId;
    }

    public String itemType() {
        return itemType;
    }
}
