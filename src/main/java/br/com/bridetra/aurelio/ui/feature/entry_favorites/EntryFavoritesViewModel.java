/*
 * Keeps the favorites list as LiveData state, rebuilt from the fetch interactor's stream, and runs
 * removals through the insert-or-delete toggle on the io scheduler. Every subscription lives in
 * one CompositeDisposable, which a new fetch clears and onCleared disposes. The state carries the
 * paged list together with an empty flag for the screen, and removals surface as one-shot events.
 */
package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The favorites, newest first, as a paged list that follows the table; removing one reports a
 * FavoriteRemoved event once it is gone.
 */
public final class EntryFavoritesViewModel extends ViewModel {
    private final FetchFavoritesEntryListInteractor fetchFavoritesEntryListInteractor;
    private final InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor;
    private final MutableLiveData<FavoritesState> state = new MutableLiveData<>();
    private final MutableLiveData<Event> events = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EntryFavoritesViewModel(FetchFavoritesEntryListInteractor fetchFavoritesEntryListInteractor, InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor) {
        this.fetchFavoritesEntryListInteractor = fetchFavoritesEntryListInteractor;
        this.insertOrDeleteFavoriteEntryInteractor = insertOrDeleteFavoriteEntryInteractor;
    }

    public final LiveData<FavoritesState> getState() {
        return state;
    }

    public final LiveData<Event> getEvents() {
        return events;
    }

    public final void fetchFavorites() {
        // Clearing drops the previous list subscription, so repeated calls do not stack
        // publishers. It also disposes any removal still pending in the same composite.
        disposables.clear();
        disposables.add(fetchFavoritesEntryListInteractor.fetchList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> state.setValue(new FavoritesState(entries, entries.isEmpty())), Throwable::printStackTrace));
    }

    /**
     * The entry is stored, so the toggle deletes it.
     */
    public final void removeFavorite(FavoritesEntry entry) {
        // Passing an entry already stored makes the toggle delete it. The callback then runs on
        // the main thread, because LiveData.setValue requires it.
        disposables.add(insertOrDeleteFavoriteEntryInteractor.insertOrDelete(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The event is delivered to the observers present now and then cleared, so
                    // a screen built later does not report it again.
                    events.setValue(new Event.FavoriteRemoved());
                    events.setValue(null);
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        // dispose(), not clear(), because the ViewModel is finished and no subscription may be
        // added afterwards.
        disposables.dispose();
    }

    /**
     * An immutable pairing of the paged favorites with whether they were empty when delivered.
     */
    public static final class FavoritesState {
        private final PagedList<FavoritesEntry> entries;
        private final boolean empty;

        public FavoritesState(PagedList<FavoritesEntry> entries, boolean empty) {
            this.entries = entries;
            this.empty = empty;
        }

        public final PagedList<FavoritesEntry> getEntries() {
            return entries;
        }

        public final boolean isEmpty() {
            return empty;
        }
    }

    /**
     * The base type for one-shot events. Observers tell the cases apart by their subclass.
     */
    public abstract static class Event {
        public static final class FavoriteRemoved extends Event {
        }
    }
}
