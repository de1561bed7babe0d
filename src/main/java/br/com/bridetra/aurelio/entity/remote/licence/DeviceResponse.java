/*
 * Holds the three values the server returns for one registered device, fixed at construction;
 * unlike Device it has no appKey and takes os before label in its constructor.
 */
package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonClass;

/**
 * A device as the account holds it.
 */
@JsonClass(generateAdapter = true)
public final class DeviceResponse {
    private final String deviceId;
    private final String os;
    private final String label;

    public DeviceResponse(String deviceId, String os, String label) {
        this.deviceId = deviceId;
        this.os = os;
        this.label = label;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getOs() {
        return os;
    }

    public final String getLabel() {
        return label;
    }
}
