package br.com.bridetra.aurelio.entity.remote.database;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.EOFException;
import java.lang.reflect.Type;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/database/DatabaseInfoJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/database/DatabaseInfo;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "longAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DatabaseInfoJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;

    public DatabaseInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "name", "version", "product", "app", "app_version", "state", "url", "compressed_url", "size", "compressed_size"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"i\u2026size\", \"compressed_size\")");
        this.options = names;
        JsonAdapter adapter = moshi.adapter((Type) Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Int>(Int::\u2026ections.emptySet(), \"id\")");
        this.intAdapter = adapter;
        adapter = moshi.adapter((Type) String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String>(St\u2026tions.emptySet(), \"name\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter((Type) Long.TYPE, SetsKt.emptySet(), "size");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Long>(Long\u2026tions.emptySet(), \"size\")");
        this.longAdapter = adapter;
    }

    public DatabaseInfo readDatabaseInfo(JsonReader reader) throws JsonEncodingException, EOFException {
        try {
            Integer id = (Integer)null;
            String name = (String)null;
            Integer version = (Integer)null;
            String product = (String)null;
            String app = (String)null;
            String appVersion = (String)null;
            String state = (String)null;
            String url = (String)null;
            String compressedUrl = (String)null;
            Long size = (Long)null;
            Long compressedSize = (Long)null;
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            reader.beginObject();

            while(reader.hasNext()) {
                int option = reader.selectName(this.options);
                switch(option) {
                    case -1:
                        // Unknown name: skip it together with its value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Integer parsedInt = (Integer)this.intAdapter.fromJson(reader);
                        if (parsedInt == null) {
                            String message = "Non-null value 'id' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        id = (Integer)parsedInt.intValue();
                        break;
                    case 1:
                        String parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'name' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        name = parsedString;
                        break;
                    case 2:
                        parsedInt = (Integer)this.intAdapter.fromJson(reader);
                        if (parsedInt == null) {
                            String message = "Non-null value 'version' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        version = (Integer)parsedInt.intValue();
                        break;
                    case 3:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'product' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        product = parsedString;
                        break;
                    case 4:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'app' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        app = parsedString;
                        break;
                    case 5:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'appVersion' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        appVersion = parsedString;
                        break;
                    case 6:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'state' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        state = parsedString;
                        break;
                    case 7:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'url' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        url = parsedString;
                        break;
                    case 8:
                        parsedString = (String)this.stringAdapter.fromJson(reader);
                        if (parsedString == null) {
                            String message = "Non-null value 'compressedUrl' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        compressedUrl = parsedString;
                        break;
                    case 9:
                        Long parsedLong = (Long)this.longAdapter.fromJson(reader);
                        if (parsedLong == null) {
                            String message = "Non-null value 'size' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        size = (Long)parsedLong.longValue();
                        break;
                    case 10:
                        parsedLong = (Long)this.longAdapter.fromJson(reader);
                        if (parsedLong == null) {
                            String message = "Non-null value 'compressedSize' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        compressedSize = (Long)parsedLong.longValue();
                }
            }

            reader.endObject();
            if (id == null) {
                String message = "Required property 'id' missing at " + reader.getPath();
                throw (Throwable)(new JsonDataException(message));
            } else {
                int idValue = ((Number)id).intValue();
                if (name == null) {
                    String message = "Required property 'name' missing at " + reader.getPath();
                    throw (Throwable)(new JsonDataException(message));
                } else if (version == null) {
                    String message = "Required property 'version' missing at " + reader.getPath();
                    throw (Throwable)(new JsonDataException(message));
                } else {
                    int versionValue = ((Number)version).intValue();
                    if (product == null) {
                        String message = "Required property 'product' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (app == null) {
                        String message = "Required property 'app' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (appVersion == null) {
                        String message = "Required property 'appVersion' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (state == null) {
                        String message = "Required property 'state' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (url == null) {
                        String message = "Required property 'url' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (compressedUrl == null) {
                        String message = "Required property 'compressedUrl' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (size == null) {
                        String message = "Required property 'size' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else {
                        long sizeValue = ((Number)size).longValue();
                        if (compressedSize == null) {
                            String message = "Required property 'compressedSize' missing at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        } else {
                            long compressedSizeValue = ((Number)compressedSize).longValue();
                            return new DatabaseInfo(idValue, name, versionValue, product, app, appVersion, state, url, compressedUrl, sizeValue, compressedSizeValue);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void writeDatabaseInfo(JsonWriter writer, DatabaseInfo value) {
        try {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            if (value == null) {
                throw (Throwable)(new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."));
            } else {
                writer.beginObject();
                writer.name("id");
                this.intAdapter.toJson(writer, value.getId());
                writer.name("name");
                this.stringAdapter.toJson(writer, value.getName());
                writer.name("version");
                this.intAdapter.toJson(writer, value.getVersion());
                writer.name("product");
                this.stringAdapter.toJson(writer, value.getProduct());
                writer.name("app");
                this.stringAdapter.toJson(writer, value.getApp());
                writer.name("app_version");
                this.stringAdapter.toJson(writer, value.getAppVersion());
                writer.name("state");
                this.stringAdapter.toJson(writer, value.getState());
                writer.name("url");
                this.stringAdapter.toJson(writer, value.getUrl());
                writer.name("compressed_url");
                this.stringAdapter.toJson(writer, value.getCompressedUrl());
                writer.name("size");
                this.longAdapter.toJson(writer, value.getSize());
                writer.name("compressed_size");
                this.longAdapter.toJson(writer, value.getCompressedSize());
                writer.endObject();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        writeDatabaseInfo(writer, (DatabaseInfo) value);
    }

    @Override
    public Object fromJson(JsonReader reader) throws JsonEncodingException, EOFException {
        return readDatabaseInfo(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DatabaseInfo)";
    }

    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
