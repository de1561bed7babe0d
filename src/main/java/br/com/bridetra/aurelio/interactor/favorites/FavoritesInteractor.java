package br.com.bridetra.aurelio.interactor.favorites;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

/** Tells whether an entry is among the favorites. */
public final class FavoritesInteractor {
    private final FavoritesEntryDao favoritesEntryDao;

    public FavoritesInteractor(FavoritesEntryDao favoritesEntryDao) {
        this.favoritesEntryDao = favoritesEntryDao;
    }

    /** The stored favorite with the entry's lemma, entry index and orthoepy, or null. */
    public final FavoritesEntry findFavorite(FavoritesEntry favoritesEntry) {
        // Only lemma, entry index and orthoepy take part in the lookup; every other field of the
        // argument is ignored.
        return favoritesEntryDao.find(favoritesEntry.getLemma(), favoritesEntry.getEntryIndex(), favoritesEntry.getOrthoepy());
    }
}
