/*
 * Reads and writes UpdateEmailRequest as a JSON object with the keys "new_email" and
 * "confirmed_new_email", using one shared String adapter for both values. Reading accepts keys in
 * any order, skips unknown keys and rejects a null or missing value for either field. Writing
 * always emits both keys in a fixed order.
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

public final class UpdateEmailRequestJsonAdapter extends JsonAdapter<UpdateEmailRequest> {
    /**
     * Key table matched by selectName: index 0 is "new_email" and index 1 is
     * "confirmed_new_email", so the switch cases in fromJson depend on this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public UpdateEmailRequestJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options names = JsonReader.Options.of(new String[]{"new_email", "confirmed_new_email"});
        this.options = names;
        // One String adapter serves both fields; a JSON null read through it comes back as null,
        // which fromJson then rejects.
        JsonAdapter<String> adapter = moshi.adapter((Type)String.class, SetsKt.emptySet(), "newEmail");
        this.stringAdapter = adapter;
    }

    @Override
    public UpdateEmailRequest fromJson(JsonReader reader) throws IOException {
        String newEmail = null;
        reader.beginObject();

        String next;
        String confirmNewEmail;
        // The confirmation value is carried in next and copied back after every iteration, so each
        // branch that does not read it must set next to the current value. When a key repeats, the
        // last value wins: {"new_email":"a","new_email":"c"} keeps "c".
        for(confirmNewEmail = newEmail; reader.hasNext(); confirmNewEmail = next) {
            switch(reader.selectName(this.options)) {
            // For example, {"x":1,"new_email":"a","confirmed_new_email":"b"} skips "x" and then
            // fills both fields.
            case -1:
                // Unknown name: skip it and its value.
                reader.skipName();
                reader.skipValue();
                next = confirmNewEmail;
                break;
            case 0:
                String value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    throw new JsonDataException("Non-null value 'newEmail' was null at " + reader.getPath());
                }

                newEmail = value;
                next = confirmNewEmail;
                break;
            case 1:
                next = this.stringAdapter.fromJson(reader);
                if (next == null) {
                    throw new JsonDataException("Non-null value 'confirmNewEmail' was null at " + reader.getPath());
                }
                break;
            default:
                next = confirmNewEmail;
            }
        }

        reader.endObject();
        // Both missing checks run after endObject, so the whole object is consumed before an error
        // is thrown; newEmail is checked first.
        if (newEmail == null) {
            throw new JsonDataException("Required property 'newEmail' missing at " + reader.getPath());
        } else if (confirmNewEmail == null) {
            throw new JsonDataException("Required property 'confirmNewEmail' missing at " + reader.getPath());
        } else {
            return new UpdateEmailRequest(newEmail, confirmNewEmail);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UpdateEmailRequest value) throws IOException {
        // A null request is rejected outright rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("new_email");
            this.stringAdapter.toJson(writer, value.getNewEmail());
            writer.name("confirmed_new_email");
            this.stringAdapter.toJson(writer, value.getConfirmNewEmail());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdateEmailRequest)";
    }
}
