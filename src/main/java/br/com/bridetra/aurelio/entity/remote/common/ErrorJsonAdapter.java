package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.Metadata;
import kotlin.collections.SetsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0014\u001a\u00020\u000bH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/common/ErrorJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/common/Error;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class ErrorJsonAdapter
extends JsonAdapter<Error> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public ErrorJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options readerOptions = JsonReader.Options.of("code", "message");
        this.options = readerOptions;
        JsonAdapter<Integer> integerAdapter = moshi.adapter((Type)Integer.TYPE, SetsKt.emptySet(), "code");
        this.intAdapter = integerAdapter;
        JsonAdapter<String> textAdapter = moshi.adapter((Type)String.class, SetsKt.emptySet(), "message");
        this.stringAdapter = textAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Error error) throws IOException {
        if (error == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        this.intAdapter.toJson(writer, error.getCode());
        writer.name("message");
        this.stringAdapter.toJson(writer, error.getMessage());
        writer.endObject();
    }

    @Override
    public Error fromJson(JsonReader reader) throws IOException {
        Integer code = null;
        String message = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new JsonDataException("Non-null value 'code' was null at " + reader.getPath());
                    }
                    code = value;
                    continue;
                }
                case 1: {
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw new JsonDataException("Non-null value 'message' was null at " + reader.getPath());
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        if (code == null) {
            throw new JsonDataException("Required property 'code' missing at " + reader.getPath());
        }
        int codeValue = code;
        if (message == null) {
            throw new JsonDataException("Required property 'message' missing at " + reader.getPath());
        }
        return new Error(codeValue, message);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("GeneratedJsonAdapter(");
        return stringBuilder.append("Error").append(')').toString();
    }
}
