// Stand-in for androidx.room.paging.LimitOffsetDataSource (Room 2.1): a small working replacement
// over the Android framework's SQLite.
package androidx.room.paging;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Pages a query with LIMIT and OFFSET; it is invalidated when one of its tables changes, so that a
 * new data source, and a new PagedList, read the changed rows.
 */
public abstract class LimitOffsetDataSource<T> extends PositionalDataSource<T> {
    private final SupportSQLiteQuery mSourceQuery;
    private final RoomDatabase mDb;
    private final InvalidationTracker.Observer mObserver;

    /**
     * inTransaction is ignored here; in Room 2.1 it makes loadRange read its page inside a
     * database transaction.
     */
    protected LimitOffsetDataSource(RoomDatabase db, SupportSQLiteQuery query, boolean inTransaction, String... tables) {
        mDb = db;
        mSourceQuery = query;
        mObserver = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> tables) {
                invalidate();
            }
        };
        db.getInvalidationTracker().addWeakObserver(mObserver);
    }

    /** The source query wrapped in sql, with extra arguments bound after its own. */
    private SupportSQLiteQuery wrap(final String sql, final long... extraArgs) {
        return new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return sql;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                mSourceQuery.bindTo(program);
                for (int i = 0; i < extraArgs.length; i++) {
                    program.bindLong(mSourceQuery.getArgCount() + i + 1, extraArgs[i]);
                }
            }

            @Override
            public int getArgCount() {
                return mSourceQuery.getArgCount() + extraArgs.length;
            }
        };
    }

    public int countItems() {
        try (Cursor cursor = mDb.query(wrap("SELECT COUNT(*) FROM ( " + mSourceQuery.getSql() + " )"))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    protected abstract List<T> convertRows(Cursor cursor);

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback) {
        // Here the count and the first page are read as two separate queries; Room 2.1 reads both
        // inside one transaction.
        int totalCount = countItems();
        if (totalCount == 0) {
            callback.onResult(Collections.emptyList(), 0, 0);
            return;
        }
        int firstLoadPosition = computeInitialLoadPosition(params, totalCount);
        int firstLoadSize = computeInitialLoadSize(params, firstLoadPosition, totalCount);
        callback.onResult(loadRange(firstLoadPosition, firstLoadSize), firstLoadPosition, totalCount);
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback) {
        callback.onResult(loadRange(params.startPosition, params.loadSize));
    }

    public List<T> loadRange(int startPosition, int loadCount) {
        try (Cursor cursor = mDb.query(wrap("SELECT * FROM ( " + mSourceQuery.getSql() + " ) LIMIT ? OFFSET ?",
                loadCount, startPosition))) {
            return convertRows(cursor);
        }
    }
}
