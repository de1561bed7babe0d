/*
 * Supplies GetEntryHomonymInteractor to Dagger's object graph. The graph hands over one provider
 * per constructor argument, and the factory keeps them unresolved until get() is called. Each
 * get() asks every provider again, so whether the five collaborators are shared between
 * interactors depends on how those providers are scoped, not on this class.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetEntryHomonymInteractor on each get(), from what the providers give at that time.
 */
public final class GetEntryHomonymInteractorFactory implements Factory<GetEntryHomonymInteractor> {
    private final Provider<EntryRepository> entryRepositoryProvider;
    private final Provider<RubricRepository> rubricRepositoryProvider;
    private final Provider<WordClassRepository> wordClassRepositoryProvider;
    private final Provider<EntryParser> entryParserProvider;
    private final Provider<EntryFormatter> entryFormatterProvider;

    /**
     * Keeps the five providers as given without calling them, so building the factory never
     * creates a repository, parser or formatter.
     */
    public GetEntryHomonymInteractorFactory(Provider<EntryRepository> entryRepositoryProvider,
            Provider<RubricRepository> rubricRepositoryProvider,
            Provider<WordClassRepository> wordClassRepositoryProvider,
            Provider<EntryParser> entryParserProvider,
            Provider<EntryFormatter> entryFormatterProvider) {
        this.entryRepositoryProvider = entryRepositoryProvider;
        this.rubricRepositoryProvider = rubricRepositoryProvider;
        this.wordClassRepositoryProvider = wordClassRepositoryProvider;
        this.entryParserProvider = entryParserProvider;
        this.entryFormatterProvider = entryFormatterProvider;
    }

    /**
     * Same as calling the constructor with the same providers, in the same order.
     */
    public static GetEntryHomonymInteractorFactory create(Provider<EntryRepository> entryRepositoryProvider,
            Provider<RubricRepository> rubricRepositoryProvider,
            Provider<WordClassRepository> wordClassRepositoryProvider,
            Provider<EntryParser> entryParserProvider,
            Provider<EntryFormatter> entryFormatterProvider) {
        return new GetEntryHomonymInteractorFactory(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider, entryFormatterProvider);
    }

    @Override
    public GetEntryHomonymInteractor get() {
        // The providers are read left to right. The arguments follow the order of the interactor's
        // constructor: entry repository, rubric repository, word class repository, then parser and
        // formatter. Because all five types differ, putting two in the wrong place fails to
        // compile instead of passing the wrong object.
        return new GetEntryHomonymInteractor(entryRepositoryProvider.get(), rubricRepositoryProvider.get(), wordClassRepositoryProvider.get(), entryParserProvider.get(), entryFormatterProvider.get());
    }
}
