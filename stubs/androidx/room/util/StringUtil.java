// Stand-in for androidx.room.util.StringUtil (Room 2.1): a small working replacement over the Android
// framework's SQLite.
package androidx.room.util;

/** Builds the placeholders of an IN (...) list. */
public class StringUtil {
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i < count - 1 ? "?," : "?");
        }
    }
}
