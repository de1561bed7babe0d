package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonClass;

/**
 * An error as the server reports it: HTTP-like code and a message for the user.
 */
@JsonClass(generateAdapter = true)
public final class Error {
    /**
     * Both values are read under these exact JSON keys; message is the text meant for display.
     */
    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
