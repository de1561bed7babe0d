/*
 * Fetches the homonyms of a word for an entry id, turns them into rows off the main thread and
 * publishes them wrapped in a new State. toListItems is static and reads no view model field, so
 * it depends only on the entries passed in. On an error the stack trace is printed and the state
 * keeps its last value.
 */
package br.com.bridetra.aurelio.ui.feature.homonym_selection;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The homonyms of a tapped word, as rows to pick from.
 */
public final class HomonymSelectionViewModel extends ViewModel {
    private final GetEntryHomonymInteractor getEntryHomonymInteractor;
    private final MutableLiveData<State> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HomonymSelectionViewModel(GetEntryHomonymInteractor getEntryHomonymInteractor) {
        this.getEntryHomonymInteractor = getEntryHomonymInteractor;
    }

    public final LiveData<State> getState() {
        return state;
    }

    /**
     * subscribeOn applies to everything upstream, so both the fetch and the mapping to rows run on
     * the io scheduler. Only setValue runs on the main thread, and each call adds one more
     * subscription.
     */
    public final void loadHomonyms(String word, long entryId) {
        disposables.add(getEntryHomonymInteractor.execute(word, entryId)
                .map(HomonymSelectionViewModel::toListItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> state.setValue(new State(entries)), Throwable::printStackTrace));
    }

    /**
     * Rows for formatted entries: the lemma with its homonym number over the grammatical category
     * and the first definition, or the first category block's.
     */
    public static List<EntrySummaryListItem> toListItems(List<FormattedEntry> entries) {
        List<EntrySummaryListItem> items = new ArrayList<>(entries.size());
        for (FormattedEntry entry : entries) {
            // The homonym number is appended with no separator. A null homonym leaves the lemma
            // alone.
            SpannableStringBuilder title = new SpannableStringBuilder(entry.getLemma());
            if (entry.getHomonym() != null) {
                title.append(entry.getHomonym());
            }
            CharSequence category = entry.getGrammaticalCategory();
            List<FormattedDefinition> definitions = entry.getDefinitions();
            // Definitions under a category block: that category's name and first definition.
            if (definitions.isEmpty() && !entry.getCategories().isEmpty()) {
                category = entry.getCategories().get(0).getName();
                definitions = entry.getCategories().get(0).getDefinitions();
            }
            // When no definition exists anywhere, the description is only the category.
            SpannableStringBuilder description = new SpannableStringBuilder(category);
            if (!definitions.isEmpty()) {
                // A space is added only when the category is non-empty. Example: category "s.m."
                // with first definition "Assento" gives "s.m. Assento", and an empty category
                // gives "Assento".
                description.append(description.length() > 0 ? " " : "").append(definitions.get(0).getText());
            }
            // The row id is the entry id, which the adapter passes to its tap callback.
            items.add(new EntrySummaryListItem(entry.getEntryId(), title, description));
        }
        return items;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /**
     * Each load publishes a new State, and its rows are not changed afterwards.
     */
    public static final class State {
        private final List<EntrySummaryListItem> entries;

        public State(List<EntrySummaryListItem> entries) {
            this.entries = entries;
        }

        public final List<EntrySummaryListItem> getEntries() {
            return entries;
        }
    }
}
