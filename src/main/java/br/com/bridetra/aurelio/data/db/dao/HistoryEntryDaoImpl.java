package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import br.com.bridetra.aurelio.entity.db.Favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the favorites_entry table, written against the minified Room API; entity type
 * Favorite despite the class name.
 */
public final class HistoryEntryDaoImpl implements HistoryEntryDao {
    private final androidx.room.k __db;

    private final androidx.room.d_2<Favorite> __insertionAdapterOfFavorite;

    private final androidx.room.c_2<Favorite> __deletionAdapterOfFavorite;

    private final androidx.room.p __preparedStmtOfDeleteAll;

    public HistoryEntryDaoImpl(androidx.room.k __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavorite = new androidx.room.d_2<Favorite>(__db) {
            @Override
            public String a() {
                // nullif(?, 0) turns id 0 into NULL so SQLite assigns a new rowid; any other id
                // replaces the existing row with that id because of OR REPLACE.
                return "INSERT OR REPLACE INTO `favorites_entry`(`id`,`lemma`,`entry_index`,`ort`,`grammar_category`,`head_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(androidx.k.a.g stmt, Favorite value) {
                // Id and head type are primitives and always bound; the nullable strings bind NULL
                // when absent.
                stmt.a(1, value.getId());
                if (value.getLemma() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getLemma());
                }
                if (value.getEntryIndex() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getEntryIndex());
                }
                if (value.getOrt() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getOrt());
                }
                if (value.getGrammarCategory() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getGrammarCategory());
                }
                stmt.a(6, value.getHeadType());
            }
        };
        this.__deletionAdapterOfFavorite = new androidx.room.c_2<Favorite>(__db) {
            @Override
            public String a() {
                // Deletes by id alone, so only a Favorite's id matters here.
                return "DELETE FROM `favorites_entry` WHERE `id` = ?";
            }

            @Override
            public void a(androidx.k.a.g stmt, Favorite value) {
                stmt.a(1, value.getId());
            }
        };
        // Shared statement for clearing the whole table; it takes no arguments.
        this.__preparedStmtOfDeleteAll = new androidx.room.p(__db) {
            @Override
            public String a() {
                final String _query = "DELETE FROM favorites_entry";
                return _query;
            }
        };
    }

    @Override
    public androidx.j.d_2.a_2<Integer, Favorite> fetchAllPaged() {
        // Newest rows first, assuming ids grow with each insert.
        final String _sql = "SELECT * FROM favorites_entry ORDER BY id DESC";
        final androidx.room.n _statement = androidx.room.n.a(_sql, 0);
        return new androidx.j.d_2.a_2<Integer, Favorite>() {
            @Override
            public androidx.j.d_2 a() {
                return createSource();
            }

            public androidx.room.b.a_2<Favorite> createSource() {
                // The table name lets the paged source be invalidated when favorites_entry
                // changes.
                return new androidx.room.b.a_2<Favorite>(HistoryEntryDaoImpl.this.__db, _statement, false, "favorites_entry") {
                    @Override
                    protected List<Favorite> a(Cursor cursor) {
                        // Uses b to resolve columns since SELECT * always returns every column of
                        // the table.
                        final int _cursorIndexOfId = androidx.room.c.a_2.b(cursor, "id");
                        final int _cursorIndexOfLemma = androidx.room.c.a_2.b(cursor, "lemma");
                        final int _cursorIndexOfEntryIndex = androidx.room.c.a_2.b(cursor, "entry_index");
                        final int _cursorIndexOfOrt = androidx.room.c.a_2.b(cursor, "ort");
                        final int _cursorIndexOfGrammarCategory = androidx.room.c.a_2.b(cursor, "grammar_category");
                        final int _cursorIndexOfHeadType = androidx.room.c.a_2.b(cursor, "head_type");
                        final List<Favorite> _result = new ArrayList<Favorite>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Favorite _item;
                            final long _tmpId;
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
                            _item = new Favorite(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public b.b.f_2<List<Favorite>> findFavorites(String lemma, Integer entryIndex, String ort) {
        // A null argument binds NULL, and "= NULL" never matches in SQL, so null inputs always
        // yield an empty list.
        final String _sql = "SELECT * FROM favorites_entry WHERE lemma = ? AND entry_index = ? AND ort = ?";
        final androidx.room.n _statement = androidx.room.n.a(_sql, 3);
        if (lemma == null) {
            _statement.a(1);
        } else {
            _statement.a(1, lemma);
        }
        if (entryIndex == null) {
            _statement.a(2);
        } else {
            // entryIndex is an Integer here but a String in findFavorite; SQLite compares the
            // bound value against the stored column under its affinity rules.
            _statement.a(2, entryIndex);
        }
        if (ort == null) {
            _statement.a(3);
        } else {
            _statement.a(3, ort);
        }
        // Observes favorites_entry, so the returned stream emits a fresh list each time that table
        // changes.
        return androidx.room.o.a(__db, false, new String[]{"favorites_entry"},
                new Callable<List<Favorite>>() {
                    @Override
                    public List<Favorite> call() throws Exception {
                        final Cursor _cursor = androidx.room.c.b_2.a(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = androidx.room.c.a_2.b(_cursor, "id");
                            final int _cursorIndexOfLemma = androidx.room.c.a_2.b(_cursor, "lemma");
                            final int _cursorIndexOfEntryIndex = androidx.room.c.a_2.b(_cursor, "entry_index");
                            final int _cursorIndexOfOrt = androidx.room.c.a_2.b(_cursor, "ort");
                            final int _cursorIndexOfGrammarCategory = androidx.room.c.a_2.b(_cursor, "grammar_category");
                            final int _cursorIndexOfHeadType = androidx.room.c.a_2.b(_cursor, "head_type");
                            final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final Favorite _item;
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
                                _item = new Favorite(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The statement is released only when this Callable is garbage collected, as
                    // it is reused for every re-query.
                    @Override
                    protected void finalize() {
                        _statement.a();
                    }
                });
    }

    @Override
    public Favorite findFavorite(String lemma, String entryIndex, String ort) {
        final String _sql = "SELECT * FROM favorites_entry WHERE lemma = ? and entry_index = ? and ort = ?";
        final androidx.room.n _statement = androidx.room.n.a(_sql, 3);
        if (lemma == null) {
            _statement.a(1);
        } else {
            _statement.a(1, lemma);
        }
        if (entryIndex == null) {
            _statement.a(2);
        } else {
            _statement.a(2, entryIndex);
        }
        if (ort == null) {
            _statement.a(3);
        } else {
            _statement.a(3, ort);
        }
        __db.g();
        final Cursor _cursor = androidx.room.c.b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.c.a_2.b(_cursor, "id");
            final int _cursorIndexOfLemma = androidx.room.c.a_2.b(_cursor, "lemma");
            final int _cursorIndexOfEntryIndex = androidx.room.c.a_2.b(_cursor, "entry_index");
            final int _cursorIndexOfOrt = androidx.room.c.a_2.b(_cursor, "ort");
            final int _cursorIndexOfGrammarCategory = androidx.room.c.a_2.b(_cursor, "grammar_category");
            final int _cursorIndexOfHeadType = androidx.room.c.a_2.b(_cursor, "head_type");
            final Favorite _result;
            // Only the first matching row is returned if several share the same lemma, entry index
            // and ort.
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
                _result = new Favorite(_tmpId, _tmpLemma, _tmpEntryIndex, _tmpOrt, _tmpGrammarCategory, _tmpHeadType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the observable queries, this one-shot statement is released straight after
            // use.
            _statement.a();
        }
    }

    @Override
    public void insert(Favorite favorites) {
        __db.g();
        // The write runs in a transaction; l marks it successful and i ends it, so if the adapter
        // throws, i runs without l and the change is rolled back.
        __db.h();
        try {
            __insertionAdapterOfFavorite.a(favorites);
            __db.l();
        } finally {
            __db.i();
        }
    }

    @Override
    public void delete(Favorite favorites) {
        // Same transaction pattern as insert; deleting an id that is absent leaves the table
        // unchanged.
        __db.g();
        __db.h();
        try {
            __deletionAdapterOfFavorite.a(favorites);
            __db.l();
        } finally {
            __db.i();
        }
    }

}
