package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.entity.local.entry.LettersIndex;

import io.reactivex.Single;

import java.util.List;

/** The letters of the alphabetical list, each with the entry it starts at. */
public final class FetchAlphabetIndicesInteractor {
    private final EntryDao entryDao;

    public FetchAlphabetIndicesInteractor(EntryDao entryDao) {
        this.entryDao = entryDao;
    }

    public final Single<List<LettersIndex>> fetchIndices() {
        // Reads straight from the DAO with no repository between, so nothing here caches or
        // refreshes the indices.
        return entryDao.fetchLetterIndices();
    }
}
