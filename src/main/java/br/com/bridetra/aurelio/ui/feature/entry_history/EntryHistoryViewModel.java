/*
 * Exposes the history as LiveData of a paged list. The list is set on the main thread from the
 * fetch interactor's stream. Deletions of chosen entries or of all entries run as fire-and-forget
 * Completables on the io scheduler, and their effect reaches the screen only through that stream.
 * All subscriptions share one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package br.com.bridetra.aurelio.ui.feature.entry_history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.local.HistoryEntry;
import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractor;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractor;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The opened entries, newest first, as a paged list that follows the table, and the deletion of
 * some or all of them.
 */
public final class EntryHistoryViewModel extends ViewModel {
    private final FetchHistoryEntryListInteractor fetchHistoryEntryListInteractor;
    private final DeleteHistoryEntriesInteractor deleteHistoryEntriesInteractor;
    private final MutableLiveData<PagedList<HistoryEntry>> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EntryHistoryViewModel(FetchHistoryEntryListInteractor fetchHistoryEntryListInteractor, DeleteHistoryEntriesInteractor deleteHistoryEntriesInteractor) {
        this.fetchHistoryEntryListInteractor = fetchHistoryEntryListInteractor;
        this.deleteHistoryEntriesInteractor = deleteHistoryEntriesInteractor;
    }

    public final LiveData<PagedList<HistoryEntry>> getState() {
        return state;
    }

    public final void fetchHistory() {
        // Nothing is cleared first, so each call adds one more subscription that sets the state.
        disposables.add(fetchHistoryEntryListInteractor.fetchList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state::setValue, Throwable::printStackTrace));
    }

    public final void deleteEntries(List<HistoryEntry> entries) {
        run(deleteHistoryEntriesInteractor.deleteEntries(entries));
    }

    public final void deleteAllEntries() {
        run(deleteHistoryEntriesInteractor.deleteAllEntries());
    }

    private void run(Completable deletion) {
        // The empty completion handler discards success. Errors are only printed, and the screen
        // gets no signal about either outcome.
        disposables.add(deletion.subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        // dispose(), not clear(), because no subscription may start after the ViewModel ends.
        disposables.dispose();
    }
}
