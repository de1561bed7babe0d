/*
 * Converts a User to and from a JSON object with the keys email, password, name, birth_date and
 * occupation. The constructor builds a key lookup table and gets String and Integer delegate
 * adapters from the supplied Moshi. toJson and fromJson send every field through these delegates.
 * When reading, email and password must be present and non-null, while name, birth_date and
 * occupation may be null or missing.
 */
package br.com.bridetra.aurelio.entity.remote.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class UserJsonAdapter extends JsonAdapter<User> {

    /**
     * The key order fixes the indices that selectName returns in fromJson: 0 email, 1 password, 2
     * name, 3 birth_date, 4 occupation. Reordering the keys means renumbering the switch cases.
     */
    private final JsonReader.Options options;
    /**
     * Used for email and password, and fromJson rejects a null result from it.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public UserJsonAdapter(Moshi moshi) {
        JsonReader.Options readerOptions = JsonReader.Options.of("email", "password", "name", "birth_date", "occupation");
        this.options = readerOptions;
        // An empty annotation set asks Moshi for its plain, unqualified String adapter.
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
        this.stringAdapter = requiredStringAdapter;
        JsonAdapter<String> optionalStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.nullableStringAdapter = optionalStringAdapter;
        JsonAdapter<Integer> optionalIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "occupation");
        this.nullableIntAdapter = optionalIntAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, User value) throws IOException {
        // A null User is refused here; to write JSON null instead, a caller must wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, value.getEmail());
        writer.name("password");
        this.stringAdapter.toJson(writer, value.getPassword());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value.getName());
        writer.name("birth_date");
        this.nullableStringAdapter.toJson(writer, value.getBirthDate());
        writer.name("occupation");
        this.nullableIntAdapter.toJson(writer, value.getOccupation());
        writer.endObject();
    }

    @Override
    public User fromJson(JsonReader reader) throws IOException {
        String required;
        // The Set flags tell an absent key apart from one present with JSON null, since both leave
        // the local value null.
        boolean occupationSet = false;
        String birthDate = null;
        reader.beginObject();
        boolean nameSet = false;
        boolean birthDateSet = false;
        Integer occupation = null;
        // name, password and email all start as null, taken from birthDate's initial value. A null
        // email or password after the loop therefore means that key never appeared.
        String name = birthDate;
        String password = name;
        String email = password;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options, and both the key and its value
                // are skipped, so extra fields are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    required = this.stringAdapter.fromJson(reader);
                    // A key present with JSON null fails here, which is a separate error from the
                    // missing-key check after the loop.
                    if (required == null) {
                        throw new JsonDataException("Non-null value 'email' was null at " + reader.getPath());
                    }
                    email = required;
                    break;
                case 1:
                    required = this.stringAdapter.fromJson(reader);
                    if (required == null) {
                        throw new JsonDataException("Non-null value 'password' was null at " + reader.getPath());
                    }
                    password = required;
                    break;
                case 2:
                    name = this.nullableStringAdapter.fromJson(reader);
                    nameSet = true;
                    break;
                case 3:
                    birthDate = this.nullableStringAdapter.fromJson(reader);
                    birthDateSet = true;
                    break;
                case 4:
                    occupation = this.nullableIntAdapter.fromJson(reader);
                    occupationSet = true;
                    // Here continue and break both go back to the while test, because the switch
                    // is the last statement in the loop.
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // For example, {"email":"a"} leaves password null, so the final branch throws 'password'
        // missing.
        if (email == null) {
            throw new JsonDataException("Required property 'email' missing at " + reader.getPath());
        } else if (password != null) {
            // Builds a base User from the two required values and the constructor's own values for
            // everything else.
            User user = new User(email, password, null, null, null, 28, null);
            // Optional properties absent from the JSON keep the constructor's defaults
            return User.copy$default(user, null, null, nameSet ? name : user.getName(), birthDateSet ? birthDate : user.getBirthDate(), occupationSet ? occupation : user.getOccupation(), 3, null);
        } else {
            throw new JsonDataException("Required property 'password' missing at " + reader.getPath());
        }
    }

    @Override
    public String toString() {
        // Label shown when the adapter is printed or logged.
        return "GeneratedJsonAdapter(User)";
    }
}
