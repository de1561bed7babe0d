/*
 * Runs verb and conjugation lookups as raw SQL over the conjugations table and verbs_index. Each
 * method binds its arguments at call time but reads the cursor inside Single.fromCallable, so the
 * query runs only on subscription and again on each one. String arguments go through the private
 * query helper, while findVerbs binds its int directly. Each cursor is closed by
 * try-with-resources after its rows are copied into a list.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.bridetra.aurelio.entity.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.ConjugationEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** Room DAO for the conjugations table and verbs_index. */
public final class ConjugationDaoImpl extends ConjugationDao {
    private final RoomDatabase __db;

    public ConjugationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Single<List<Conjugation>> searchVerbs(String conjugation) {
        // DISTINCT makes each infinitive appear once even when several of its forms equal the
        // searched text; each becomes a Conjugation of that infinitive and 0.
        final RoomSQLiteQuery _statement = query("SELECT DISTINCT infinitive FROM conjugations WHERE conjugation = ?", conjugation);
        return Single.fromCallable(() -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                final List<Conjugation> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new Conjugation(_cursor.getString(0), 0));
                }
                return _result;
            }
        });
    }

    @Override
    public Single<List<Integer>> findVerbs(int entryId) {
        // Selects back the id it was given, so the list holds that id once per matching
        // verbs_index row and is empty when verbs_index has no row for it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT entry_id FROM verbs_index WHERE entry_id = ?", 1);
        _statement.bindLong(1, entryId);
        return Single.fromCallable(() -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                final List<Integer> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(_cursor.getInt(0));
                }
                return _result;
            }
        });
    }

    @Override
    public Single<List<ConjugationEntity>> getConjugations(String infinitive) {
        final RoomSQLiteQuery _statement = query("SELECT * FROM conjugations WHERE infinitive = ? ORDER BY id", infinitive);
        return Single.fromCallable(() -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                // Column positions are looked up by name once, before the loop; a missing column
                // throws instead of reading the wrong field.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfInfinitive = CursorUtil.getColumnIndexOrThrow(_cursor, "infinitive");
                final int _cursorIndexOfTense = CursorUtil.getColumnIndexOrThrow(_cursor, "tense");
                final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
                final int _cursorIndexOfConjugation = CursorUtil.getColumnIndexOrThrow(_cursor, "conjugation");
                final List<ConjugationEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new ConjugationEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfInfinitive),
                            _cursor.getInt(_cursorIndexOfTense), _cursor.getString(_cursorIndexOfPerson),
                            _cursor.getString(_cursorIndexOfConjugation)));
                }
                return _result;
            }
        });
    }

    @Override
    public Single<List<String>> searchInfinitives(String text) {
        // The text is bound twice, as a LIKE prefix and as an exact form: with text "and", "andar"
        // matches by prefix and any verb with the form "and" matches exactly. The text is not
        // escaped, so % or _ in it act as wildcards.
        final RoomSQLiteQuery _statement = query("SELECT DISTINCT infinitive FROM conjugations"
                + " WHERE infinitive LIKE ? || '%' OR conjugation = ? ORDER BY infinitive", text, text);
        return Single.fromCallable(() -> {
            try (Cursor _cursor = DBUtil.query(__db, _statement, false)) {
                final List<String> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(_cursor.getString(0));
                }
                return _result;
            }
        });
    }

    /**
     * Binds args to positions 1 through args.length in order. A null arg becomes SQL NULL, and
     * since = or LIKE against NULL is never true, a null search returns an empty list.
     */
    private static RoomSQLiteQuery query(String sql, String... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else {
                _statement.bindString(i + 1, args[i]);
            }
        }
        return _statement;
    }
}
