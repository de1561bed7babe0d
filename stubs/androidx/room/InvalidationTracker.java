// Stand-in for androidx.room.InvalidationTracker (Room 2.1): a small working replacement over the
// Android framework's SQLite.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells observers which of their tables changed. As in Room, temporary triggers on each table
 * mark it in a temporary log table; after each outermost transaction the log is read, cleared and
 * the observers of the marked tables are told.
 */
public class InvalidationTracker {
    private final String[] mTableNames;
    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();
    private volatile SupportSQLiteDatabase mDatabase;

    /**
     * The database, shadow-table map and view map are ignored in this stub. Room uses the two maps
     * to resolve FTS shadow tables and views to their base tables, so here an observer that names
     * a view fails in addObserver.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        mTableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            mTableNames[i] = tableNames[i].toLowerCase(Locale.US);
        }
    }

    void internalInit(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + "(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // This stub creates the log rows and triggers for every table when the database opens.
        // Room creates triggers only for tables that some observer watches, and drops them once
        // none does.
        for (int id = 0; id < mTableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{id});
            for (String op : new String[]{"UPDATE", "DELETE", "INSERT"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_"
                        + mTableNames[id] + "_" + op + "` AFTER " + op + " ON `" + mTableNames[id]
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1"
                        + " WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        mDatabase = db;
    }

    /** Reads and clears the log, then tells each observer of a changed table. */
    void refreshVersions() {
        // This work runs on the calling thread as soon as the outermost transaction ends. Room
        // instead posts the refresh to the database's query executor.
        SupportSQLiteDatabase db = mDatabase;
        if (db == null || !db.isOpen()) {
            return;
        }
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            db.beginTransaction();
            try {
                try (Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1")) {
                    while (cursor.moveToNext()) {
                        changed.add(mTableNames[cursor.getInt(0)]);
                    }
                }
                if (!changed.isEmpty()) {
                    db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        for (Observer observer : mObservers) {
            Set<String> tables = new HashSet<>();
            for (String table : observer.mTables) {
                if (changed.contains(table.toLowerCase(Locale.US))) {
                    tables.add(table);
                }
            }
            if (!tables.isEmpty()) {
                observer.onInvalidated(tables);
            }
        }
    }

    public void addObserver(Observer observer) {
        for (String table : observer.mTables) {
            boolean known = false;
            for (String name : mTableNames) {
                known |= name.equalsIgnoreCase(table);
            }
            if (!known) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        mObservers.add(observer);
    }

    /** The observer is kept only while something else holds it. */
    public void addWeakObserver(Observer observer) {
        addObserver(new WeakObserver(this, observer));
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /** Watches a set of tables. */
    public abstract static class Observer {
        final String[] mTables;

        public Observer(String[] tables) {
            mTables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    static class WeakObserver extends Observer {
        final InvalidationTracker mTracker;
        final WeakReference<Observer> mDelegateRef;

        WeakObserver(InvalidationTracker tracker, Observer delegate) {
            super(delegate.mTables);
            mTracker = tracker;
            mDelegateRef = new WeakReference<>(delegate);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            final Observer observer = mDelegateRef.get();
            if (observer == null) {
                mTracker.removeObserver(this);
            } else {
                observer.onInvalidated(tables);
            }
        }
    }
}
