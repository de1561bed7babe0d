// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite 2.0): a small working
// replacement over the Android framework's SQLite.
package androidx.sqlite.db;

import android.database.Cursor;

/** A database handle. */
public interface SupportSQLiteDatabase {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    boolean isOpen();
}
