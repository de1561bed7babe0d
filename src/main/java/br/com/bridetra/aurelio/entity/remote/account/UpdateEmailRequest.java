/*
 * Immutable request body written by the Moshi adapter generated from the JsonClass annotation;
 * both addresses are sent as given, and this class does not compare them.
 */
package br.com.bridetra.aurelio.entity.remote.account;

import com.squareup.moshi.JsonClass;

/**
 * Body of the e-mail change: the new address typed twice.
 */
@JsonClass(generateAdapter = true)
public final class UpdateEmailRequest {
    private final String newEmail;
    private final String confirmNewEmail;

    public UpdateEmailRequest(String newEmail, String confirmNewEmail) {
        this.newEmail = newEmail;
        this.confirmNewEmail = confirmNewEmail;
    }

    public final String getNewEmail() {
        return newEmail;
    }

    public final String getConfirmNewEmail() {
        return confirmNewEmail;
    }
}
