/*
 * Holds a payload of type T next to the server's Error, both fixed at construction and returned as
 * passed, with no check that either is set.
 */
package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonClass;

/**
 * A reply that carries both data and an error.
 */
@JsonClass(generateAdapter = true)
public final class ResponseError<T> {
    private final T data;
    private final Error error;

    public ResponseError(T data, Error error) {
        this.data = data;
        this.error = error;
    }

    public final T getData() {
        return data;
    }

    public final Error getError() {
        return error;
    }
}
