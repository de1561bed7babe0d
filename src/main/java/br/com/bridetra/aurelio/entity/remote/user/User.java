package br.com.bridetra.aurelio.entity.remote.user;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An account as sent on registration and read back as the profile; name, birth date and
 * occupation code are optional.
 */
@JsonClass(generateAdapter = true)
public final class User {
    private final String email;
    private final String password;
    private final String name;
    private final String birthDate;
    /**
     * occupation is an Integer so that an absent code stays null rather than becoming 0.
     */
    private final Integer occupation;

    public User(String email, String password, String name, String birthDate, Integer occupation) {
        this.email = email;
        this.password = password;
        this.name = name;
        this.birthDate = birthDate;
        this.occupation = occupation;
    }

    /**
     * Defaults (null) for the optional properties flagged in mask.
     */
    public User(String email, String password, String name, String birthDate, Integer occupation, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 16 act, nulling name, birthDate and occupation. Bits 1 and 2 are
        // ignored because email and password have no default.
        this(email, password, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : birthDate, (mask & 16) != 0 ? null : occupation);
    }

    public final User copy(String email, String password, String name, String birthDate, Integer occupation) {
        return new User(email, password, name, birthDate, occupation);
    }

    /**
     * copy() where the properties flagged in mask keep the values of user.
     */
    public static User copy$default(User user, String email, String password, String name, String birthDate, Integer occupation, int mask, Object marker) {
        // Here a set bit keeps user's value: 1 email, 2 password, 4 name, 8 birthDate, 16
        // occupation. For example, mask 3 keeps email and password and replaces the rest.
        return user.copy((mask & 1) != 0 ? user.email : email, (mask & 2) != 0 ? user.password : password,
                (mask & 4) != 0 ? user.name : name, (mask & 8) != 0 ? user.birthDate : birthDate,
                (mask & 16) != 0 ? user.occupation : occupation);
    }

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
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
