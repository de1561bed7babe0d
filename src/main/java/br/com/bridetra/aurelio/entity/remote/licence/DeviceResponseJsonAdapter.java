package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.SetsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\tH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/licence/DeviceResponseJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/licence/DeviceResponse;",
        "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "options",
        "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader",
        "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value",
        "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DeviceResponseJsonAdapter extends JsonAdapter<DeviceResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(" + "DeviceResponse" + ')';
    }

    public DeviceResponseJsonAdapter(Moshi moshi) {
        JsonReader.Options of;
        of = JsonReader.Options.of(new String[]{"id", "os", "label"});
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "deviceId");
        this.stringAdapter = adapter;
    }

    @Override
    public DeviceResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String deviceId = null;
        String os = deviceId;
        String label = os;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    deviceId = this.stringAdapter.fromJson(reader);
                    if (deviceId == null) {
                        throw new JsonDataException("Non-null value 'deviceId' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    os = this.stringAdapter.fromJson(reader);
                    if (os == null) {
                        throw new JsonDataException("Non-null value 'os' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    label = this.stringAdapter.fromJson(reader);
                    if (label == null) {
                        throw new JsonDataException("Non-null value 'label' was null at " + reader.getPath());
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (deviceId == null) {
            throw new JsonDataException("Required property 'deviceId' missing at " + reader.getPath());
        } else if (os == null) {
            throw new JsonDataException("Required property 'os' missing at " + reader.getPath());
        } else if (label != null) {
            return new DeviceResponse(deviceId, os, label);
        } else {
            throw new JsonDataException("Required property 'label' missing at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, DeviceResponse deviceResponse) throws IOException {
        if (deviceResponse != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, deviceResponse.getDeviceId());
            writer.name("os");
            this.stringAdapter.toJson(writer, deviceResponse.getOs());
            writer.name("label");
            this.stringAdapter.toJson(writer, deviceResponse.getLabel());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
