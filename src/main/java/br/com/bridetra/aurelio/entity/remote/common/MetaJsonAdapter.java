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

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\u0013H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lbr/com/bridetra/aurelio/entity/remote/common/MetaJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/common/Meta;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class MetaJsonAdapter
extends JsonAdapter<Meta> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;

    public MetaJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options readerOptions = JsonReader.Options.of("page", "first_page", "last_page", "current_page_count", "total_count");
        this.options = readerOptions;
        JsonAdapter<Integer> integerAdapter = moshi.adapter((Type)Integer.TYPE, SetsKt.emptySet(), "page");
        this.intAdapter = integerAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Meta meta) throws IOException {
        if (meta == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("page");
        this.intAdapter.toJson(writer, meta.getPage());
        writer.name("first_page");
        this.intAdapter.toJson(writer, meta.getFirstPage());
        writer.name("last_page");
        this.intAdapter.toJson(writer, meta.getLastPage());
        writer.name("current_page_count");
        this.intAdapter.toJson(writer, meta.getCurrentPageCount());
        writer.name("total_count");
        this.intAdapter.toJson(writer, meta.getTotalCount());
        writer.endObject();
    }

    @Override
    public Meta fromJson(JsonReader reader) throws IOException {
        Integer page = null;
        reader.beginObject();
        Integer firstPage = null;
        Integer lastPage = null;
        Integer currentPageCount = null;
        Integer totalCount = null;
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
                        throw new JsonDataException("Non-null value 'page' was null at " + reader.getPath());
                    }
                    page = value;
                    continue;
                }
                case 1: {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new JsonDataException("Non-null value 'firstPage' was null at " + reader.getPath());
                    }
                    firstPage = value;
                    continue;
                }
                case 2: {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new JsonDataException("Non-null value 'lastPage' was null at " + reader.getPath());
                    }
                    lastPage = value;
                    continue;
                }
                case 3: {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new JsonDataException("Non-null value 'currentPageCount' was null at " + reader.getPath());
                    }
                    currentPageCount = value;
                    continue;
                }
                case 4: {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new JsonDataException("Non-null value 'totalCount' was null at " + reader.getPath());
                    }
                    totalCount = value;
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // Properties absent from the JSON keep the defaults of Meta's constructor
        Meta meta = new Meta(0, 0, 0, 0, 0, 31, null);
        int pageValue = page != null ? page : meta.getPage();
        int firstPageValue = firstPage != null ? firstPage : meta.getFirstPage();
        int lastPageValue = lastPage != null ? lastPage : meta.getLastPage();
        int currentPageCountValue = currentPageCount != null ? currentPageCount : meta.getCurrentPageCount();
        int totalCountValue = totalCount != null ? totalCount : meta.getTotalCount();
        return meta.copy(pageValue, firstPageValue, lastPageValue, currentPageCountValue, totalCountValue);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("GeneratedJsonAdapter(");
        return stringBuilder.append("Meta").append(')').toString();
    }
}
