package br.com.bridetra.aurelio.entity.remote.account;

import com.squareup.moshi.JsonClass;

/**
 * Body of the password change: the current password, checked by the server, and the new one.
 */
@JsonClass(generateAdapter = true)
public final class UpdatePasswordRequest {
    private final String oldPassword;
    private final String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final String getOldPassword() {
        return oldPassword;
    }

    public final String getNewPassword() {
        return newPassword;
    }
}
