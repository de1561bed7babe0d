package br.com.bridetra.aurelio.entity.remote.authentication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.Metadata;
import kotlin.collections.SetsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\tH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/authentication/LoginResponseJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/authentication/LoginResponse;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class LoginResponseJsonAdapter
extends JsonAdapter<LoginResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public LoginResponseJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options readerOptions = JsonReader.Options.of("token");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter((Type)String.class, SetsKt.emptySet(), "token");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, LoginResponse loginResponse) throws IOException {
        if (loginResponse == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, loginResponse.getToken());
        writer.endObject();
    }

    @Override
    public LoginResponse fromJson(JsonReader reader) throws IOException {
        String token = null;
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
                    token = this.stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw new JsonDataException("Non-null value 'token' was null at " + reader.getPath());
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        if (token == null) {
            throw new JsonDataException("Required property 'token' missing at " + reader.getPath());
        }
        return new LoginResponse(token);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("GeneratedJsonAdapter(");
        return stringBuilder.append("LoginResponse").append(')').toString();
    }
}
