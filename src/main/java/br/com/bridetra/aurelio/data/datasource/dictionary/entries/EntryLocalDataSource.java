// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.DailyWord;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.EntrySummary;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface EntryLocalDataSource {
    Flowable<PagedList<AlphabetEntry>> getAllEntries();

    Flowable<List<SimpleEntry>> searchEntries(String input, FilterData filterData);

    Maybe<OrthographicAgreement> getOrthographyAgreement(long id);

    Maybe<EntrySummary> fetchHomonymEntries(String input, long entryId);

    Maybe<Entry> fetchEntryDetail(String entryStylized, Integer homonym, String orthoepy);

    Maybe<List<DailyWord>> getDailyWords(List<String> dates);

    Maybe<Entry> fetchEntryById(long id);

    Maybe<EntrySummary> fetchRelatedEntries(String input, long entryId);
}
