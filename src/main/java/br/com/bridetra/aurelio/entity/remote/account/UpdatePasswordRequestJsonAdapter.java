/*
 * Reads and writes UpdatePasswordRequest as a JSON object whose keys "password" and "new_password"
 * map to oldPassword and newPassword. Both fields go through the same String adapter. Reading
 * skips unknown keys, lets the last copy of a repeated key win, and throws JsonDataException for a
 * null value or for a field still unset at the end. Writing emits both keys in fixed order and
 * refuses a null request.
 */
package br.com.bridetra.aurelio.entity.remote.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.collections.SetsKt;

public final class UpdatePasswordRequestJsonAdapter extends JsonAdapter<UpdatePasswordRequest> {
    /**
     * selectName returns 0 for "password", 1 for "new_password" and -1 for any other key, which is
     * what the fromJson switch branches on.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public UpdatePasswordRequestJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options names = JsonReader.Options.of(new String[]{"password", "new_password"});
        this.options = names;
        JsonAdapter<String> adapter = moshi.adapter((Type)String.class, SetsKt.emptySet(), "oldPassword");
        this.stringAdapter = adapter;
    }

    @Override
    public UpdatePasswordRequest fromJson(JsonReader reader) throws IOException {
        String oldPassword = null;
        reader.beginObject();

        String next;
        String newPassword;
        // newPassword is updated only through next at the end of each pass, so the branches for
        // unknown keys and for "password" must set next back to newPassword or the value would be
        // lost.
        for(newPassword = oldPassword; reader.hasNext(); newPassword = next) {
            switch(reader.selectName(this.options)) {
            // For example, {"extra":true,"password":"p","new_password":"q"} ignores "extra" and
            // builds a request from "p" and "q".
            case -1:
                // Unknown name: skip it and its value.
                reader.skipName();
                reader.skipValue();
                next = newPassword;
                break;
            case 0:
                String value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    throw new JsonDataException("Non-null value 'oldPassword' was null at " + reader.getPath());
                }

                oldPassword = value;
                next = newPassword;
                break;
            case 1:
                // A JSON null comes back from the adapter as null and fails here, before the loop
                // goes on to the next key.
                next = this.stringAdapter.fromJson(reader);
                if (next == null) {
                    throw new JsonDataException("Non-null value 'newPassword' was null at " + reader.getPath());
                }
                break;
            default:
                next = newPassword;
            }
        }

        reader.endObject();
        // Checked only after endObject; an input of {"password":"p"} reaches this point and throws
        // for the missing newPassword.
        if (oldPassword == null) {
            throw new JsonDataException("Required property 'oldPassword' missing at " + reader.getPath());
        } else if (newPassword == null) {
            throw new JsonDataException("Required property 'newPassword' missing at " + reader.getPath());
        } else {
            return new UpdatePasswordRequest(oldPassword, newPassword);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UpdatePasswordRequest value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("password");
            // The Kotlin field oldPassword is written under the JSON key "password", matching what
            // fromJson reads.
            this.stringAdapter.toJson(writer, value.getOldPassword());
            writer.name("new_password");
            this.stringAdapter.toJson(writer, value.getNewPassword());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdatePasswordRequest)";
    }
}
