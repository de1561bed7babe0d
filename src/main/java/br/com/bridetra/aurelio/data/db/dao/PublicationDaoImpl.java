/*
 * Stores Publication objects in the publication table and reads them back page by page. The
 * constructor builds one insertion adapter that binds each object's ten fields into an INSERT OR
 * REPLACE statement. insert passes a whole list through that adapter inside a single transaction.
 * Reads come from a DataSource.Factory whose data sources share one pooled query sorted by
 * publishedDate and map each page of cursor rows back into Publication objects.
 */
package br.com.bridetra.aurelio.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.bridetra.aurelio.entity.remote.publication.Publication;

import java.util.ArrayList;
import java.util.List;

public final class PublicationDaoImpl implements PublicationDao {
  private final RoomDatabase __db;
  
  /**
   * Built once and reused for every insert; it compiles the statement from createQuery and fills
   * it through bind for each publication.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPublication;
  
  public PublicationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublication = new EntityInsertionAdapter<Publication>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than 0 when a publication's id is 0, while any other id,
        // such as 42, goes in unchanged; OR REPLACE deletes an existing row that the new one
        // clashes with on a uniqueness constraint instead of failing the insert.
        return "INSERT OR REPLACE INTO `publication`(`id`,`slug`,`title`,`category`,`author`,`readingTime`,`postUrl`,`publishedDate`,`thumbnailUrl`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Publication value) {
        // Positions 1 to 10 follow the column list in createQuery, so adding or reordering a
        // column means changing both places.
        stmt.bindLong(1, value.getId());
        // Each string field binds NULL when absent, so a publication without, say, a thumbnail URL
        // is still written, with that column NULL.
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getReadingTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReadingTime());
        }
        if (value.getPostUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostUrl());
        }
        if (value.getPublishedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublishedDate());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
      }
    };
  }
  
  @Override
  public void insert(List<Publication> publications) {
    // Checked before opening the transaction; Room throws here when the calling thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All publications go in under one transaction, so an exception on any of them leaves none
      // of the list written.
      __insertionAdapterOfPublication.insert(publications);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction rolls it back when it was never marked successful.
      __db.endTransaction();
    }
  }
  
  @Override
  public DataSource.Factory<Integer, Publication> fetch() {
    // publishedDate is read as a string, so the sort is ascending text order of the stored values.
    final String _sql = "SELECT * FROM publication ORDER BY publishedDate";
    // Acquired once per fetch call, with no arguments, and shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Publication>() {
      @Override
      public DataSource<Integer, Publication> create() {
        // Passing the table name lets Room invalidate this data source when publication changes;
        // the pager then asks the factory for a fresh one.
        return new LimitOffsetDataSource<Publication>(__db, _statement, false, "publication") {
          @Override
          protected List<Publication> convertRows(Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfReadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTime");
            final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postUrl");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final List<Publication> _result = new ArrayList<Publication>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Publication _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              final String _tmpReadingTime;
              _tmpReadingTime = _cursor.getString(_cursorIndexOfReadingTime);
              final String _tmpPostUrl;
              _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
              final String _tmpPublishedDate;
              _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
              final String _tmpThumbnailUrl;
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              // Constructor arguments follow the same column order that bind uses.
              _item = new Publication(_tmpId,_tmpSlug,_tmpTitle,_tmpCategory,_tmpAuthor,_tmpReadingTime,_tmpPostUrl,_tmpPublishedDate,_tmpThumbnailUrl,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
