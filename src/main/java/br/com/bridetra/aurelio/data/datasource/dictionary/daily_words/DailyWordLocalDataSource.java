package br.com.bridetra.aurelio.data.datasource.dictionary.daily_words;

import android.app.Application;

import com.squareup.moshi.JsonReader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import okio.Okio;

@Metadata(bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\t\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J&\u0010\u0005\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u00070\u00062\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\b0\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lbr/com/bridetra/aurelio/data/datasource/dictionary/daily_words/DailyWordLocalDataSource;", "", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "getDailyWords", "", "Lkotlin/Pair;", "", "", "dates", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DailyWordLocalDataSource {
    private final Application application;

    public DailyWordLocalDataSource(Application application) {
        this.application = application;
    }

    public final List<Pair<String, Long>> getDailyWords(List<String> dates) {
        try (JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(this.application.getAssets().open("daily_words.json"))))) {
            ArrayList<Pair<String, Long>> arrayList = new ArrayList<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String date = reader.nextName();
                long entryId = reader.nextLong();
                if (dates.contains(date)) {
                    arrayList.add(new Pair(date, Long.valueOf(entryId)));
                }
            }
            reader.endObject();
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new DailyWordComparator(arrayList));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (such as the asset's IOException) on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
