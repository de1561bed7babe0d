package br.com.bridetra.aurelio.entity.remote.authentication;

import com.squareup.moshi.JsonClass;

/**
 * The session token the server hands out on login.
 */
@JsonClass(generateAdapter = true)
public final class LoginResponse {
    /**
     * The token is the only value read from the login reply; Moshi skips any other keys.
     */
    private final String token;

    public LoginResponse(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
