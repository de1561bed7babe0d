// Stand-in for androidx.room.EmptyResultSetException (Room 2.1): a small working replacement over
// the Android framework's SQLite.
package androidx.room;

/** A query that must return a row returned none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
