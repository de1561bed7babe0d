// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (androidx.sqlite 2.0): a small working
// replacement over the Android framework's SQLite.
package androidx.sqlite.db;

/** A query with its arguments. */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
