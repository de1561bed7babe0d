/*
 * Converts a JSON object holding "data" and "error" into a ResponseError and back. The data
 * property uses an adapter for the first supplied type, and the error property uses Moshi's
 * adapter for Error. Both properties are mandatory: reading fails if either is absent or null, and
 * writing always emits both, data first.
 */
package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.collections.SetsKt;

public final class ResponseErrorJsonAdapter<T> extends JsonAdapter  {
    private final JsonReader.Options options;

    private final JsonAdapter<T> dataAdapter;

    private final JsonAdapter<Error> errorAdapter;

    /**
     * types[0] chooses the payload type, so the array must not be empty.
     */
    public ResponseErrorJsonAdapter(Moshi moshi, Type[] types) {
        super();
        // The order of the names fixes the indexes that selectName returns: 0 for "data" and 1 for
        // "error".
        JsonReader.Options readerOptions = JsonReader.Options.of("data", "error");
        options = readerOptions;
        JsonAdapter<T> dataJsonAdapter = moshi.adapter(types[0],
                SetsKt.emptySet(), "data");
        dataAdapter = dataJsonAdapter;
        JsonAdapter<Error> errorJsonAdapter = moshi.adapter((Type) Error.class, SetsKt.emptySet(), "error");
        errorAdapter = errorJsonAdapter;
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. The
     * required-property checks run only after the whole object has been consumed, so an absent key
     * is caught there, while an explicit null is caught at once.
     */
    public ResponseError<T> readResponseError(JsonReader reader) throws IOException {
        T data = null;
        Error error = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // The name matched neither option, so both the name and its value are skipped to
                // keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    data = dataAdapter.fromJson(reader);
                    if (data == null) {
                        throw new JsonDataException("Non-null value 'data' was null at "
                                + reader.getPath());
                    }
                    continue;
                case 1:
                    error = errorAdapter.fromJson(reader);
                    if (error == null) {
                        throw new JsonDataException("Non-null value 'error' was null at " +
                                reader.getPath());
                    }
                    continue;
                default:
                    break;
            }

        }
        reader.endObject();
        // Missing data is checked before missing error, so a body of {} reports the 'data' message
        // even though both properties are absent.
        if (data == null) {
            throw new JsonDataException("Required property 'data' missing at " +
                    reader.getPath());
        } else if (error == null) {
            throw new JsonDataException("Required property 'error' missing at " +
                    reader.getPath());
        } else {
            return new ResponseError(data, error);
        }
    }

    public void writeResponseError(JsonWriter writer, ResponseError<? extends T> value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("data");
            dataAdapter.toJson(writer, value.getData());
            writer.name("error");
            errorAdapter.toJson(writer, value.getError());
            writer.endObject();
        }
    }

    /**
     * Bridges the raw-typed JsonAdapter API to the typed method, so a value that is not a
     * ResponseError fails with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writeResponseError(writer, (ResponseError) value);
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readResponseError(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResponseError)";
    }
}
