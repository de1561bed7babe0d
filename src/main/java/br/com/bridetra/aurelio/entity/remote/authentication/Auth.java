/*
 * Immutable login body written by Moshi's generated adapter. It pairs the user's e-mail and
 * password with identifiers of the device and the app.
 */
package br.com.bridetra.aurelio.entity.remote.authentication;

import com.squareup.moshi.JsonClass;

/**
 * Login credentials, with the device and the app they come from.
 */
@JsonClass(generateAdapter = true)
public final class Auth {
    private final String email;
    private final String password;
    /**
     * deviceId and appKey are carried as given; nothing in this class validates or derives them.
     */
    private final String deviceId;
    private final String appKey;

    public Auth(String email, String password, String deviceId, String appKey) {
        this.email = email;
        this.password = password;
        this.deviceId = deviceId;
        this.appKey = appKey;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getAppKey() {
        return appKey;
    }
}
