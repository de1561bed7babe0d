package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonClass;

/**
 * Activation of a licence key on a device of the app; origin tells where the key came from.
 */
@JsonClass(generateAdapter = true)
public final class License {
    /**
     * The key is sent together with the deviceId and appKey it is to be activated for; the field
     * names are the JSON keys.
     */
    private final String licenseKey;
    private final String deviceId;
    private final String appKey;
    /**
     * origin is a free string; this class does not restrict its values.
     */
    private final String origin;

    public License(String licenseKey, String deviceId, String appKey, String origin) {
        this.licenseKey = licenseKey;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.origin = origin;
    }

    public final String getLicenseKey() {
        return licenseKey;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getOrigin() {
        return origin;
    }
}
