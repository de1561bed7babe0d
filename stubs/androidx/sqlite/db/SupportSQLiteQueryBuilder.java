// Stand-in for androidx.sqlite.db.SupportSQLiteQueryBuilder (androidx.sqlite 2.0): a small working
// replacement over the Android framework's SQLite.
package androidx.sqlite.db;

import java.util.regex.Pattern;

/** Builds a SELECT query on one table. */
public final class SupportSQLiteQueryBuilder {
    private static final Pattern sLimitPattern = Pattern.compile("\\s*\\d+\\s*(,\\s*\\d+\\s*)?");

    private final String mTable;
    private String[] mColumns;
    private String mSelection;
    private Object[] mBindArgs;
    private String mOrderBy;
    private String mLimit;

    private SupportSQLiteQueryBuilder(String table) {
        mTable = table;
    }

    public static SupportSQLiteQueryBuilder builder(String tableName) {
        return new SupportSQLiteQueryBuilder(tableName);
    }

    public SupportSQLiteQueryBuilder columns(String[] columns) {
        mColumns = columns;
        return this;
    }

    public SupportSQLiteQueryBuilder selection(String selection, Object[] bindArgs) {
        mSelection = selection;
        mBindArgs = bindArgs;
        return this;
    }

    public SupportSQLiteQueryBuilder orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public SupportSQLiteQueryBuilder limit(String limit) {
        if (limit != null && !limit.isEmpty() && !sLimitPattern.matcher(limit).matches()) {
            throw new IllegalArgumentException("invalid LIMIT clauses:" + limit);
        }
        mLimit = limit;
        return this;
    }

    /**
     * This builder makes no DISTINCT, GROUP BY or HAVING clause, which the library's builder can
     * add.
     */
    public SupportSQLiteQuery create() {
        StringBuilder query = new StringBuilder("SELECT ");
        query.append(mColumns != null && mColumns.length != 0 ? String.join(", ", mColumns) : "*");
        query.append(" FROM ").append(mTable);
        if (mSelection != null && !mSelection.isEmpty()) {
            query.append(" WHERE ").append(mSelection);
        }
        if (mOrderBy != null && !mOrderBy.isEmpty()) {
            query.append(" ORDER BY ").append(mOrderBy);
        }
        if (mLimit != null && !mLimit.isEmpty()) {
            query.append(" LIMIT ").append(mLimit);
        }
        return new SimpleSQLiteQuery(query.toString(), mBindArgs);
    }
}
