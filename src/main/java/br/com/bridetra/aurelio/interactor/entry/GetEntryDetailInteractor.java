package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.FullEntryDetail;
import br.com.bridetra.aurelio.entity.RootNode;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.interactor.RootNodeMapsKt;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Loads an entry with its conjugation and parses its body, with the rubrics and word classes it
 * names; EntryFormatter.format(second) makes it ready to show. The lookups block, so subscribe
 * off the main thread.
 */
public final class GetEntryDetailInteractor {
    private final EntryRepository entryRepository;
    private final RubricRepository rubricRepository;
    private final WordClassRepository wordClassRepository;
    private final EntryParser entryParser;

    public GetEntryDetailInteractor(EntryRepository entryRepository, RubricRepository rubricRepository,
            WordClassRepository wordClassRepository, EntryParser entryParser) {
        this.entryRepository = entryRepository;
        this.rubricRepository = rubricRepository;
        this.wordClassRepository = wordClassRepository;
        this.entryParser = entryParser;
    }

    public final Single<Pair<FullEntryDetail, RootNode>> execute(long entryId) {
        // Both execute overloads finish through withRoot, so an entry loaded either way is parsed
        // alike; parsing runs inside map, on the thread the lookup emits on.
        return entryRepository.getFullEntryDetail(entryId).map(this::withRoot);
    }

    /** Fails when no entry has that stylized form, homonym number and orthoepy. */
    public final Single<Pair<FullEntryDetail, RootNode>> execute(String entryStylized, Integer homonym, String orthoepy) {
        return entryRepository.getFullEntryDetail(entryStylized, homonym, orthoepy).map(this::withRoot);
    }

    private Pair<FullEntryDetail, RootNode> withRoot(FullEntryDetail detail) {
        return new Pair<>(detail, parse(detail.getEntry(), entryParser, rubricRepository, wordClassRepository));
    }

    /** The entry's root node, with the rubrics and word classes it names looked up. */
    static RootNode parse(Entry entry, EntryParser parser, RubricRepository rubricRepository,
            WordClassRepository wordClassRepository) {
        // Static and package-visible so FetchEntryInteractor runs these same parse-and-lookup
        // steps for daily words; a change here reaches both callers.
        RootNode root = parser.parse(entry);
        // Both lookups walk the tree just parsed, so they must follow parse(); the results are set
        // on root itself, which is then returned.
        root.setRubrics(RootNodeMapsKt.getRubricsMap(root, null, rubricRepository));
        root.setWordClasses(RootNodeMapsKt.getWordClassesMap(root, null, wordClassRepository));
        return root;
    }
}
