/*
 * Keeps the lookup history in history_entry: insert adds or replaces a row, delete removes a list
 * of entries by id, deleteAll empties the table, and fetchAll pages all rows highest id first.
 * Each write runs in its own transaction after Room's suspending-transaction check. deleteAll
 * borrows its shared statement only for the length of the call.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.bridetra.aurelio.entity.local.HistoryEntry;

import java.util.ArrayList;
import java.util.List;

public final class HistoryEntryDaoImpl implements HistoryEntryDao {
  private final RoomDatabase database;

  /**
   * These fields are raw-typed; the anonymous classes in the constructor bind them to
   * HistoryEntry.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public HistoryEntryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HistoryEntry>(database) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, and OR REPLACE overwrites the old row on a
        // key conflict instead of failing.
        return "INSERT OR REPLACE INTO `history_entry`(`id`,`lemma`,`entry_index`,`ort`,`grammar_category`,`head_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getOrt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrt());
        }
        if (value.getGrammarCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrammarCategory());
        }
        stmt.bindLong(6, value.getHeadType());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryEntry>(database) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of a passed entry do not affect which row is
        // deleted.
        return "DELETE FROM `history_entry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _sql = "DELETE FROM history_entry";
        return _sql;
      }
    };
  }

  @Override
  public void insert(HistoryEntry historyEntry) {
    // assertNotSuspendingTransaction is called before the transaction begins, as in every write
    // here.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(historyEntry);
      this.database.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls the write back, so a failed bind or insert leaves the
      // table unchanged.
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(List<HistoryEntry> entries) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple deletes each entry by id inside this one transaction, so a failure partway
      // through also rolls back the earlier deletions. An empty list commits with no change.
      deletionAdapter.handleMultiple(entries);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is given back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The count of deleted rows returned by executeUpdateDelete is not used.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, HistoryEntry> fetchAll() {
    final String _sql = "SELECT * FROM history_entry ORDER BY id DESC";
    // Acquired once here and reused by every DataSource the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, HistoryEntry>() {
      @Override
      public DataSource<Integer, HistoryEntry> create() {
        // Naming history_entry makes each source invalidate after writes to that table, such as
        // the inserts and deletes above; false pages without a transaction.
        return new LimitOffsetDataSource<HistoryEntry>(database, _statement, false, "history_entry") {
          @Override
          protected List<HistoryEntry> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(cursor, "lemma");
            final int _cursorIndexOfEntryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_index");
            final int _cursorIndexOfOrt = CursorUtil.getColumnIndexOrThrow(cursor, "ort");
            final int _cursorIndexOfGrammarCategory = CursorUtil.getColumnIndexOrThrow(cursor, "grammar_category");
            final int _cursorIndexOfHeadType = CursorUtil.getColumnIndexOrThrow(cursor, "head_type");
            final List<HistoryEntry> _result = new ArrayList<HistoryEntry>(cursor.getCount());
            while(cursor.moveToNext()) {
              final HistoryEntry _item;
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
              _item = new HistoryEntry(_tmpId,_tmpLemma,_tmpEntryIndex,_tmpOrt,_tmpGrammarCategory,_tmpHeadType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
