/*
 * Returns EntryRepository.getAllEntries() unchanged; how pages are loaded, from where and on which
 * thread is left to the repository, and each PagedList the Flowable emits goes straight to the
 * subscriber.
 */
package br.com.bridetra.aurelio.interactor.entry;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Flowable;

/** Every entry of the dictionary, in alphabetical order, as a paged list. */
public final class FetchAlphabetInteractor {
    private final EntryRepository entryRepository;

    public FetchAlphabetInteractor(EntryRepository entryRepository) {
        this.entryRepository = entryRepository;
    }

    public final Flowable<PagedList<AlphabetEntry>> fetchAlphabet() {
        return entryRepository.getAllEntries();
    }
}
