/*
 * Keeps the entry screen's state in one LiveData and one-off actions in a second. Both load paths
 * go through load: on io it formats the entry and checks whether it is a favorite, then on the
 * main thread it publishes the state, may record history and starts loadRelatedEntries, which
 * later replaces the state with the related list filled in. toggleFavorite and onEntryInfoClicked
 * read the current state, so they do nothing before the first load. Each subscription joins one
 * CompositeDisposable that onCleared disposes.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.RootNode;
import br.com.bridetra.aurelio.entity.FullEntryDetail;
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.interactor.entry.GetEntryDetailInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetOrthographicAgreementInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetRelatedEntriesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.EntrySummaryListItem;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The entry screen: loads the entry (by id or by its word, homonym number and orthoepy), formats
 * it, tells whether it is a favorite and lists the other entries related to it; a word tapped in
 * the text opens its entry, offers its homonyms or is not found. Without a licence each new
 * screen uses one of the searches left.
 */
public final class EntryDetailViewModel extends ViewModel {
    private final GetEntryDetailInteractor getEntryDetailInteractor;
    private final InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor;
    private final FavoritesInteractor favoritesInteractor;
    private final GetEntryHomonymInteractor getEntryHomonymInteractor;
    private final GetRelatedEntriesInteractor getRelatedEntriesInteractor;
    private final EntryFormatter entryFormatter;
    private final GetOrthographicAgreementInteractor getOrthographicAgreementInteractor;
    private final InsertHistoryEntryInteractor insertHistoryEntryInteractor;
    private final UserPreferencesInteractor userPreferencesInteractor;

    /**
     * Null until a load succeeds; each later update builds a new EntryDetailState instead of
     * changing the old one.
     */
    private final MutableLiveData<EntryDetailState> state = new MutableLiveData<>();
    /**
     * Commands are set, not queued: a command set before the observer sees the previous one
     * replaces it, and a newly attached observer receives the last command again.
     */
    private final MutableLiveData<Command> commands = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EntryDetailViewModel(GetEntryDetailInteractor getEntryDetailInteractor,
                                InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor,
                                FavoritesInteractor favoritesInteractor,
                                GetEntryHomonymInteractor getEntryHomonymInteractor,
                                GetRelatedEntriesInteractor getRelatedEntriesInteractor,
                                EntryFormatter entryFormatter,
                                GetOrthographicAgreementInteractor getOrthographicAgreementInteractor,
                                InsertHistoryEntryInteractor insertHistoryEntryInteractor,
                                UserPreferencesInteractor userPreferencesInteractor) {
        this.getEntryDetailInteractor = getEntryDetailInteractor;
        this.insertOrDeleteFavoriteEntryInteractor = insertOrDeleteFavoriteEntryInteractor;
        this.favoritesInteractor = favoritesInteractor;
        this.getEntryHomonymInteractor = getEntryHomonymInteractor;
        this.getRelatedEntriesInteractor = getRelatedEntriesInteractor;
        this.entryFormatter = entryFormatter;
        this.getOrthographicAgreementInteractor = getOrthographicAgreementInteractor;
        this.insertHistoryEntryInteractor = insertHistoryEntryInteractor;
        this.userPreferencesInteractor = userPreferencesInteractor;
    }

    public final LiveData<EntryDetailState> getState() {
        return state;
    }

    public final LiveData<Command> getCommands() {
        return commands;
    }

    /**
     * Whether an entry may be shown: always with a licence, otherwise while searches are left.
     */
    public final boolean isLicenseActive() {
        // Either condition is enough; without a licence, a search limit of 0 or less blocks the
        // entry.
        return userPreferencesInteractor.isLicenseActive() || userPreferencesInteractor.getSearchLimit() > 0;
    }

    /**
     * Called once per new screen: without a licence it uses up one search.
     */
    public final void initialize() {
        if (!userPreferencesInteractor.isLicenseActive()) {
            // Floored at 0: with 1 search left it becomes 0, and at 0 it stays 0 instead of going
            // negative.
            userPreferencesInteractor.setSearchLimit(Math.max(0, userPreferencesInteractor.getSearchLimit() - 1));
        }
    }

