/*
 * View model that loads a verb's conjugations through FindConjugationInteractor on the IO
 * scheduler and publishes them as State on the main thread; it has no commands. Only one load is
 * live at a time, and it is dropped when the model is cleared.
 */
package br.com.bridetra.aurelio.ui.feature.conjugation;

import java.util.Collections;
import java.util.List;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.interactor.conjugations.FindConjugationInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a verb's conjugations, given its infinitive.
 */
public final class ConjugationDetailViewModel extends BaseViewModel<ConjugationDetailViewModel.State, Void> {
    private final FindConjugationInteractor findConjugationInteractor;
    private Disposable load;

    public ConjugationDetailViewModel(FindConjugationInteractor findConjugationInteractor) {
        this.findConjugationInteractor = findConjugationInteractor;
    }

    /**
     * Publishes the conjugations of infinitive; none when the verb is not found.
     */
    public final void load(String infinitive) {
        // Disposing the previous load keeps its late result from overwriting the state of the
        // newer infinitive.
        if (load != null) {
            load.dispose();
        }
        // An error also yields a State, with an empty list, so the screen can show its empty case
        // instead of waiting.
        load = findConjugationInteractor.findConjugation(infinitive)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conjugations -> setState(new State(conjugations)),
                        error -> setState(new State(Collections.<Conjugation>emptyList())));
    }

    @Override
    protected void onCleared() {
        if (load != null) {
            load.dispose();
        }
    }

    public static final class State {
        private final List<Conjugation> conjugations;

        public State(List<Conjugation> conjugations) {
            this.conjugations = conjugations;
        }

        public final List<Conjugation> getConjugations() {
            return conjugations;
        }
    }
}
