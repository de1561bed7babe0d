/*
 * Reads dictionary entries through the DAOs of whichever database the holder has open, looking the
 * DAO up on each call so a reopened database is used from then on. Entity rows are mapped to
 * Entry, and summaries wrap lists of them. Results come back as Rx types: a paged Flowable for
 * browsing and Maybe for lookups. Searches and homonym or related-entry lookups go through query
 * helpers built from the holder. Daily words join the date-to-id pairs of the daily word source
 * with entry lookups by id.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSource;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.DailyWord;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.EntrySummary;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.local.entry.EntryEntity;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;
import br.com.bridetra.aurelio.lemmatizer.Lemmatizer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Entries from the dictionary database that the holder has open at the time of each call, as
 * stored (their text gzip'd, not parsed).
 */
public final class EntryLocalDataSource {
    private final DictionaryDatabaseHolder databaseHolder;
    private final DailyWordLocalDataSource dailyWordLocalDataSource;

    public EntryLocalDataSource(DictionaryDatabaseHolder databaseHolder, DailyWordLocalDataSource dailyWordLocalDataSource) {
        this.databaseHolder = databaseHolder;
        this.dailyWordLocalDataSource = dailyWordLocalDataSource;
    }

    /**
     * Called before any Rx chain is built, so in most methods a closed database throws straight to
     * the caller instead of arriving as onError.
     */
    private EntryDao entryDao() {
        EntryDao dao = databaseHolder.entryDao();
        if (dao == null) {
            throw new IllegalStateException("The dictionary database is not open");
        }
        return dao;
    }

    /**
     * Field-by-field copy into the domain Entry, in the order of its constructor's parameters.
     */
    private static Entry toEntry(EntryEntity entity) {
        return new Entry(entity.getId(), entity.getEntryStylized(), entity.getWord(), entity.getHomonym(),
                entity.getOrthoepy(), entity.getWordClassIds(), entity.getHeadType(), entity.getMostUsed(),
                entity.getAgreementSymbol(), entity.getBody());
    }

    /**
     * entryId is the id that was asked for and is kept alongside the list whether or not that
     * entry is among the rows.
     */
    private static EntrySummary toSummary(long entryId, List<EntryEntity> entities) {
        List<Entry> entries = new ArrayList<>(entities.size());
        for (EntryEntity entity : entities) {
            entries.add(toEntry(entity));
        }
        return new EntrySummary(entryId, entries);
    }

    /** Every entry in id order, paged 20 at a time, each with the letter it heads, if any. */
    public final Flowable<PagedList<AlphabetEntry>> getAllEntries() {
        // Rows are mapped to AlphabetEntry as each page loads; LATEST keeps only the newest list
        // when the subscriber falls behind.
        return new RxPagedListBuilder<>(entryDao().getAllPaged().map(AlphabetEntry::new), 20)
                .buildFlowable(BackpressureStrategy.LATEST);
    }

    /** The input may end in a homonym number ("manga2"); the rest is matched by its slug. */
    public final Flowable<List<SimpleEntry>> searchEntries(String input, FilterData filterData) {
        // Both the raw word and its sanitized form go to the helper, with the extracted number as
        // the homonym.
        Pair<String, Integer> parsed = Lemmatizer.Companion.extractHomonym(input);
        return EntrySearchQueryHelper.Companion.factory(databaseHolder).searchEntries(parsed.getFirst(),
                Lemmatizer.Companion.sanitizeInput(parsed.getFirst()), parsed.getSecond(), filterData);
    }

    public final Maybe<OrthographicAgreement> getOrthographyAgreement(long entryId) {
        return entryDao().getOrthographicAgreement(entryId).toMaybe();
    }

    public final Maybe<EntrySummary> fetchHomonymEntries(String input, long entryId) {
        return EntryHomonymQueryHelper.Companion.createHelper(databaseHolder).fetchEntryDetails(input, entryId)
                .map(entities -> toSummary(entryId, entities)).toMaybe();
    }

    public final Maybe<EntrySummary> fetchRelatedEntries(String input, long entryId) {
        return EntryRelatedQueryHelper.Companion.factory(databaseHolder).fetchEntryDetails(input, entryId)
                .map(entities -> toSummary(entryId, entities)).toMaybe();
    }

    public final Maybe<Entry> fetchEntryDetail(String entryStylized, Integer homonym, String orthoepy) {
        return entryDao().getEntry(entryStylized, homonym, orthoepy).map(EntryLocalDataSource::toEntry).toMaybe();
    }

    public final Maybe<Entry> fetchEntryById(long id) {
        // The id goes as text because getEntryById takes a String.
        return entryDao().getEntryById(String.valueOf(id)).map(EntryLocalDataSource::toEntry).toMaybe();
    }

    /** The entries of the given days (keys of daily_words.json), in the order of the days. */
    public final Maybe<List<DailyWord>> getDailyWords(List<String> dates) {
        // fromCallable defers all the work until subscription, so here a closed database arrives
        // as onError.
        return Maybe.fromCallable(() -> {
            List<DailyWord> words = new ArrayList<>();
            for (Pair<String, Long> day : dailyWordLocalDataSource.getDailyWords(dates)) {
                // blockingGet waits for each day's entry in turn on the subscribing thread; the
                // list keeps the order of the pairs.
                EntryEntity entity = entryDao().getEntryById(String.valueOf(day.getSecond())).blockingGet();
                words.add(new DailyWord(day.getFirst(), toEntry(entity)));
            }
            return words;
        });
    }
}
