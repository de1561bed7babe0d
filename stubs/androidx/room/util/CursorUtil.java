// Stand-in for androidx.room.util.CursorUtil (Room 2.1): a small working replacement over the
// Android framework's SQLite.
package androidx.room.util;

import android.database.Cursor;

/** Finds a column by name, also when SQLite kept the name's backquotes. */
public class CursorUtil {
    public static int getColumnIndex(Cursor c, String name) {
        final int index = c.getColumnIndex(name);
        return index >= 0 ? index : c.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        final int index = getColumnIndex(c, name);
        return index >= 0 ? index : c.getColumnIndexOrThrow(name);
    }
}
