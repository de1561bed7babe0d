package br.com.bridetra.aurelio.entity.remote.licence;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.SetsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\tH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/licence/LicensePurchaseJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/licence/LicensePurchase;",
        "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "options",
        "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader",
        "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value",
        "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class LicensePurchaseJsonAdapter extends JsonAdapter<LicensePurchase> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(" + "LicensePurchase" + ')';
    }

    public LicensePurchaseJsonAdapter(Moshi moshi) {
        JsonReader.Options of;
        of = JsonReader.Options.of(new String[]{"receipt_token", "product_id", "device_id", "app_key"});
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "purchaseToken");
        this.stringAdapter = adapter;
    }

    @Override
    public LicensePurchase fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String purchaseToken = null;
        String subscriptionId = purchaseToken;
        String deviceId = subscriptionId;
        String appKey = deviceId;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    purchaseToken = this.stringAdapter.fromJson(reader);
                    if (purchaseToken == null) {
                        throw new JsonDataException("Non-null value 'purchaseToken' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    subscriptionId = this.stringAdapter.fromJson(reader);
                    if (subscriptionId == null) {
                        throw new JsonDataException("Non-null value 'subscriptionId' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    deviceId = this.stringAdapter.fromJson(reader);
                    if (deviceId == null) {
                        throw new JsonDataException("Non-null value 'deviceId' was null at " + reader.getPath());
                    }
                    break;
                case 3:
                    appKey = this.stringAdapter.fromJson(reader);
                    if (appKey == null) {
                        throw new JsonDataException("Non-null value 'appKey' was null at " + reader.getPath());
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (purchaseToken == null) {
            throw new JsonDataException("Required property 'purchaseToken' missing at " + reader.getPath());
        } else if (subscriptionId == null) {
            throw new JsonDataException("Required property 'subscriptionId' missing at " + reader.getPath());
        } else if (deviceId == null) {
            throw new JsonDataException("Required property 'deviceId' missing at " + reader.getPath());
        } else if (appKey != null) {
            return new LicensePurchase(purchaseToken, subscriptionId, deviceId, appKey);
        } else {
            throw new JsonDataException("Required property 'appKey' missing at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, LicensePurchase licensePurchase) throws IOException {
        if (licensePurchase != null) {
            writer.beginObject();
            writer.name("receipt_token");
            this.stringAdapter.toJson(writer, licensePurchase.getPurchaseToken());
            writer.name("product_id");
            this.stringAdapter.toJson(writer, licensePurchase.getSubscriptionId());
            writer.name("device_id");
            this.stringAdapter.toJson(writer, licensePurchase.getDeviceId());
            writer.name("app_key");
            this.stringAdapter.toJson(writer, licensePurchase.getAppKey());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
