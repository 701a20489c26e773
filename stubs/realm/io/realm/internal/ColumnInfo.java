// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Base of each proxy's cache of column indices.
 */
public abstract class ColumnInfo {

    /**
     * Keeps no column map, unlike Realm's; mapSize is ignored.
     */
    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /**
     * The index of the named column, or -1 when the table has none, so that validation can
     * report the missing field.
     */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        return table.getColumnIndex(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
