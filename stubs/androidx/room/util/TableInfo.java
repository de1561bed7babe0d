// Stand-in for androidx.room.util.TableInfo (Room 2.1): a small working replacement over the Android
// framework's SQLite.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A table's schema, as expected by the generated code or as read from a database. */
public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                columns.put(name, new Column(name, c.getString(c.getColumnIndex("type")),
                        c.getInt(c.getColumnIndex("notnull")) != 0, c.getInt(c.getColumnIndex("pk"))));
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        try (Cursor c = database.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            Map<Integer, ForeignKey> byId = new TreeMap<>();
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndex("id"));
                ForeignKey key = byId.get(id);
                if (key == null) {
                    key = new ForeignKey(c.getString(c.getColumnIndex("table")), c.getString(c.getColumnIndex("on_delete")),
                            c.getString(c.getColumnIndex("on_update")), new ArrayList<>(), new ArrayList<>());
                    byId.put(id, key);
                }
                key.columnNames.add(c.getString(c.getColumnIndex("from")));
                key.referenceColumnNames.add(c.getString(c.getColumnIndex("to")));
            }
            foreignKeys.addAll(byId.values());
        }
        Set<Index> indices = new HashSet<>();
        List<String[]> created = new ArrayList<>();
        try (Cursor c = database.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(c.getColumnIndex("origin")))) {
                    created.add(new String[]{c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("unique"))});
                }
            }
        }
        for (String[] index : created) {
            TreeMap<Integer, String> ordered = new TreeMap<>();
            try (Cursor c = database.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("cid")) >= 0) {
                        ordered.put(c.getInt(c.getColumnIndex("seqno")), c.getString(c.getColumnIndex("name")));
                    }
                }
            }
            indices.add(new Index(index[0], "1".equals(index[1]), new ArrayList<>(ordered.values())));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfo)) return false;
        TableInfo that = (TableInfo) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (columns != null ? !columns.equals(that.columns) : that.columns != null) return false;
        if (foreignKeys != null ? !foreignKeys.equals(that.foreignKeys) : that.foreignKeys != null) return false;
        return indices == null || that.indices == null || indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + columns.hashCode()) + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** A column; types compare by their SQLite affinity. */
    public static class Column {
        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = findAffinity(type);
        }

        /** SQLite's rules: 1 text, 2 integer, 3 real, 4 blob, 5 numeric. */
        private static int findAffinity(String type) {
            // These numbers are the stub's own. Room gives ColumnInfo's constants (TEXT 2, INTEGER
            // 3, REAL 4, BLOB 5) and returns UNDEFINED (1) rather than a numeric affinity for the
            // last case. Equal types still compare equal, but the public affinity values differ
            // from Room's.
            if (type == null) return 4;
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) return 2;
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return 1;
            if (t.contains("BLOB")) return 4;
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return 3;
            return 5;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            // Primary-key positions always compare exactly here. Room 2.1 does this only on API 20
            // and up; below that it only checks whether both columns are in the primary key.
            return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name)
                    && notNull == other.notNull && affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                    + notNull + ", primaryKeyPosition=" + primaryKeyPosition + '}';
        }
    }

    /** A foreign key. */
    public static class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ForeignKey)) return false;
            ForeignKey that = (ForeignKey) o;
            return referenceTable.equals(that.referenceTable) && onDelete.equals(that.onDelete)
                    && onUpdate.equals(that.onUpdate) && columnNames.equals(that.columnNames)
                    && referenceColumnNames.equals(that.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return referenceTable.hashCode() * 31 + columnNames.hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** An index made by CREATE INDEX. */
    public static class Index {
        public static final String DEFAULT_PREFIX = "index_";
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Index)) return false;
            Index index = (Index) o;
            if (unique != index.unique || !columns.equals(index.columns)) return false;
            // Room names indices "index_..." itself and accepts any such name.
            if (name.startsWith(DEFAULT_PREFIX)) return index.name.startsWith(DEFAULT_PREFIX);
            return name.equals(index.name);
        }

        @Override
        public int hashCode() {
            return ((name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode()) * 31
                    + (unique ? 1 : 0)) * 31 + columns.hashCode();
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
