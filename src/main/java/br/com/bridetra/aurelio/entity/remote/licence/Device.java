/*
 * Carries the four values sent to register a device, fixed at construction and returned as given;
 * nothing here checks them.
 */
package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonClass;

/**
 * A device to be registered on the account; appKey may be null.
 */
@JsonClass(generateAdapter = true)
public final class Device {
    private final String deviceId;
    private final String label;
    private final String os;
    /**
     * When null, getAppKey returns null as well; no default replaces it.
     */
    private final String appKey;

    public Device(String deviceId, String label, String os, String appKey) {
        this.deviceId = deviceId;
        this.label = label;
        this.os = os;
        this.appKey = appKey;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getLabel() {
        return label;
    }

    public final String getOs() {
        return os;
    }

    public final String getAppKey() {
        return appKey;
    }
}
