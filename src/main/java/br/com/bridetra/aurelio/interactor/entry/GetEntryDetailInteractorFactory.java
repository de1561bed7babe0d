/*
 * Dagger factory for GetEntryDetailInteractor: it keeps four providers and, on every get(), takes
 * one value from each to build the interactor, caching nothing itself. Unlike
 * FetchEntryInteractorFactory it has no EntryFormatter provider, because GetEntryDetailInteractor
 * only parses the entry and leaves formatting to its caller.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetEntryDetailInteractor on each get(), from what the providers give at that time.
 */
public final class GetEntryDetailInteractorFactory implements Factory<GetEntryDetailInteractor> {
    /**
     * Same order as GetEntryDetailInteractor's constructor: the entry, rubric and word class
     * repositories, then the parser.
     */
    private final Provider<EntryRepository> entryRepositoryProvider;
    private final Provider<RubricRepository> rubricRepositoryProvider;
    private final Provider<WordClassRepository> wordClassRepositoryProvider;
    private final Provider<EntryParser> entryParserProvider;

    public GetEntryDetailInteractorFactory(Provider<EntryRepository> entryRepositoryProvider,
            Provider<RubricRepository> rubricRepositoryProvider,
            Provider<WordClassRepository> wordClassRepositoryProvider,
            Provider<EntryParser> entryParserProvider) {
        this.entryRepositoryProvider = entryRepositoryProvider;
        this.rubricRepositoryProvider = rubricRepositoryProvider;
        this.wordClassRepositoryProvider = wordClassRepositoryProvider;
        this.entryParserProvider = entryParserProvider;
    }

    /**
     * Static shortcut that returns a new factory on each call.
     */
    public static GetEntryDetailInteractorFactory create(Provider<EntryRepository> entryRepositoryProvider,
            Provider<RubricRepository> rubricRepositoryProvider,
            Provider<WordClassRepository> wordClassRepositoryProvider,
            Provider<EntryParser> entryParserProvider) {
        return new GetEntryDetailInteractorFactory(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider);
    }

    @Override
    public GetEntryDetailInteractor get() {
        // Asks each provider once, left to right; an exception from any provider leaves get()
        // without building an interactor.
        return new GetEntryDetailInteractor(entryRepositoryProvider.get(), rubricRepositoryProvider.get(), wordClassRepositoryProvider.get(), entryParserProvider.get());
    }
}
