/*
 * Serves dictionary entries by combining a local entry store, a remote entry source and local
 * conjugation data. Most methods forward to the local entry source and convert its results to
 * Singles. The two full-detail lookups pass the fetched entry through getEntryConjugation to
 * attach its conjugations, and only getAllEntries touches the remote source.
 */
package br.com.bridetra.aurelio.repository.dictionary;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryRemoteDataSource;
import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.DailyWord;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.EntrySummary;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.FullEntryDetail;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class EntryRepository {
    private final EntryLocalDataSource entryLocalDataSource;
    private final EntryRemoteDataSource entryRemoteDataSource;
    /**
     * Used only by getEntryConjugation, to check whether an entry has verbs and to load
     * conjugations by lemma.
     */
    private final ConjugationLocalDataSource conjugationLocalDataSource;

    @Inject
    public EntryRepository(EntryLocalDataSource entryLocalDataSource, EntryRemoteDataSource entryRemoteDataSource, ConjugationLocalDataSource conjugationLocalDataSource) {
        this.entryLocalDataSource = entryLocalDataSource;
        this.entryRemoteDataSource = entryRemoteDataSource;
        this.conjugationLocalDataSource = conjugationLocalDataSource;
    }

    // Attaches the verb conjugations to the entry, or an empty list when the entry has no verbs.
    // The two nulls leave the remaining constructor parameters empty.
    private final Maybe<FullEntryDetail> getEntryConjugation(Entry entryEntity) {
        Maybe<FullEntryDetail> maybe;
        // Blocks the calling thread until the verbs query finishes, and since this runs inside
        // flatMap, that is whichever thread the entry lookup emits on. The long id is narrowed to
        // int, so ids must fit in int range.
        List<Integer> verbs = conjugationLocalDataSource.findVerbs((int) entryEntity.getId()).blockingGet();
        if (!verbs.isEmpty()) {
            // Conjugations are looked up by the entry's lemma, not its id, and if that lookup
            // completes empty, the Maybe is empty and the caller's toSingle fails.
            maybe = conjugationLocalDataSource.findConjugation(entryEntity.getLemma()).map(it -> new FullEntryDetail(entryEntity, it, null, null));
        } else {
            maybe = Maybe.fromCallable(() -> new FullEntryDetail(entryEntity, CollectionsKt.emptyList(), null, null));
        }
        return maybe;
    }

    public final Flowable<PagedList<AlphabetEntry>> getAllEntries() {
        // The local paged stream is obtained before the sync starts, and syncEntries runs on every
        // call. Its return value, if any, is discarded, so the caller gets only the local stream.
        Flowable<PagedList<AlphabetEntry>> allEntries = entryLocalDataSource.getAllEntries();
        entryRemoteDataSource.syncEntries();
        return allEntries;
    }

    public final Flowable<List<SimpleEntry>> searchEntries(String input, FilterData filterData) {
        return entryLocalDataSource.searchEntries(input, filterData);
    }

    public final Single<OrthographicAgreement> getOrthographicAgreement(long id) {
        return entryLocalDataSource.getOrthographyAgreement(id).toSingle();
    }

    public final Single<EntrySummary> findHomonymEntries(String input, long entryId) {
        return entryLocalDataSource.fetchHomonymEntries(input, entryId).toSingle();
    }

    public final Single<FullEntryDetail> getFullEntryDetail(String entryStylized, Integer homonym, String orthoepy) {
        // An entry matched by stylized form, homonym number and orthoepy is enriched with
        // conjugations, and a missing entry or an empty conjugation lookup ends as a
        // NoSuchElementException error.
        return entryLocalDataSource.fetchEntryDetail(entryStylized, homonym, orthoepy).flatMap(new Function<Entry, Maybe<FullEntryDetail>>() {
            @Override
            public Maybe<FullEntryDetail> apply(Entry it) {
                return getEntryConjugation(it);
            }
        }).toSingle();
    }

    public final Single<List<DailyWord>> getDailyWords(List<String> dates) {
        return entryLocalDataSource.getDailyWords(dates).toSingle();
    }

    public final Single<FullEntryDetail> getFullEntryDetail(long id) {
        // Same pipeline as the lookup by stylized form, but the entry is selected by id.
        return entryLocalDataSource.fetchEntryById(id).flatMap(new Function<Entry, Maybe<FullEntryDetail>>() {
            @Override
            public Maybe<FullEntryDetail> apply(Entry it) {
                return getEntryConjugation(it);
            }
        }).toSingle();
    }

    public final Single<EntrySummary> findRelatedEntries(String input, long entryId) {
        return entryLocalDataSource.fetchRelatedEntries(input, entryId).toSingle();
    }
}
