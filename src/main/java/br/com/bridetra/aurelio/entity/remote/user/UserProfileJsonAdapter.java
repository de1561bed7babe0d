/*
 * Converts a UserProfile to and from a JSON object with the keys name, birth_date and occupation,
 * using delegate adapters that the constructor obtains from the supplied Moshi. When reading, name
 * must be present and non-null, and birth_date and occupation are optional and may be null.
 * Unknown keys are skipped. A missing optional key becomes null in the result, not a constructor
 * default.
 */
package br.com.bridetra.aurelio.entity.remote.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class UserProfileJsonAdapter extends JsonAdapter<UserProfile> {

    /**
     * The key order sets the indices selectName returns: 0 name, 1 birth_date, 2 occupation. The
     * switch in fromJson depends on this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public UserProfileJsonAdapter(Moshi moshi) {
        JsonReader.Options readerOptions = JsonReader.Options.of("name", "birth_date", "occupation");
        this.options = readerOptions;
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.stringAdapter = requiredStringAdapter;
        JsonAdapter<String> optionalStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "birthDate");
        this.nullableStringAdapter = optionalStringAdapter;
        JsonAdapter<Integer> optionalIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "occupation");
        this.nullableIntAdapter = optionalIntAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserProfile value) throws IOException {
        // A null profile is refused; wrapping the adapter with nullSafe() lets callers write JSON
        // null instead.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.getName());
        writer.name("birth_date");
        this.nullableStringAdapter.toJson(writer, value.getBirthDate());
        writer.name("occupation");
        this.nullableIntAdapter.toJson(writer, value.getOccupation());
        writer.endObject();
    }

    @Override
    public UserProfile fromJson(JsonReader reader) throws IOException {
        String required;
        String birthDate = null;
        reader.beginObject();
        // absentOccupation only provides occupation's starting null.
        Integer absentOccupation = null;
        boolean occupationSet = false;
        String name = birthDate;
        boolean birthDateSet = false;
        Integer occupation = absentOccupation;
        while (reader.hasNext()) {
            // selectName returns only -1 or an index from 0 to 2 for this table, so the listed
            // cases cover every result.
            switch (reader.selectName(this.options)) {
                // For example, {"email":"a","name":"Ana"} skips email here and yields
                // UserProfile("Ana", null, null), so a larger user object can be read as a
                // profile.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    required = this.stringAdapter.fromJson(reader);
                    // JSON null for name fails here, and an absent name fails after the loop with
                    // a different message.
                    if (required == null) {
                        throw new JsonDataException("Non-null value 'name' was null at " + reader.getPath());
                    }
                    name = required;
                    break;
                case 1:
                    birthDate = this.nullableStringAdapter.fromJson(reader);
                    birthDateSet = true;
                    break;
                case 2:
                    occupation = this.nullableIntAdapter.fromJson(reader);
                    occupationSet = true;
                    break;
            }
        }
        reader.endObject();
        if (name != null) {
            // An absent birth_date or occupation gives null, while User's reader instead keeps the
            // constructor's values.
            return new UserProfile(name, birthDateSet ? birthDate : null, occupationSet ? occupation : null);
        }
        throw new JsonDataException("Required property 'name' missing at " + reader.getPath());
    }

    @Override
    public String toString() {
        // Label shown when the adapter is printed.
        return "GeneratedJsonAdapter(UserProfile)";
    }
}
