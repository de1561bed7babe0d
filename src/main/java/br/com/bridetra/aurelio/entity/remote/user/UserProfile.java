package br.com.bridetra.aurelio.entity.remote.user;

import com.squareup.moshi.JsonClass;

/**
 * The editable part of the account: name, birth date (server format) and occupation code.
 */
@JsonClass(generateAdapter = true)
public final class UserProfile {
    private final String name;
    private final String birthDate;
    /**
     * occupation is nullable, so a missing code stays null. birthDate is passed through unparsed.
     */
    private final Integer occupation;

    public UserProfile(String name, String birthDate, Integer occupation) {
        this.name = name;
        this.birthDate = birthDate;
        this.occupation = occupation;
    }

    public final String getName() {
        return name;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final Integer getOccupation() {
        return occupation;
    }
}
