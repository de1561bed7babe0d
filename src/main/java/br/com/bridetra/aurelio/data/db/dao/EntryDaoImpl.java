/*
 * Maps rows from dictionary queries into entry objects. fetchLetterIndices runs one fixed query on
 * letters_index, while every other method runs a SupportSQLiteQuery built by the caller and turns
 * its rows into EntryEntity, SimpleEntry, OrthographicAgreement or a single count. The raw-query
 * mappers read columns by name and substitute 0, null or false for any column the query left out,
 * so one mapper serves queries with different projections. Single-row lookups fail with
 * EmptyResultSetException when nothing matches, and list lookups yield an empty list. Every path
 * closes its cursor in a finally block, whether mapping succeeds or throws.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import io.reactivex.Single;

import br.com.bridetra.aurelio.entity.local.entry.EntryEntity;
import br.com.bridetra.aurelio.entity.local.entry.LettersIndex;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EntryDao for dictionary lookups; each method either returns a Single
 * built from a Callable that runs only when subscribed, or reads synchronously on the caller's
 * thread.
 */
public final class EntryDaoImpl extends EntryDao {
    /**
     * Database that every query in this class runs against. It is set once in the constructor and
     * read by all the Callables, which may run later on another thread.
     */
    private final androidx.room.RoomDatabase database;

    public EntryDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    // Columns are looked up by name, so a raw query may return only some of them.
    private EntryEntity toDictionaryEntry(Cursor cursor) {
        // Indexes are resolved on every call, and fetchEntryEntities passes each row here. A query
        // such as SELECT id, entry gives indexId 0 and indexEntry 1, while the other twelve
        // lookups return -1 and fall back to the defaults below.
        int indexId = cursor.getColumnIndex("id");
        int indexEntry = cursor.getColumnIndex("entry");
        int indexEntryStylized = cursor.getColumnIndex("entry_stylized");
        int indexSlug = cursor.getColumnIndex("slug");
        int indexSlugReverse = cursor.getColumnIndex("slug_reverse");
        int indexHomonym = cursor.getColumnIndex("homonym");
        int indexOrthoepy = cursor.getColumnIndex("orthoepy");
        int indexWordClassIds = cursor.getColumnIndex("word_class_ids");
        int indexHeading = cursor.getColumnIndex("heading");
        int indexBody = cursor.getColumnIndex("body");
        int indexSearchBody = cursor.getColumnIndex("search_body");
        int indexHeadType = cursor.getColumnIndex("head_type");
        int indexMostUsed = cursor.getColumnIndex("most_used");
        int indexAgreementSymbol = cursor.getColumnIndex("agreement_symbol");
        // An absent id becomes 0L and an absent head_type becomes 0, while absent text and blob
        // columns become null.
        long _tmpId = indexId == -1 ? 0L : cursor.getLong(indexId);
        String _tmpEntry = indexEntry == -1 ? null : cursor.getString(indexEntry);
        String _tmpEntryStylized = indexEntryStylized == -1 ? null : cursor.getString(indexEntryStylized);
        String _tmpSlug = indexSlug == -1 ? null : cursor.getString(indexSlug);
        String _tmpSlugReverse = indexSlugReverse == -1 ? null : cursor.getString(indexSlugReverse);
        // homonym and agreement_symbol are the two boxed numbers. isNull is checked before getInt
        // so a SQL NULL stays null instead of becoming a number, and a missing column also gives
        // null.
        Integer _tmpHomonym = indexHomonym == -1 || cursor.isNull(indexHomonym) ? null
                : Integer.valueOf(cursor.getInt(indexHomonym));
        String _tmpOrthoepy = indexOrthoepy == -1 ? null : cursor.getString(indexOrthoepy);
        String _tmpWordClassIds = indexWordClassIds == -1 ? null : cursor.getString(indexWordClassIds);
        String _tmpHeading = indexHeading == -1 ? null : cursor.getString(indexHeading);
        // body is the only column read as raw bytes, and the array goes into the entity as read,
        // with no decoding here.
        byte[] _tmpBody = indexBody == -1 ? null : cursor.getBlob(indexBody);
        String _tmpSearchBody = indexSearchBody == -1 ? null : cursor.getString(indexSearchBody);
        int _tmpHeadType = indexHeadType == -1 ? 0 : cursor.getInt(indexHeadType);
        // most_used is stored as an integer and any nonzero value counts as true, so 1 gives true
        // and 0 gives false; an absent column gives false.
        boolean _tmpMostUsed = indexMostUsed == -1 ? false : cursor.getInt(indexMostUsed) != 0;
        Integer _tmpAgreementSymbol = indexAgreementSymbol == -1 || cursor.isNull(indexAgreementSymbol) ? null
                : Integer.valueOf(cursor.getInt(indexAgreementSymbol));
        // Arguments follow EntryEntity's constructor order. Several neighbours are Strings, so a
        // reordering would still compile but put values into the wrong fields.
        return new EntryEntity(_tmpId, _tmpEntry, _tmpEntryStylized, _tmpSlug, _tmpSlugReverse, _tmpHomonym,
                _tmpOrthoepy, _tmpWordClassIds, _tmpHeading, _tmpBody, _tmpSearchBody, _tmpHeadType, _tmpMostUsed,
                _tmpAgreementSymbol);
    }

