// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (androidx.sqlite 2.0): a small
// working replacement over the Android framework's SQLite.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Wraps a framework {@link SQLiteStatement}. */
final class FrameworkSQLiteStatement extends FrameworkSQLiteDatabase.FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement mDelegate;

    FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);
        mDelegate = delegate;
    }

    @Override
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return mDelegate.executeInsert();
    }
}
