// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (androidx.sqlite 2.0): a small working
// replacement over the Android framework's SQLite.
package androidx.sqlite.db;

/** A program whose arguments can be bound by index (1-based). */
public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
