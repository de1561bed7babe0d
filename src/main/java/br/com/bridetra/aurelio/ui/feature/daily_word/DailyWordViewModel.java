/*
 * Loads the daily words with their favorite flag, publishes them through a LiveData, and adds or
 * removes a favorite on request. loadDailyWords runs fetchDailyWords on the io scheduler and
 * delivers the list on the main thread. Each subscription joins one CompositeDisposable that
 * onCleared disposes, so work in flight stops with the view model. Errors are only printed, which
 * leaves the LiveData unchanged.
 */
package br.com.bridetra.aurelio.ui.feature.daily_word;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.entity.FormattedDailyWord;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The daily words of today and the three days before (assets/daily_words.json), each marked when
 * it is among the favorites; the favorite button adds or removes the word.
 */
public final class DailyWordViewModel extends ViewModel {
    private final InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor;
    private final FetchEntryInteractor fetchEntryInteractor;
    private final FindFavoriteInteractor findFavoriteInteractor;
    /**
     * Stays unset until the first load succeeds, so observers get nothing before that.
     */
    private final MutableLiveData<List<FormattedDailyWord>> dailyWords = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DailyWordViewModel(InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor, FetchEntryInteractor fetchEntryInteractor, FindFavoriteInteractor findFavoriteInteractor) {
        this.insertOrDeleteFavoriteEntryInteractor = insertOrDeleteFavoriteEntryInteractor;
        this.fetchEntryInteractor = fetchEntryInteractor;
        this.findFavoriteInteractor = findFavoriteInteractor;
    }

    public final LiveData<List<FormattedDailyWord>> getDailyWords() {
        return dailyWords;
    }

    /**
     * Each call starts a new fetch: two calls run two queries, and whichever finishes last sets
     * the value.
     */
    public final void loadDailyWords() {
        disposables.add(fetchDailyWords(fetchEntryInteractor, findFavoriteInteractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dailyWords::setValue, Throwable::printStackTrace));
    }

    /**
     * Runs on io with no observeOn and does not reload the list, so the cards' favorite flags
     * change only on the next loadDailyWords.
     */
    public final void toggleFavorite(FavoritesEntry favoritesEntry) {
        disposables.add(insertOrDeleteFavoriteEntryInteractor.insertOrDelete(favoritesEntry)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /**
     * Today and the three days before, oldest first.
     */
    static List<Long> dailyWordDays() {
        // Calendar keeps the current clock time, so each value is a moment at that time of day,
        // not midnight: for day D the list is D-3, D-2, D-1 and D, each at the same hour and
        // minute.
        Calendar day = Calendar.getInstance();
        // Calendar.add carries into the month and year, so three days back from the first of a
        // month lands in the previous month.
        day.add(Calendar.DAY_OF_YEAR, -3);
        List<Long> days = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            days.add(day.getTimeInMillis());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /**
     * Reads the daily words and marks the favorites among them; blocks on the database, so it is
     * subscribed off the main thread.
     */
    public static Single<List<FormattedDailyWord>> fetchDailyWords(FetchEntryInteractor fetchEntryInteractor, FindFavoriteInteractor findFavoriteInteractor) {
        // The four timestamps go to the interactor; the favorite lookups then run inside map, on
        // whatever thread the caller subscribes on.
        return fetchEntryInteractor.fetchDailyWords(dailyWordDays()).map(words -> {
            List<FormattedDailyWord> marked = new ArrayList<>(words.size());
            for (FormattedDailyWord word : words) {
                FormattedEntry entry = word.getEntry();
                // A missing homonym or orthoepy is looked up as the empty string, so a stored
                // favorite matches only if it was saved with the same empty values.
                boolean favorite = findFavoriteInteractor.findFavoriteEntry(entry.getLemma().toString(), entry.getHomonym() == null ? "" : entry.getHomonym().toString(), entry.getOrthoepy() == null ? "" : entry.getOrthoepy()) != null;
                // Builds a copy rather than changing the word: the entry and both dates are kept
                // and only the flag is set.
                marked.add(word.copy(entry, word.getDate(), word.getDailyWordDate(), favorite));
            }
            return marked;
        });
    }
}
