/*
 * Publishes two things for the alphabetical list: a paged list of every entry and the letter
 * index. load clears earlier subscriptions first, so calling it again restarts both loads instead
 * of stacking them. The paged stream is subscribed on the calling thread, while the indices are
 * fetched on the io scheduler. Both results are set on the main thread, and errors are only
 * printed.
 */
package br.com.bridetra.aurelio.ui.feature.injection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.local.entry.LettersIndex;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetIndicesInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The view model of the alphabetical list: every entry of the dictionary as a paged list, and the
 * index of the letters with the entry each one starts at.
 */
public final class AlphabetViewModel extends ViewModel {
    private final FetchAlphabetInteractor fetchAlphabetInteractor;
    private final FetchAlphabetIndicesInteractor fetchAlphabetIndicesInteractor;
    /**
     * Holds the latest paged list, and each emission of the stream replaces it.
     */
    private final MutableLiveData<PagedList<AlphabetEntry>> entries = new MutableLiveData<>();
    private final MutableLiveData<List<LettersIndex>> letters = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AlphabetViewModel(FetchAlphabetInteractor fetchAlphabetInteractor, FetchAlphabetIndicesInteractor fetchAlphabetIndicesInteractor) {
        this.fetchAlphabetInteractor = fetchAlphabetInteractor;
        this.fetchAlphabetIndicesInteractor = fetchAlphabetIndicesInteractor;
    }

    public final LiveData<PagedList<AlphabetEntry>> getEntries() {
        return entries;
    }

    public final LiveData<List<LettersIndex>> getLetters() {
        return letters;
    }

    public final void load() {
        // clear, unlike dispose, leaves the container usable for the two subscriptions added next.
        disposables.clear();
        // This stream has no subscribeOn, so only its emissions are moved to the main thread for
        // setValue.
        disposables.add(fetchAlphabetInteractor.fetchAlphabet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries::setValue, Throwable::printStackTrace));
        disposables.add(fetchAlphabetIndicesInteractor.fetchIndices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(letters::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        // After dispose, any subscription added later is disposed at once.
        disposables.dispose();
    }
}
