/*
 * Reads rubrics by id with Room, building the IN list through the word-class DAO's inQuery helper.
 * Unlike that DAO's Single, the result here is a Flowable. Room runs the query on subscription and
 * again whenever the rubrics table is invalidated, so each write to that table brings a fresh
 * list.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.bridetra.aurelio.entity.local.entry.Rubric;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/** Room DAO for the rubrics table. */
public final class RubricDaoImpl implements RubricDao {
    private final RoomDatabase __db;

    public RubricDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flowable<List<Rubric>> getRubricsIn(List<Long> ids) {
        // The statement is built once, so every re-run of the query uses the ids given to this
        // call.
        final RoomSQLiteQuery _statement = WordClassDaoImpl.inQuery("SELECT * FROM rubrics WHERE id IN (", ids);
        return RxRoom.createFlowable(__db, false, new String[]{"rubrics"}, () -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
                final int _cursorIndexOfWhole = CursorUtil.getColumnIndexOrThrow(_cursor, "whole");
                final List<Rubric> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new Rubric(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAbbreviation),
                            _cursor.getString(_cursorIndexOfWhole)));
                }
                return _result;
            }
        });
    }
}
