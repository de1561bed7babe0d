/*
 * Declares a second Room database, separate from AppDatabase, whose subclasses must supply five
 * DAOs: for entries, word classes, rubrics, flexions and conjugations.
 */
package br.com.bridetra.aurelio.data.db;

import androidx.room.RoomDatabase;

import br.com.bridetra.aurelio.data.db.dao.ConjugationDao;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.FlexionDao;
import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;

public abstract class DictionaryDatabase extends RoomDatabase {
    public abstract EntryDao entryDao();

    public abstract WordClassDao wordClassDao();

    public abstract RubricDao rubricDao();

    public abstract FlexionDao flexionDao();

    public abstract ConjugationDao conjugationDao();
}
