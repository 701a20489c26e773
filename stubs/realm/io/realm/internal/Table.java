// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

/**
 * A model's rows in memory. Dates are kept as milliseconds since the epoch. The native* statics
 * reach a table through the handle that getNativePtr gives.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong nextNativePtr = new AtomicLong(1);
    private static final Map<Long, Table> tablesByNativePtr = new ConcurrentHashMap<Long, Table>();

    static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, boolean indexed) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.indexed = indexed;
        }
    }

    private final String name;
    private final long nativePtr;
    private final List<Column> columns;
    private final long primaryKey;
    private final List<Object[]> rows = new ArrayList<Object[]>();

    Table(String name, List<Column> columns, long primaryKey) {
        this.name = name;
        this.columns = columns;
        this.primaryKey = primaryKey;
        this.nativePtr = nextNativePtr.getAndIncrement();
        tablesByNativePtr.put(nativePtr, this);
    }

    public String getName() {
        return name;
    }

    /**
     * The handle is a counter key into a process-wide map, not a native pointer as in Realm.
     */
    public long getNativePtr() {
        return nativePtr;
    }

    public long size() {
        return rows.size();
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public boolean isColumnNullable(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return columns.get((int) columnIndex).indexed;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstNull(long columnIndex) {
        return findFirstString(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i)[(int) columnIndex];
            if (value == null ? cell == null : value.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rows.get((int) rowIndex));
    }

    public void remove(long rowIndex) {
        rows.remove((int) rowIndex);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {
        set(columnIndex, rowIndex, date.getTime());
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return tablesByNativePtr.get(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return tablesByNativePtr.get(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        tablesByNativePtr.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        tablesByNativePtr.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        tablesByNativePtr.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        tablesByNativePtr.get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Value already exists: " + value);
    }

    /**
     * Appends a row of empty values (null where the column allows it) and returns its index.
     */
    long addEmptyRow() {
        Object[] row = new Object[columns.size()];
        for (int i = 0; i < row.length; i++) {
            Column column = columns.get(i);
            if (!column.nullable) {
                row[i] = column.type == RealmFieldType.STRING ? "" : column.type == RealmFieldType.BOOLEAN ? (Object) false : (Object) 0L;
            }
        }
        rows.add(row);
        return rows.size() - 1;
    }

    long indexOf(Object[] row) {
        return rows.indexOf(row);
    }

    /**
     * No write transaction is checked, so rows change outside one; Realm throws
     * IllegalStateException for writes made outside a transaction.
     */
    void set(long columnIndex, long rowIndex, Object value) {
        Column column = columns.get((int) columnIndex);
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Field '" + column.name + "' does not support null values.");
        }
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }
}
