/*
 * Looks up one stored favorite by its lemma, entry index and orthoepy, passing the three strings
 * straight to the DAO's find().
 */
package br.com.bridetra.aurelio.interactor.favorites;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

public final class FindFavoriteInteractor {
    private final FavoritesEntryDao favoritesEntryDao;

    public FindFavoriteInteractor(FavoritesEntryDao favoritesEntryDao) {
        this.favoritesEntryDao = favoritesEntryDao;
    }

    /**
     * Whatever find() returns, including the no-match result, is handed back unchanged.
     */
    public final FavoritesEntry findFavoriteEntry(String lemma, String entryIndex, String orthoepy) {
        return this.favoritesEntryDao.find(lemma, entryIndex, orthoepy);
    }
}
