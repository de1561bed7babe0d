/*
 * Reads word classes by id with Room and hosts inQuery, the IN-list builder that the rubric DAO
 * reuses. The lookup runs once per subscription of the returned Single and copies each row into a
 * WordClass by column name.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** Room DAO for the word_classes table. */
public final class WordClassDaoImpl implements WordClassDao {
    private final RoomDatabase __db;

    public WordClassDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Single<List<WordClass>> getCategoriesIn(List<Long> ids) {
        // Rows come back in SQLite's order, not in the order of ids, since the SQL has no ORDER
        // BY; an id given twice still yields one row.
        final RoomSQLiteQuery _statement = inQuery("SELECT * FROM word_classes WHERE id IN (", ids);
        return Single.fromCallable(() -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
                final int _cursorIndexOfWhole = CursorUtil.getColumnIndexOrThrow(_cursor, "whole");
                final List<WordClass> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new WordClass(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAbbreviation),
                            _cursor.getString(_cursorIndexOfWhole)));
                }
                return _result;
            }
        });
    }

    /** The query with one placeholder per id, bound to the ids. */
    static RoomSQLiteQuery inQuery(String select, List<Long> ids) {
        // For ids [3, 7] the text becomes the select followed by ?,? and a closing parenthesis,
        // and 3 and 7 are bound at positions 1 and 2. The select must therefore end with the
        // opening parenthesis.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(select);
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id binds NULL, which matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return _statement;
    }
}
