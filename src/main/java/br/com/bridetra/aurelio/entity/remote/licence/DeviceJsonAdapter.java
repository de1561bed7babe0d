package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.SetsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000b\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\rH\u0016J\u001a\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0013\u001a\u00020\u0007H\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/licence/DeviceJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/licence/Device;", "moshi",
        "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "nullableStringAdapter", "", "options",
        "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader",
        "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value",
        "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DeviceJsonAdapter extends JsonAdapter<Device> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(" + "Device" + ')';
    }

    public DeviceJsonAdapter(Moshi moshi) {
        JsonReader.Options of;
        of = JsonReader.Options.of(new String[]{"id", "label", "os", "app_key"});
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "deviceId");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "appKey");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public Device fromJson(JsonReader reader) throws IOException {
        String appKey = null;
        reader.beginObject();
        String deviceId = null;
        String label = deviceId;
        String os = label;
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
                    label = this.stringAdapter.fromJson(reader);
                    if (label == null) {
                        throw new JsonDataException("Non-null value 'label' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    os = this.stringAdapter.fromJson(reader);
                    if (os == null) {
                        throw new JsonDataException("Non-null value 'os' was null at " + reader.getPath());
                    }
                    break;
                case 3:
                    appKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (deviceId == null) {
            throw new JsonDataException("Required property 'deviceId' missing at " + reader.getPath());
        } else if (label == null) {
            throw new JsonDataException("Required property 'label' missing at " + reader.getPath());
        } else if (os != null) {
            return new Device(deviceId, label, os, appKey);
        } else {
            throw new JsonDataException("Required property 'os' missing at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, Device device) throws IOException {
        if (device != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, device.getDeviceId());
            writer.name("label");
            this.stringAdapter.toJson(writer, device.getLabel());
            writer.name("os");
            this.stringAdapter.toJson(writer, device.getOs());
            writer.name("app_key");
            this.nullableStringAdapter.toJson(writer, device.getAppKey());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
