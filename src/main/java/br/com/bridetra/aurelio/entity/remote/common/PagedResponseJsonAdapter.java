/*
 * Converts a JSON object with "results" and "meta" properties into a PagedResponse and back,
 * passing the list and the metadata to adapters that Moshi resolves once, at construction. The
 * list's element type is the first entry of the type array, so one adapter instance serves one
 * concrete T. Reading accepts unknown and missing keys, while writing always emits both keys in a
 * fixed order.
 */
package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;

public final class PagedResponseJsonAdapter<T> extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<List<T>> resultsAdapter;

    private final JsonAdapter<Meta> metaAdapter;

    /**
     * The types array must hold at least one element. For types = {String.class}, the results
     * adapter handles List<String>, and an empty array fails with ArrayIndexOutOfBoundsException.
     */
    public PagedResponseJsonAdapter(Moshi moshi, Type[] types) {
        super();
        // selectName returns the index of the matched name, so "results" maps to 0 and "meta" to
        // 1, matching the switch cases in readPagedResponse.
        JsonReader.Options readerOptions = JsonReader.Options.of("results", "meta");
        options = readerOptions;
        JsonAdapter<List<T>> listAdapter = moshi.adapter((Type) Types.newParameterizedType(List.class, new Type[] {
                types[0] }), SetsKt.emptySet(), "results");
        resultsAdapter = listAdapter;
        JsonAdapter<Meta> metaJsonAdapter = moshi.adapter((Type) Meta.class, SetsKt.emptySet(), "meta");
        metaAdapter = metaJsonAdapter;
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value because each case
     * reassigns. An explicit JSON null for either key is rejected, but a key that is absent is
     * allowed.
     */
    public PagedResponse<T> readPagedResponse(JsonReader reader) throws IOException {
        List<T> results = null;
        Meta meta = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A result of -1 means the name matched neither option. Both the name and its
                // value must be skipped so the reader lands on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    results = resultsAdapter.fromJson(reader);
                    if (results == null) {
                        throw new JsonDataException("Non-null value 'results' was null at "
                                + reader.getPath());
                    }
                    continue;
                case 1:
                    meta = metaAdapter.fromJson(reader);
                    if (meta == null) {
                        throw new JsonDataException("Non-null value 'meta' was null at " +
                                reader.getPath());
                    }
                    continue;
                default:
                    break;
            }
        }
        reader.endObject();
        PagedResponse result = new PagedResponse();

        // Absent properties keep the defaults of a freshly constructed response.
        return result.copy(
                results != null ? results : result.getPages(),
                meta != null ? meta : result.getMeta());
    }

    /**
     * Writes "results" before "meta" whatever order the input had.
     */
    public void writePagedResponse(JsonWriter writer, PagedResponse<? extends T> value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("results");
            resultsAdapter.toJson(writer, (List<T>) value.getPages());
            writer.name("meta");
            metaAdapter.toJson(writer, value.getMeta());
            writer.endObject();
        }
    }

    /**
     * Bridges Moshi's raw-typed API to the typed method, so a value that is not a PagedResponse
     * fails the cast with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writePagedResponse(writer, (PagedResponse) value);
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readPagedResponse(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PagedResponse)";
    }
}
