/*
 * View model behind the verb search. search runs SearchConjugationInteractor off the main thread
 * for each non-blank text and publishes the matches as State on the main thread; it has no
 * commands. Each call cancels the previous search, and onCleared cancels the last one.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import java.util.Collections;
import java.util.List;

import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.interactor.conjugations.SearchConjugationInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches the verbs whose forms match the text typed or spoken.
 */
public final class ConjugationSearchViewModel extends BaseViewModel<ConjugationSearchViewModel.State, Void> {
    private final SearchConjugationInteractor searchConjugationInteractor;
    private Disposable search;

    public ConjugationSearchViewModel(SearchConjugationInteractor searchConjugationInteractor) {
        this.searchConjugationInteractor = searchConjugationInteractor;
    }

    /**
     * Publishes the verbs matching text; a blank text clears them. A new search drops the one
     * still running, so that only the last text's results are shown.
     */
    public final void search(String text) {
        // Cancelling comes before the blank check, so a pending search cannot refill the list
        // after it was cleared.
        if (search != null) {
            search.dispose();
        }
        // Blank means empty after trimming; for example "  " clears the list at once without
        // querying the interactor.
        if (text.trim().isEmpty()) {
            setState(new State(Collections.<ConjugationSearch>emptyList()));
            return;
        }
        // As in the detail model, an error is shown as an empty list.
        search = searchConjugationInteractor.searchConjugation(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conjugations -> setState(new State(conjugations)),
                        error -> setState(new State(Collections.<ConjugationSearch>emptyList())));
    }

    @Override
    protected void onCleared() {
        if (search != null) {
            search.dispose();
        }
    }

    public static final class State {
        private final List<ConjugationSearch> conjugations;

        public State(List<ConjugationSearch> conjugations) {
            this.conjugations = conjugations;
        }

        public final List<ConjugationSearch> getConjugations() {
            return conjugations;
        }
    }
}
