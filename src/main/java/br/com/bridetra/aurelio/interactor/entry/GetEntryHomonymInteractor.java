/*
 * Looks up the homonyms of a word through EntryRepository and turns each found Entry into a
 * FormattedEntry. The work happens in the Single's map: format() runs every entry through
 * GetEntryDetailInteractor.parse, which gunzips and parses the body and fills in its rubrics and
 * word classes, and then through EntryFormatter.format.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The other entries written like the word (its homonyms), ready to show. The lookups block, so subscribe off the main thread.
 */
public final class GetEntryHomonymInteractor {
    private final EntryRepository entryRepository;
    private final RubricRepository rubricRepository;
    private final WordClassRepository wordClassRepository;
    private final EntryParser entryParser;
    private final EntryFormatter entryFormatter;

    public GetEntryHomonymInteractor(EntryRepository entryRepository, RubricRepository rubricRepository,
            WordClassRepository wordClassRepository, EntryParser entryParser, EntryFormatter entryFormatter) {
        this.entryRepository = entryRepository;
        this.rubricRepository = rubricRepository;
        this.wordClassRepository = wordClassRepository;
        this.entryParser = entryParser;
        this.entryFormatter = entryFormatter;
    }

    /**
     * Any exception thrown inside map, such as EntryParser's IllegalArgumentException for a
     * malformed body, fails the whole Single instead of skipping that one entry.
     */
    public final Single<List<FormattedEntry>> execute(String word, long entryId) {
        return entryRepository.findHomonymEntries(word, entryId).map(summary -> format(summary.getEntries(),
                entryParser, entryFormatter, rubricRepository, wordClassRepository));
    }

    /** Parses and formats each entry, as the homonyms and the related entries are shown. */
    static List<FormattedEntry> format(List<Entry> found, EntryParser entryParser, EntryFormatter entryFormatter,
            RubricRepository rubricRepository, WordClassRepository wordClassRepository) {
        // Results keep the repository's order, one per input entry; an empty input list gives an
        // empty result.
        List<FormattedEntry> entries = new ArrayList<>();
        for (Entry entry : found) {
            // Each entry does its own rubric and word class lookups, so the blocking work grows
            // with the number of homonyms.
            entries.add(entryFormatter.format(
                    GetEntryDetailInteractor.parse(entry, entryParser, rubricRepository, wordClassRepository)));
        }
        return entries;
    }
}
