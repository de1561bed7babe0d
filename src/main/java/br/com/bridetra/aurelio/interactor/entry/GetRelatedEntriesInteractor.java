/*
 * Turns a word and an entry id into the list of related entries ready for display. The entry
 * repository finds them, and the formatting is done by GetEntryHomonymInteractor's static format
 * method, so both interactors render entries through the same code. The five collaborators arrive
 * through the constructor and stay fixed for the interactor's life.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * The entries related to the word (its homonyms, or the entries it is a form of), ready to show. The lookups block, so subscribe off the main thread.
 */
public final class GetRelatedEntriesInteractor {
    private final EntryRepository entryRepository;
    private final RubricRepository rubricRepository;
    private final WordClassRepository wordClassRepository;
    private final EntryParser entryParser;
    private final EntryFormatter entryFormatter;

    public GetRelatedEntriesInteractor(EntryRepository entryRepository, RubricRepository rubricRepository,
            WordClassRepository wordClassRepository, EntryParser entryParser, EntryFormatter entryFormatter) {
        this.entryRepository = entryRepository;
        this.rubricRepository = rubricRepository;
        this.wordClassRepository = wordClassRepository;
        this.entryParser = entryParser;
        this.entryFormatter = entryFormatter;
    }

    /**
     * Nothing runs until the Single is subscribed. map then passes the summary's entries, with the
     * parser, the formatter and both lookup repositories, to format. An error from
     * findRelatedEntries, or an exception thrown inside format, reaches the subscriber as the
     * Single's error.
     */
    public final Single<List<FormattedEntry>> execute(String word, long entryId) {
        return entryRepository.findRelatedEntries(word, entryId).map(summary -> GetEntryHomonymInteractor.format(
                summary.getEntries(), entryParser, entryFormatter, rubricRepository, wordClassRepository));
    }
}
