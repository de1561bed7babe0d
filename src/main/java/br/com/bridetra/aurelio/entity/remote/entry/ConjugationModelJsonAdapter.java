package br.com.bridetra.aurelio.entity.remote.entry;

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

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
        d2 = {"Lbr/com/bridetra/aurelio/entity/remote/entry/ConjugationModelJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lbr/com/bridetra/aurelio/entity/remote/entry/ConjugationModel;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V",
        "intAdapter", "", "longAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class ConjugationModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public ConjugationModel readConjugationModel(JsonReader reader) throws JsonEncodingException, EOFException {
        try {
            Long id = (Long)null;
            String infinitive = (String)null;
            Integer tense = (Integer)null;
            String person = (String)null;
            String conjugation = (String)null;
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
                        Long parsedId = (Long)this.longAdapter.fromJson(reader);
                        if (parsedId == null) {
                            String message = "Non-null value 'id' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        id = (Long)parsedId.longValue();
                        break;
                    case 1:
                        String parsedInfinitive = (String)this.stringAdapter.fromJson(reader);
                        if (parsedInfinitive == null) {
                            String message = "Non-null value 'infinitive' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        infinitive = (String)parsedInfinitive;
                        break;
                    case 2:
                        Integer parsedTense = (Integer)this.intAdapter.fromJson(reader);
                        if (parsedTense == null) {
                            String message = "Non-null value 'tense' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        tense = (Integer)parsedTense.intValue();
                        break;
                    case 3:
                        String parsedPerson = (String)this.stringAdapter.fromJson(reader);
                        if (parsedPerson == null) {
                            String message = "Non-null value 'person' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        person = (String)parsedPerson;
                        break;
                    case 4:
                        String parsedConjugation = (String)this.stringAdapter.fromJson(reader);
                        if (parsedConjugation == null) {
                            String message = "Non-null value 'conjugation' was null at " + reader.getPath();
                            throw (Throwable)(new JsonDataException(message));
                        }

                        conjugation = (String)parsedConjugation;
                }
            }

            reader.endObject();
            if (id == null) {
                String message = "Required property 'id' missing at " + reader.getPath();
                throw (Throwable)(new JsonDataException(message));
            } else {
                long idValue = ((Number)id).longValue();
                if (infinitive == null) {
                    String message = "Required property 'infinitive' missing at " + reader.getPath();
                    throw (Throwable)(new JsonDataException(message));
                } else if (tense == null) {
                    String message = "Required property 'tense' missing at " + reader.getPath();
                    throw (Throwable)(new JsonDataException(message));
                } else {
                    int tenseValue = ((Number)tense).intValue();
                    if (person == null) {
                        String message = "Required property 'person' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else if (conjugation == null) {
                        String message = "Required property 'conjugation' missing at " + reader.getPath();
                        throw (Throwable)(new JsonDataException(message));
                    } else {
                        return new ConjugationModel(idValue, infinitive, tenseValue, person, conjugation);
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void writeConjugationModel(JsonWriter writer, ConjugationModel value) {
        try {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            if (value == null) {
                throw (Throwable)(new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."));
            } else {
                writer.beginObject();
                writer.name("id");
                this.longAdapter.toJson(writer, value.getId());
                writer.name("infinitive");
                this.stringAdapter.toJson(writer, value.getInfinitive());
                writer.name("tense");
                this.intAdapter.toJson(writer, value.getTense());
                writer.name("person");
                this.stringAdapter.toJson(writer, value.getPerson());
                writer.name("conjugation");
                this.stringAdapter.toJson(writer, value.getConjugation());
                writer.endObject();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        writeConjugationModel(writer, (ConjugationModel) value);
    }

    @Override
    public Object fromJson(JsonReader reader) throws JsonEncodingException, EOFException {
        return readConjugationModel(reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConjugationModel)";
    }

    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ConjugationModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "infinitive", "tense", "person", "conjugation"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"i\u2026 \"person\", \"conjugation\")");
        this.options = names;
        JsonAdapter adapter = moshi.adapter((Type) Long.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Long>(Long\u2026ections.emptySet(), \"id\")");
        this.longAdapter = adapter;
        adapter = moshi.adapter((Type) String.class, SetsKt.emptySet(), "infinitive");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String>(St\u2026emptySet(), \"infinitive\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter((Type) Integer.TYPE, SetsKt.emptySet(), "tense");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Int>(Int::\u2026ions.emptySet(), \"tense\")");
        this.intAdapter = adapter;
    }
}
