/*
 * Toggles an entry's favorite status. insertOrDelete wraps a lookup by lemma, entry index and
 * orthoepy, followed by a delete or insert, in a Completable. findFavorite is that lookup on its
 * own.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

import io.reactivex.Completable;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertOrDeleteFavoriteEntryInteractor {
    private final FavoritesEntryDao favoritesEntryDao;

    public InsertOrDeleteFavoriteEntryInteractor(FavoritesEntryDao favoritesEntryDao) {
        this.favoritesEntryDao = favoritesEntryDao;
    }

    /**
     * Only these three fields of the argument are used to find a match.
     */
    public final FavoritesEntry findFavorite(FavoritesEntry favoritesEntry) {
        return this.favoritesEntryDao.find(favoritesEntry.getLemma(), favoritesEntry.getEntryIndex(), favoritesEntry.getOrthoepy());
    }

    // Deletes the entry when it is already stored as a favorite, otherwise inserts it.
    public final Completable insertOrDelete(final FavoritesEntry favoritesEntry) {
        // fromCallable defers the work, so nothing touches the DAO until subscription. Each
        // subscription repeats the lookup, so subscribing twice to the same Completable first
        // inserts the entry and then deletes it.
        Completable fromCallable = Completable.fromCallable(new Callable<Object>() {

            @Override
            public Object call() {
                insertOrDeleteEntry();
                // Callable must return a value, and the Completable ignores this Unit.INSTANCE.
                return Unit.INSTANCE;
            }

            public final void insertOrDeleteEntry() {
                FavoritesEntry existing = InsertOrDeleteFavoriteEntryInteractor.this.findFavorite(favoritesEntry);
                if (existing != null) {
                    // The instance read back from the DAO is deleted, not the caller's object.
                    InsertOrDeleteFavoriteEntryInteractor.getFavoritesEntryDao(InsertOrDeleteFavoriteEntryInteractor.this).delete(existing);
                } else {
                    InsertOrDeleteFavoriteEntryInteractor.getFavoritesEntryDao(InsertOrDeleteFavoriteEntryInteractor.this).insert(favoritesEntry);
                }
            }
        });
        return fromCallable;
    }

    public static final FavoritesEntryDao getFavoritesEntryDao(InsertOrDeleteFavoriteEntryInteractor insertOrDeleteFavoriteEntryInteractor) {
        return insertOrDeleteFavoriteEntryInteractor.favoritesEntryDao;
    }
}