    /**
     * The pooled statement, with no bind arguments, is acquired when this method is called, not
     * when the Single is subscribed. Each subscription then reruns the fixed query and builds a
     * fresh list with one LettersIndex per row, in whatever order SQLite returns them, since the
     * query has no ORDER BY.
     */
    @Override
    public Single<List<LettersIndex>> fetchLetterIndices() {
        final String _sql = "SELECT * FROM letters_index";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<LettersIndex>>() {
            @Override
            public List<LettersIndex> call() throws Exception {
                // The cursor is opened inside call, so nothing touches the database until
                // subscription, and the query runs on whichever scheduler the subscriber uses.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
                try {
                    // Uses getColumnIndexOrThrow on columns, unlike the raw-query methods below, which
                    // tolerate absent columns via -1 checks; the fixed query always selects every
                    // column of letters_index.
                    final int _cursorIndexOfLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
                    final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
                    // The list is presized from getCount; an empty table gives a size of 0 and an
                    // empty list rather than an error.
                    final List<LettersIndex> _result = new ArrayList<LettersIndex>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LettersIndex _item;
                        final String _tmpLetter;
                        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                        final int _tmpEntryId;
                        _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
                        _item = new LettersIndex(_tmpLetter, _tmpEntryId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when getColumnIndexOrThrow throws
                    // for a missing column.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this Callable is garbage collected, so
            // one acquired statement serves every subscription of the returned Single.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Only the first row of the caller's query is mapped. A query matching several rows yields
     * whichever row SQLite returns first, and the rest are ignored.
     */
    @Override
    public Single<EntryEntity> fetchEntryById(final androidx.sqlite.db.SupportSQLiteQuery query) {
        return Single.fromCallable(new Callable<EntryEntity>() {
            @Override
            public EntryEntity call() throws Exception {
                // The captured query object is reused, so the same SQL and bound arguments run
                // again on every subscription.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    final EntryEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = toDictionaryEntry(_cursor);
                    } else {
                        _result = null;
                    }
                    // An empty result becomes an error on the returned Single instead of a null value,
                    // since the stream cannot carry null; the message includes the query's SQL.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: "
                                + query.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Maps every row through toDictionaryEntry. Unlike fetchEntryById, no rows gives an empty list
     * rather than an error; a query matching three entries emits a list of three EntryEntity
     * objects in cursor order.
     */
    @Override
    public Single<List<EntryEntity>> fetchEntryEntities(final androidx.sqlite.db.SupportSQLiteQuery query) {
        return Single.fromCallable(new Callable<List<EntryEntity>>() {
            @Override
            public List<EntryEntity> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    final List<EntryEntity> _result = new ArrayList<EntryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntryEntity _item;
                        _item = toDictionaryEntry(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Maps each row to SimpleEntry, which adds word_class and letter but has no slug_reverse,
     * heading, body or agreement_symbol. A query matching nothing emits an empty list.
     */
    @Override
    public Single<List<SimpleEntry>> fetchEntries(final androidx.sqlite.db.SupportSQLiteQuery query) {
        return Single.fromCallable(new Callable<List<SimpleEntry>>() {
            @Override
            public List<SimpleEntry> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    // Unlike toDictionaryEntry, these indexes are resolved once before the loop,
                    // since all rows of one cursor share the same columns.
                    // CursorUtil.getColumnIndex returns -1 for a column the query did not select.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfEntry = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entry");
                    final int _cursorIndexOfEntryStylized = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entry_stylized");
                    final int _cursorIndexOfSlug = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "slug");
                    final int _cursorIndexOfHomonym = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "homonym");
                    final int _cursorIndexOfHeadType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "head_type");
                    final int _cursorIndexOfOrthoepy = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "orthoepy");
                    final int _cursorIndexOfWordClassIds = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "word_class_ids");
                    final int _cursorIndexOfWordClass = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "word_class");
                    final int _cursorIndexOfLetter = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "letter");
                    final int _cursorIndexOfSearchBody = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "search_body");
                    final int _cursorIndexOfMostUsed = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "most_used");
                    final List<SimpleEntry> _result = new ArrayList<SimpleEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SimpleEntry _item;
                        final long _tmpId;
                        // Each field falls back when its column is absent: id and head_type to 0,
                        // most_used to false, and the rest to null.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpEntry;
                        if (_cursorIndexOfEntry == -1) {
                            _tmpEntry = null;
                        } else {
                            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
                        }
                        final String _tmpEntryStylized;
                        if (_cursorIndexOfEntryStylized == -1) {
                            _tmpEntryStylized = null;
                        } else {
                            _tmpEntryStylized = _cursor.getString(_cursorIndexOfEntryStylized);
                        }
                        final String _tmpSlug;
                        if (_cursorIndexOfSlug == -1) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final Integer _tmpHomonym;
                        if (_cursorIndexOfHomonym == -1) {
                            _tmpHomonym = null;
                        } else {
                            // homonym is boxed, so both an absent column and a SQL NULL give null,
                            // kept distinct from a real 0.
                            if (_cursor.isNull(_cursorIndexOfHomonym)) {
                                _tmpHomonym = null;
                            } else {
                                _tmpHomonym = _cursor.getInt(_cursorIndexOfHomonym);
                            }
                        }
                        // head_type is a plain int, so an absent column gives 0 and there is no
                        // null case.
                        final int _tmpHeadType;
                        if (_cursorIndexOfHeadType == -1) {
                            _tmpHeadType = 0;
                        } else {
                            _tmpHeadType = _cursor.getInt(_cursorIndexOfHeadType);
                        }
                        final String _tmpOrthoepy;
                        if (_cursorIndexOfOrthoepy == -1) {
                            _tmpOrthoepy = null;
                        } else {
                            _tmpOrthoepy = _cursor.getString(_cursorIndexOfOrthoepy);
                        }
                        final String _tmpWordClassIds;
                        if (_cursorIndexOfWordClassIds == -1) {
                            _tmpWordClassIds = null;
                        } else {
                            _tmpWordClassIds = _cursor.getString(_cursorIndexOfWordClassIds);
                        }
                        final String _tmpWordClass;
                        if (_cursorIndexOfWordClass == -1) {
                            _tmpWordClass = null;
                        } else {
                            _tmpWordClass = _cursor.getString(_cursorIndexOfWordClass);
                        }
                        final String _tmpLetter;
                        if (_cursorIndexOfLetter == -1) {
                            _tmpLetter = null;
                        } else {
                            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                        }
                        final String _tmpSearchBody;
                        if (_cursorIndexOfSearchBody == -1) {
                            _tmpSearchBody = null;
                        } else {
                            _tmpSearchBody = _cursor.getString(_cursorIndexOfSearchBody);
                        }
                        final boolean _tmpMostUsed;
                        if (_cursorIndexOfMostUsed == -1) {
                            _tmpMostUsed = false;
                        } else {
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfMostUsed);
                            // Any nonzero most_used value becomes true.
                            _tmpMostUsed = _tmp != 0;
                        }
                        // Argument order follows SimpleEntry's constructor, with head_type placed
                        // between homonym and orthoepy, unlike the column order in EntryEntity.
                        _item = new SimpleEntry(_tmpId, _tmpEntry, _tmpEntryStylized, _tmpSlug, _tmpHomonym, _tmpHeadType, _tmpOrthoepy, _tmpWordClassIds, _tmpWordClass, _tmpLetter, _tmpSearchBody, _tmpMostUsed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Uses the same column mapping and defaults as fetchEntries, but runs at once on the caller's
     * thread and returns the list itself instead of a Single. The caller therefore chooses the
     * thread and receives any query error as a thrown exception.
     */
    @Override
    public List<SimpleEntry> fetchEntriesForPagination(androidx.sqlite.db.SupportSQLiteQuery query) {
        // Room check that throws if this blocking read is made inside a suspending transaction. It
        // comes before the query, so no cursor is opened in that case.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfEntry = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entry");
            final int _cursorIndexOfEntryStylized = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entry_stylized");
            final int _cursorIndexOfSlug = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "slug");
            final int _cursorIndexOfHomonym = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "homonym");
            final int _cursorIndexOfHeadType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "head_type");
            final int _cursorIndexOfOrthoepy = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "orthoepy");
            final int _cursorIndexOfWordClassIds = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "word_class_ids");
            final int _cursorIndexOfWordClass = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "word_class");
            final int _cursorIndexOfLetter = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "letter");
            final int _cursorIndexOfSearchBody = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "search_body");
            final int _cursorIndexOfMostUsed = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "most_used");
            final List<SimpleEntry> _result = new ArrayList<SimpleEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SimpleEntry _item;
                final long _tmpId;
                if (_cursorIndexOfId == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpEntry;
                if (_cursorIndexOfEntry == -1) {
                    _tmpEntry = null;
                } else {
                    _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
                }
                final String _tmpEntryStylized;
                if (_cursorIndexOfEntryStylized == -1) {
                    _tmpEntryStylized = null;
                } else {
                    _tmpEntryStylized = _cursor.getString(_cursorIndexOfEntryStylized);
                }
                final String _tmpSlug;
                if (_cursorIndexOfSlug == -1) {
                    _tmpSlug = null;
                } else {
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final Integer _tmpHomonym;
                if (_cursorIndexOfHomonym == -1) {
                    _tmpHomonym = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfHomonym)) {
                        _tmpHomonym = null;
                    } else {
                        _tmpHomonym = _cursor.getInt(_cursorIndexOfHomonym);
                    }
                }
                final int _tmpHeadType;
                if (_cursorIndexOfHeadType == -1) {
                    _tmpHeadType = 0;
                } else {
                    _tmpHeadType = _cursor.getInt(_cursorIndexOfHeadType);
                }
                final String _tmpOrthoepy;
                if (_cursorIndexOfOrthoepy == -1) {
                    _tmpOrthoepy = null;
                } else {
                    _tmpOrthoepy = _cursor.getString(_cursorIndexOfOrthoepy);
                }
                final String _tmpWordClassIds;
                if (_cursorIndexOfWordClassIds == -1) {
                    _tmpWordClassIds = null;
                } else {
                    _tmpWordClassIds = _cursor.getString(_cursorIndexOfWordClassIds);
                }
                final String _tmpWordClass;
                if (_cursorIndexOfWordClass == -1) {
                    _tmpWordClass = null;
                } else {
                    _tmpWordClass = _cursor.getString(_cursorIndexOfWordClass);
                }
                final String _tmpLetter;
                if (_cursorIndexOfLetter == -1) {
                    _tmpLetter = null;
                } else {
                    _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                }
                final String _tmpSearchBody;
                if (_cursorIndexOfSearchBody == -1) {
                    _tmpSearchBody = null;
                } else {
                    _tmpSearchBody = _cursor.getString(_cursorIndexOfSearchBody);
                }
                final boolean _tmpMostUsed;
                if (_cursorIndexOfMostUsed == -1) {
                    _tmpMostUsed = false;
                } else {
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfMostUsed);
                    _tmpMostUsed = _tmp != 0;
                }
                // Built exactly as in fetchEntries; a change to one mapping needs the same change
                // in the other to keep both results alike.
                _item = new SimpleEntry(_tmpId, _tmpEntry, _tmpEntryStylized, _tmpSlug, _tmpHomonym, _tmpHeadType, _tmpOrthoepy, _tmpWordClassIds, _tmpWordClass, _tmpLetter, _tmpSearchBody, _tmpMostUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reads column 0 of the first row, so the query must put the count first, as SELECT COUNT(*)
     * does. The result is null when the cursor has no row or the value is NULL. A COUNT(*) over no
     * matching rows still returns one row holding 0, so the result is 0 rather than null.
     */
    @Override
    public Integer countEntries(final androidx.sqlite.db.SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            // A caller that unboxes this into an int must handle the null cases first, or the
            // unboxing throws NullPointerException.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the first row to OrthographicAgreement, using null for absent text columns and 0 for an
     * absent symbol. Extra rows are ignored, and no rows raises EmptyResultSetException on the
     * Single.
     */
    @Override
    public Single<OrthographicAgreement> getOrthographicAgreement(final androidx.sqlite.db.SupportSQLiteQuery query) {
        return Single.fromCallable(new Callable<OrthographicAgreement>() {
            @Override
            public OrthographicAgreement call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    // Indexes are resolved before moveToFirst; a missing column yields -1 and is
                    // handled field by field below.
                    final int _cursorIndexOfCurrentSpelling = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "current_spelling");
                    final int _cursorIndexOfPreviousSpelling = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "previous_spelling");
                    final int _cursorIndexOfRule = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "rule");
                    final int _cursorIndexOfExplanation = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "explanation");
                    final int _cursorIndexOfSymbol = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "symbol");
                    final OrthographicAgreement _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpCurrentSpelling;
                        if (_cursorIndexOfCurrentSpelling == -1) {
                            _tmpCurrentSpelling = null;
                        } else {
                            _tmpCurrentSpelling = _cursor.getString(_cursorIndexOfCurrentSpelling);
                        }
                        final String _tmpPreviousSpelling;
                        if (_cursorIndexOfPreviousSpelling == -1) {
                            _tmpPreviousSpelling = null;
                        } else {
                            _tmpPreviousSpelling = _cursor.getString(_cursorIndexOfPreviousSpelling);
                        }
                        final String _tmpRule;
                        if (_cursorIndexOfRule == -1) {
                            _tmpRule = null;
                        } else {
                            _tmpRule = _cursor.getString(_cursorIndexOfRule);
                        }
                        final String _tmpExplanation;
                        if (_cursorIndexOfExplanation == -1) {
                            _tmpExplanation = null;
                        } else {
                            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                        }
                        final int _tmpSymbol;
                        if (_cursorIndexOfSymbol == -1) {
                            _tmpSymbol = 0;
                        } else {
                            // symbol is a plain int read with no isNull check, unlike homonym and
                            // agreement_symbol in the entry mappers.
                            _tmpSymbol = _cursor.getInt(_cursorIndexOfSymbol);
                        }
                        _result = new OrthographicAgreement(_tmpCurrentSpelling, _tmpPreviousSpelling, _tmpRule, _tmpExplanation, _tmpSymbol);
                    } else {
                        _result = null;
                    }
                    // As with fetchEntryById, no row ends in an error on the Single rather than a null
                    // result.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: "
                                + query.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
