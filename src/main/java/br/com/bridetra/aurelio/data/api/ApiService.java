package br.com.bridetra.aurelio.data.api;

import br.com.bridetra.aurelio.entity.remote.common.Error;

import com.squareup.moshi.Moshi;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the server's error replies ({"code", "message"}) out of failed calls.
 */
public final class ApiService {
    private final Moshi moshi;

    public ApiService(Moshi moshi) {
        this.moshi = moshi;
    }

    /** The server's message for a failed call, or null. */
    public final String getErrorMessage(Throwable throwable) {
        // null when parseError finds no readable error.
        Error error = parseError(throwable);
        return error == null ? null : error.getMessage();
    }

    /**
     * The error the server sent with a failed call, or null when the failure is not an HTTP
     * error reply (no connection, unreadable body).
     */
    public final Error parseError(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        Response<?> response = ((HttpException) throwable).response();
        try {
            // A reply with no error body gives null rather than an empty Error.
            return response == null || response.errorBody() == null ? null
                    : moshi.adapter(Error.class).fromJson(response.errorBody().source());
        } catch (Exception e) {
            // Any read or parse failure gives null, so asking for the message never throws in
            // place of the original failure.
            return null;
        }
    }
}
