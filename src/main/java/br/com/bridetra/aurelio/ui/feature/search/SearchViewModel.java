package br.com.bridetra.aurelio.ui.feature.search;

import java.util.Collections;
import java.util.List;

import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;
import br.com.bridetra.aurelio.interactor.SearchInteractor;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches the entries matching the text typed or spoken, with the filter in use; a changed
 * filter searches the same text again.
 */
public final class SearchViewModel extends BaseViewModel<SearchViewModel.State, Void> {
    private final SearchInteractor searchInteractor;
    private final Disposable filterChanges;
    private Disposable search;
    private String input = "";

    public SearchViewModel(SearchInteractor searchInteractor, GetFilterInteractor getFilterInteractor) {
        this.searchInteractor = searchInteractor;
        filterChanges = getFilterInteractor.getFilter().subscribe(filterData -> search(input));
    }

    /**
     * Publishes the entries matching text as they are found (the entries themselves, then the
     * heads of its flexions and conjugations); a blank text clears them without searching. A new
     * search drops the one still running.
     */
    public final void search(String text) {
        input = text;
        if (search != null) {
            search.dispose();
        }
        if (text.trim().isEmpty()) {
            setState(new State(text, Collections.<SimpleEntry>emptyList()));
            return;
        }
        search = searchInteractor.searchEntries(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> setState(new State(text, entries)),
                        error -> setState(new State(text, Collections.<SimpleEntry>emptyList())));
    }

    @Override
    protected void onCleared() {
        filterChanges.dispose();
        if (search != null) {
            search.dispose();
        }
    }

    public static final class State {
        private final String input;
        private final List<SimpleEntry> entries;

        public State(String input, List<SimpleEntry> entries) {
            this.input = input;
            this.entries = entries;
        }

        public final List<SimpleEntry> getEntries() {
            return entries;
        }

        /** True when a text was searched and nothing matched it. */
        public final boolean isNotFound() {
            return entries.isEmpty() && !input.trim().isEmpty();
        }
    }
}
