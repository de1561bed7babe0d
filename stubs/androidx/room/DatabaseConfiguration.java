// Stand-in for androidx.room.DatabaseConfiguration (Room 2.1): a small working replacement over the
// Android framework's SQLite.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/** What a database is built from. */
public class DatabaseConfiguration {
    /**
     * isMigrationRequiredFrom ignores the version; Room also exempts versions given to
     * fallbackToDestructiveMigrationFrom.
     */
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries, boolean requireMigration) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }

    /** No migrations are ever added, so a version change needs one unless destruction is allowed. */
    public boolean isMigrationRequiredFrom(int version) {
        return requireMigration;
    }
}
