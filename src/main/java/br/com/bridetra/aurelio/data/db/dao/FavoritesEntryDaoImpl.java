/*
 * Stores favorite dictionary entries in favorites_entry and reads them back three ways: a paged
 * DataSource.Factory ordered by highest id first, a Flowable that re-emits the matching rows
 * whenever the table changes, and a one-shot synchronous lookup by lemma, entry_index and ort. All
 * three reads map the same six columns into FavoritesEntry. Writes go through an insertion adapter
 * that adds or replaces rows and a deletion adapter keyed on id, each wrapped in its own
 * transaction. The paged and Flowable reads keep one pooled statement for their lifetime, while
 * find releases its statement before returning.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the favorites_entry table (FavoritesEntry).
 */
public final class FavoritesEntryDaoImpl implements FavoritesEntryDao {
    /**
     * Database shared by the adapters, the pooled statements and every read and write below.
     */
    private final androidx.room.RoomDatabase __db;

    private final androidx.room.EntityInsertionAdapter<FavoritesEntry> __insertionAdapterOfFavorite;

    private final androidx.room.EntityDeletionOrUpdateAdapter<FavoritesEntry> __deletionAdapterOfFavorite;

    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FavoritesEntryDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // Adapter built once and reused for every insert; it compiles the SQL from createQuery and
        // calls bind for each entity.
        this.__insertionAdapterOfFavorite = new androidx.room.EntityInsertionAdapter<FavoritesEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, so an entry with id 0 never
                // writes a literal 0 key. OR REPLACE resolves a key conflict by overwriting the
                // old row, so a nonzero id such as 12 replaces an existing row 12 instead of
                // failing.
                return "INSERT OR REPLACE INTO `favorites_entry`(`id`,`lemma`,`entry_index`,`ort`,`grammar_category`,`head_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FavoritesEntry value) {
                stmt.bindLong(1, value.getId());
                // bindString does not take null, so each nullable String column is bound with
                // bindNull when its getter returns null.
                if (value.getLemma() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLemma());
                }
                if (value.getEntryIndex() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntryIndex());
                }
                // The ort column is filled from getOrthoepy and read back from ort into the same
                // constructor position.
                if (value.getOrthoepy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrthoepy());
                }
                if (value.getGrammarCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGrammarCategory());
                }
                // head_type is a primitive, so it is always bound as a number.
                stmt.bindLong(6, value.getHeadType());
            }
        };
        this.__deletionAdapterOfFavorite = new androidx.room.EntityDeletionOrUpdateAdapter<FavoritesEntry>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id alone, so only a FavoritesEntry's id matters here.
                return "DELETE FROM `favorites_entry` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FavoritesEntry value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites_entry";
                return _query;
            }
        };
    }

    /**
     * The statement is acquired when getAll is called and shared by every DataSource the factory
     * makes. Rows come highest id first.
     */
    @Override
    public androidx.paging.DataSource.Factory<Integer, FavoritesEntry> getAll() {
        final String _sql = "SELECT * FROM favorites_entry ORDER BY id DESC";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new androidx.paging.DataSource.Factory<Integer, FavoritesEntry>() {
            @Override
            public androidx.paging.DataSource<Integer, FavoritesEntry> create() {
                // Each create call builds a new source, which the paging library needs because a
                // source is discarded once it is invalidated.
                return createSource();
            }

            public androidx.room.paging.LimitOffsetDataSource<FavoritesEntry> createSource() {
                // Passing favorites_entry makes the source invalidate when that table changes, and
                // false reads pages outside a transaction.
                return new androidx.room.paging.LimitOffsetDataSource<FavoritesEntry>(FavoritesEntryDaoImpl.this.__db, _statement, false, "favorites_entry") {
                    @Override
                    protected List<FavoritesEntry> convertRows(Cursor cursor) {
                        // Uses getColumnIndexOrThrow since SELECT * always returns every column of
                        // the table.
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfLemma = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lemma");
                        final int _cursorIndexOfEntryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entry_index");
                        final int _cursorIndexOfOrt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ort");
                        final int _cursorIndexOfGrammarCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "grammar_category");
                        final int _cursorIndexOfHeadType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "head_type");
                        final List<FavoritesEntry> _result = new ArrayList<FavoritesEntry>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final FavoritesEntry _item;
                            final long _tmpId;
                            // There are no null checks; getString may return null for text
                            // columns, and that value passes straight into FavoritesEntry.
                            _tmpId = cursor.getLong(_cursorIndexOfId);
                            final String _tmpLemma;
                            _tmpLemma = cursor.getString(_cursorIndexOfLemma);
                            final String _tmpEntryIndex;
                            _tmpEntryIndex = cursor.getString(_cursorIndexOfEntryIndex);
                            final String _tmpOrt;
                            _tmpOrt = cursor.getString(_cursorIndexOfOrt);
                            final String _tmpGrammarCategory;
                            _tmpGrammarCategory = cursor.getString(_cursorIndexOfGrammarCategory);
                            final int _tmpHeadType;
                            _tmpHeadType = cursor.getInt(_cursorIndexOfHeadType);
                            _item = new FavoritesEntry(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Binds the three arguments at call time. createFlowable then reruns the Callable each time
     * favorites_entry changes and emits the full matching list on every run. SQL = never matches
     * NULL, so passing null for any argument yields an empty list rather than rows whose column is
     * NULL.
     */
    @Override
    public io.reactivex.Flowable<List<FavoritesEntry>> findFavorites(String lemma, String entryIndex, String ort) {
        final String _sql = "SELECT * FROM favorites_entry WHERE lemma = ? AND entry_index = ? AND ort = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        if (lemma == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lemma);
        }
        if (entryIndex == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, entryIndex);
        }
        if (ort == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, ort);
        }
        // The table array limits re-queries to changes in favorites_entry; false means the query
        // is not wrapped in a transaction.
        return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"favorites_entry"},
                new Callable<List<FavoritesEntry>>() {
                    @Override
                    public List<FavoritesEntry> call() throws Exception {
                        // The same bound statement serves every re-query, so the arguments stay
                        // fixed for the life of the returned Flowable.
                        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfLemma = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
                            final int _cursorIndexOfEntryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entry_index");
                            final int _cursorIndexOfOrt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
                            final int _cursorIndexOfGrammarCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_category");
                            final int _cursorIndexOfHeadType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_type");
                            final List<FavoritesEntry> _result = new ArrayList<FavoritesEntry>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final FavoritesEntry _item;
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpLemma;
                                _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
                                final String _tmpEntryIndex;
                                _tmpEntryIndex = _cursor.getString(_cursorIndexOfEntryIndex);
                                final String _tmpOrt;
                                _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
                                final String _tmpGrammarCategory;
                                _tmpGrammarCategory = _cursor.getString(_cursorIndexOfGrammarCategory);
                                final int _tmpHeadType;
                                _tmpHeadType = _cursor.getInt(_cursorIndexOfHeadType);
                                _item = new FavoritesEntry(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Blocking lookup that returns the first matching row or null. It shares the column mapping
     * and the NULL rule of findFavorites, so a null argument always returns null.
     */
    @Override
    public FavoritesEntry find(String lemma, String entryIndex, String ort) {
        final String _sql = "SELECT * FROM favorites_entry WHERE lemma = ? and entry_index = ? and ort = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        if (lemma == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lemma);
        }
        if (entryIndex == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, entryIndex);
        }
        if (ort == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, ort);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLemma = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
            final int _cursorIndexOfEntryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entry_index");
            final int _cursorIndexOfOrt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
            final int _cursorIndexOfGrammarCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_category");
            final int _cursorIndexOfHeadType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_type");
            final FavoritesEntry _result;
            // Only the first row is mapped; later rows with the same three values are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpLemma;
                _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
                final String _tmpEntryIndex;
                _tmpEntryIndex = _cursor.getString(_cursorIndexOfEntryIndex);
                final String _tmpOrt;
                _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
                final String _tmpGrammarCategory;
                _tmpGrammarCategory = _cursor.getString(_cursorIndexOfGrammarCategory);
                final int _tmpHeadType;
                _tmpHeadType = _cursor.getInt(_cursorIndexOfHeadType);
                _result = new FavoritesEntry(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released as soon as the cursor closes, unlike the Flowable's statement, because
            // nothing uses it after find returns.
            _statement.release();
        }
    }

    @Override
    public void insert(FavoritesEntry favorites) {
        __db.assertNotSuspendingTransaction();
        // The write runs in a transaction; if the adapter throws, it ends without being marked
        // successful and the change is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.insert(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle deletes the row whose id matches the entity. An entity whose id has no row deletes
     * nothing, and the transaction still commits.
     */
    @Override
    public void delete(FavoritesEntry favorites) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFavorite.handle(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
