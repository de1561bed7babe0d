/*
 * Declares a Room database whose subclasses must supply three data access objects: one each for
 * history entries, favorites entries and publications.
 */
package br.com.bridetra.aurelio.data.db;

import androidx.room.RoomDatabase;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryEntryDao historyEntryDao();

    public abstract FavoritesEntryDao favoritesEntryDao();

    public abstract PublicationDao publicationDao();
}
