/*
 * Bundles a store purchase with the device and app it should be bound to, as four strings fixed at
 * construction and returned as given.
 */
package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonClass;

/**
 * A store purchase (receipt token and product) to be turned into a licence for the device.
 */
@JsonClass(generateAdapter = true)
public final class LicensePurchase {
    /**
     * The receipt token from the store; with subscriptionId it names the purchase, while deviceId
     * and appKey name where the licence goes.
     */
    private final String purchaseToken;
    private final String subscriptionId;
    private final String deviceId;
    private final String appKey;

    public LicensePurchase(String purchaseToken, String subscriptionId, String deviceId, String appKey) {
        this.purchaseToken = purchaseToken;
        this.subscriptionId = subscriptionId;
        this.deviceId = deviceId;
        this.appKey = appKey;
    }

    public final String getPurchaseToken() {
        return purchaseToken;
    }

    public final String getSubscriptionId() {
        return subscriptionId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getAppKey() {
        return appKey;
    }
}