    public final void loadEntryById(long entryId) {
        // Loads by id never write history.
        load(getEntryDetailInteractor.execute(entryId), false);
    }

    public final void searchEntry(String entry, Integer homonym, String orthoepy, boolean saveInHistory) {
        // saveInHistory decides whether a successful load is recorded in the history.
        load(getEntryDetailInteractor.execute(entry, homonym, orthoepy), saveInHistory);
    }

    private void load(Single<Pair<FullEntryDetail, RootNode>> detail, boolean saveInHistory) {
        // subscribeOn sends the lookup to io, so the formatting and the favorite query in map run
        // off the main thread.
        disposables.add(detail
                .map(it -> {
                    Entry entry = it.getFirst().getEntry();
                    EntryState entryState = new EntryState(entry, entryFormatter.format(it.getSecond()), it.getFirst().getConjugations());
                    // The related list starts empty and is filled in by loadRelatedEntries after
                    // this state has been shown.
                    return new EntryDetailState(entryState, isFavorite(entry), Collections.emptyList());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    state.setValue(loaded);
                    Entry entry = loaded.getEntry().getEntry();
                    // History is written only after the state is published and only when asked
                    // for; a failure is only printed and leaves the screen as it is.
                    if (saveInHistory) {
                        disposables.add(insertHistoryEntryInteractor.insert(entry)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, Throwable::printStackTrace));
                    }
                    loadRelatedEntries(entry);
                }, error -> commands.setValue(new Command.ShowNotFound())));
    }

    private void loadRelatedEntries(Entry entry) {
        // Fetches by the entry's word and id, converts the result with the homonym screen's
        // mapper, then drops the shown entry so that it does not list itself.
        disposables.add(getRelatedEntriesInteractor.execute(entry.getWord(), entry.getId())
                .map(HomonymSelectionViewModel::toListItems)
                .map(items -> {
                    List<EntrySummaryListItem> others = new ArrayList<>(items);
                    // Example: items with ids 10, 11 and 12 for entry 11 leave 10 and 12.
                    others.removeIf(item -> item.getId() == entry.getId());
                    return others;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related -> {
                    // Reads the latest state, so a favorite flag toggled in the meantime is kept;
                    // the state is non-null because this chain starts only after one was set.
                    EntryDetailState current = state.getValue();
                    state.setValue(new EntryDetailState(current.getEntry(), current.isFavorite(), related));
                }, Throwable::printStackTrace));
    }

    private boolean isFavorite(Entry entry) {
        // Looks the entry up with the same FavoritesEntry conversion that toggleFavorite stores,
        // so both use the same key values.
        return favoritesInteractor.findFavorite(favoritesEntry(entry)) != null;
    }

    private static FavoritesEntry favoritesEntry(Entry entry) {
        // Id 0, and empty strings for a missing number or label; both lookup and insert-or-delete
        // go through this method, so they agree.
        return new FavoritesEntry(0L, entry.getWord(), entry.getNumber() == null ? "" : entry.getNumber().toString(),
                entry.getLabel() == null ? "" : entry.getLabel(), entry.getText(), entry.getType());
    }

    public final void toggleFavorite() {
        EntryDetailState current = state.getValue();
        // There is nothing to toggle before the first state exists.
        if (current == null || current.getEntry() == null) {
            return;
        }
        Entry entry = current.getEntry().getEntry();
        // andThen reads the flag back from the store after the change instead of flipping the old
        // value, so the shown flag matches what was saved.
        disposables.add(insertOrDeleteFavoriteEntryInteractor.insertOrDelete(favoritesEntry(entry))
                .andThen(Single.fromCallable(() -> isFavorite(entry)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorite -> {
                    EntryDetailState latest = state.getValue();
                    // Builds on the state at completion, keeping any related list that arrived in
                    // the meantime.
                    state.setValue(new EntryDetailState(latest.getEntry(), favorite, latest.getHomonyms()));
                }, Throwable::printStackTrace));
    }

    /**
     * A word tapped in the text: its one entry opens, several homonyms are offered, none is
     * reported.
     */
    public final void onWordClicked(String word, long entryId) {
        disposables.add(getEntryHomonymInteractor.execute(word, entryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homonyms -> {
                    // Example: no homonyms shows not found, one opens its entry id directly, and
                    // two or more pass the word and the source entry id to the selection screen.
                    if (homonyms.isEmpty()) {
                        commands.setValue(new Command.ShowNotFound());
                    } else if (homonyms.size() == 1) {
                        commands.setValue(new Command.OpenEntry(homonyms.get(0).getEntryId()));
                    } else {
                        commands.setValue(new Command.ShowHomonymSelection(word, entryId));
                    }
                }, error -> commands.setValue(new Command.ShowNotFound())));
    }

    public final void onEntryInfoClicked() {
        EntryDetailState current = state.getValue();
        if (current == null || current.getEntry() == null) {
            return;
        }
        // A failure is only printed, and no command is sent.
        disposables.add(getOrthographicAgreementInteractor.execute(current.getEntry().getEntry().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agreement -> commands.setValue(new Command.ShowOrthographicAgreement(agreement)),
                        Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /**
     * Immutable holder of the raw entry, its formatted text and its conjugations, as returned by
     * the detail lookup.
     */
    public static final class EntryState {
        private final Entry entry;
        private final FormattedEntry formattedEntry;
        private final List<Conjugation> conjugations;

        public EntryState(Entry entry, FormattedEntry formattedEntry, List<Conjugation> conjugations) {
            this.entry = entry;
            this.formattedEntry = formattedEntry;
            this.conjugations = conjugations;
        }

        public final Entry getEntry() {
            return entry;
        }

        public final FormattedEntry getFormattedEntry() {
            return formattedEntry;
        }

        public final List<Conjugation> getConjugations() {
            return conjugations;
        }
    }

    /**
     * Immutable snapshot; homonyms holds the related entries other than the one shown and stays
     * empty until they load.
     */
    public static final class EntryDetailState {
        private final EntryState entry;
        private final boolean favorite;
        private final List<EntrySummaryListItem> homonyms;

        public EntryDetailState(EntryState entry, boolean favorite, List<EntrySummaryListItem> homonyms) {
            this.entry = entry;
            this.favorite = favorite;
            this.homonyms = homonyms;
        }

        public final EntryState getEntry() {
            return entry;
        }

        public final boolean isFavorite() {
            return favorite;
        }

        public final List<EntrySummaryListItem> getHomonyms() {
            return homonyms;
        }
    }

    /**
     * One-off actions for the screen; the observer tells them apart by subclass.
     */
    public abstract static class Command {
        public static final class OpenEntry extends Command {
            private final long entryId;

            public OpenEntry(long entryId) {
                this.entryId = entryId;
            }

            public final long getEntryId() {
                return entryId;
            }
        }

        public static final class ShowHomonymSelection extends Command {
            private final String word;
            private final long entryId;

            /**
             * Keeps the tapped word together with the id of the entry it was tapped in.
             */
            public ShowHomonymSelection(String word, long entryId) {
                this.word = word;
                this.entryId = entryId;
            }

            public final String getWord() {
                return word;
            }

            public final long getEntryId() {
                return entryId;
            }
        }

        public static final class ShowNotFound extends Command {
        }

        /**
         * Carries the orthographic agreement loaded for the shown entry's id.
         */
        public static final class ShowOrthographicAgreement extends Command {
            private final OrthographicAgreement agreement;

            public ShowOrthographicAgreement(OrthographicAgreement agreement) {
                this.agreement = agreement;
            }

            public final OrthographicAgreement getAgreement() {
                return agreement;
            }
        }
    }
}
