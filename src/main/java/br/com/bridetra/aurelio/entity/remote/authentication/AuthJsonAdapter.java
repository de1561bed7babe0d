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

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\tH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/authentication/AuthJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/authentication/Auth;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class AuthJsonAdapter
extends JsonAdapter<Auth> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public AuthJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options readerOptions = JsonReader.Options.of("email", "password", "device_id", "app_key");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter((Type)String.class, SetsKt.emptySet(), "email");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Auth auth) throws IOException {
        if (auth == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, auth.getEmail());
        writer.name("password");
        this.stringAdapter.toJson(writer, auth.getPassword());
        writer.name("device_id");
        this.stringAdapter.toJson(writer, auth.getDeviceId());
        writer.name("app_key");
        this.stringAdapter.toJson(writer, auth.getAppKey());
        writer.endObject();
    }

    @Override
    public Auth fromJson(JsonReader reader) throws IOException {
        String email = null;
        reader.beginObject();
        String password = null;
        String deviceId = null;
        String appKey = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw new JsonDataException("Non-null value 'email' was null at " + reader.getPath());
                    }
                    continue;
                }
                case 1: {
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw new JsonDataException("Non-null value 'password' was null at " + reader.getPath());
                    }
                    continue;
                }
                case 2: {
                    deviceId = this.stringAdapter.fromJson(reader);
                    if (deviceId == null) {
                        throw new JsonDataException("Non-null value 'deviceId' was null at " + reader.getPath());
                    }
                    continue;
                }
                case 3: {
                    appKey = this.stringAdapter.fromJson(reader);
                    if (appKey == null) {
                        throw new JsonDataException("Non-null value 'appKey' was null at " + reader.getPath());
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        if (email == null) {
            throw new JsonDataException("Required property 'email' missing at " + reader.getPath());
        }
        if (password == null) {
            throw new JsonDataException("Required property 'password' missing at " + reader.getPath());
        }
        if (deviceId == null) {
            throw new JsonDataException("Required property 'deviceId' missing at " + reader.getPath());
        }
        if (appKey == null) {
            throw new JsonDataException("Required property 'appKey' missing at " + reader.getPath());
        }
        return new Auth(email, password, deviceId, appKey);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("GeneratedJsonAdapter(");
        return stringBuilder.append("Auth").append(')').toString();
    }
}
