/*
 * Reads rows of the flexions table into Flexion objects through three lookups that differ only in
 * the column they filter on: flexion_slug, flexion or entry_head. Each lookup binds its argument
 * into a pooled query when the method is called. The returned Single runs that query, maps each
 * cursor row with the same column-by-column steps, and yields the rows ordered by type. The bound
 * query belongs to the callable and goes back to the pool only from its finalizer, so every
 * subscription to one Single reruns the same bound statement.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import br.com.bridetra.aurelio.entity.local.entry.Flexion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the flexions table; every lookup returns a Single wrapping a Callable, so the query
 * runs only when that callable is invoked, not when the method is called.
 */
public final class FlexionDaoImpl implements FlexionDao {
  /**
   * Database the queries run against; all three lookups share it, and it is never reassigned.
   */
  private final RoomDatabase __db;
  
  public FlexionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
  
  @Override
  public Single<List<Flexion>> fetchFlexions(String flexionSlug) {
    // Takes a query with one argument slot from Room's pool and fills the slot before the Single
    // is built, so the slug is fixed now even though the query runs later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flexions WHERE flexion_slug = ? ORDER BY type", 1);
    int _argIndex = 1;
    // A null slug binds SQL NULL, and since flexion_slug = NULL is never true, the lookup then
    // yields an empty list rather than failing.
    if (flexionSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flexionSlug);
    }
    // Single.fromCallable invokes call() again on each subscription, so subscribing twice queries
    // the database twice with the same bound slug.
    return Single.fromCallable(new Callable<List<Flexion>>() {
      @Override
      public List<Flexion> call() throws Exception {
        // The database is read only here, on whichever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The finally block closes the cursor whether mapping finishes or a column lookup throws.
        try {
          // Column positions are resolved by name once, before the loop; a column missing from the
          // result throws here instead of filling the wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryHead = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head");
          final int _cursorIndexOfEntryHeadSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head_slug");
          final int _cursorIndexOfFlexion = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion");
          final int _cursorIndexOfFlexionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion_slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomonym = CursorUtil.getColumnIndexOrThrow(_cursor, "homonym");
          // Sized to the row count up front; with no matching rows the loop never runs and an
          // empty list comes back, never null.
          final List<Flexion> _result = new ArrayList<Flexion>(_cursor.getCount());
          // Rows arrive in ascending type order, so rows of type 2, 1 and 3 in the table end up in
          // the list as 1, 2, 3.
          while(_cursor.moveToNext()) {
            final Flexion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryHead;
            _tmpEntryHead = _cursor.getString(_cursorIndexOfEntryHead);
            final String _tmpEntryHeadSlug;
            _tmpEntryHeadSlug = _cursor.getString(_cursorIndexOfEntryHeadSlug);
            final String _tmpFlexion;
            _tmpFlexion = _cursor.getString(_cursorIndexOfFlexion);
            final String _tmpFlexionSlug;
            _tmpFlexionSlug = _cursor.getString(_cursorIndexOfFlexionSlug);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpHomonym;
            // homonym is the only nullable number in the row, so NULL is checked first and kept as
            // null instead of being read through getInt as a number.
            if (_cursor.isNull(_cursorIndexOfHomonym)) {
              _tmpHomonym = null;
            } else {
              _tmpHomonym = _cursor.getInt(_cursorIndexOfHomonym);
            }
            // Argument order must follow the Flexion constructor: id, entry head, entry head slug,
            // flexion, flexion slug, type, homonym.
            _item = new Flexion(_tmpId,_tmpEntryHead,_tmpEntryHeadSlug,_tmpFlexion,_tmpFlexionSlug,_tmpType,_tmpHomonym);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Flexion>> findFlexions(final String flexion) {
    // Same shape as fetchFlexions, but matches the flexion text itself instead of its slug;
    // rows still come back sorted by type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flexions WHERE flexion = ? ORDER BY type", 1);
    int _argIndex = 1;
    // As in fetchFlexions, a null flexion binds NULL and matches no row.
    if (flexion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flexion);
    }
    // From here on the mapping is identical to fetchFlexions, so a change to the flexions columns
    // has to be made in all three copies.
    return Single.fromCallable(new Callable<List<Flexion>>() {
      @Override
      public List<Flexion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryHead = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head");
          final int _cursorIndexOfEntryHeadSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head_slug");
          final int _cursorIndexOfFlexion = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion");
          final int _cursorIndexOfFlexionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion_slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomonym = CursorUtil.getColumnIndexOrThrow(_cursor, "homonym");
          final List<Flexion> _result = new ArrayList<Flexion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Flexion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryHead;
            _tmpEntryHead = _cursor.getString(_cursorIndexOfEntryHead);
            final String _tmpEntryHeadSlug;
            _tmpEntryHeadSlug = _cursor.getString(_cursorIndexOfEntryHeadSlug);
            final String _tmpFlexion;
            _tmpFlexion = _cursor.getString(_cursorIndexOfFlexion);
            final String _tmpFlexionSlug;
            _tmpFlexionSlug = _cursor.getString(_cursorIndexOfFlexionSlug);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpHomonym;
            if (_cursor.isNull(_cursorIndexOfHomonym)) {
              _tmpHomonym = null;
            } else {
              _tmpHomonym = _cursor.getInt(_cursorIndexOfHomonym);
            }
            _item = new Flexion(_tmpId,_tmpEntryHead,_tmpEntryHeadSlug,_tmpFlexion,_tmpFlexionSlug,_tmpType,_tmpHomonym);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // Because release waits for collection, the bound query stays out of the pool for as long
        // as the Single is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Filters on entry_head, returning every flexion row whose entry_head equals head, again sorted
   * by type.
   */
  @Override
  public Single<List<Flexion>> findFlexionsByEntry(String head) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flexions WHERE entry_head = ? ORDER BY type", 1);
    int _argIndex = 1;
    // A null head binds NULL and so matches nothing, giving an empty list.
    if (head == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, head);
    }
    return Single.fromCallable(new Callable<List<Flexion>>() {
      @Override
      public List<Flexion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryHead = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head");
          final int _cursorIndexOfEntryHeadSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_head_slug");
          final int _cursorIndexOfFlexion = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion");
          final int _cursorIndexOfFlexionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "flexion_slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomonym = CursorUtil.getColumnIndexOrThrow(_cursor, "homonym");
          final List<Flexion> _result = new ArrayList<Flexion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Flexion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryHead;
            _tmpEntryHead = _cursor.getString(_cursorIndexOfEntryHead);
            final String _tmpEntryHeadSlug;
            _tmpEntryHeadSlug = _cursor.getString(_cursorIndexOfEntryHeadSlug);
            final String _tmpFlexion;
            _tmpFlexion = _cursor.getString(_cursorIndexOfFlexion);
            final String _tmpFlexionSlug;
            _tmpFlexionSlug = _cursor.getString(_cursorIndexOfFlexionSlug);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpHomonym;
            if (_cursor.isNull(_cursorIndexOfHomonym)) {
              _tmpHomonym = null;
            } else {
              _tmpHomonym = _cursor.getInt(_cursorIndexOfHomonym);
            }
            _item = new Flexion(_tmpId,_tmpEntryHead,_tmpEntryHeadSlug,_tmpFlexion,_tmpFlexionSlug,_tmpType,_tmpHomonym);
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
}
