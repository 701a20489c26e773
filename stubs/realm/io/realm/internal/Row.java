// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

import java.util.Date;

/**
 * One row of a table. It follows its values, not its position, so it stays on the same data when
 * other rows are removed, and is detached once its own row is.
 */
public class Row {

    private final Table table;
    private final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /**
     * The row's position in its table, or Table.NO_MATCH once it has been removed.
     */
    public long getIndex() {
        return table.indexOf(values);
    }

    public boolean isNull(long columnIndex) {
        return get(columnIndex) == null;
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) get(columnIndex);
    }

    public Date getDate(long columnIndex) {
        return new Date((Long) get(columnIndex));
    }

    public void setNull(long columnIndex) {
        table.set(columnIndex, attachedIndex(), null);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, attachedIndex(), value);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, attachedIndex(), value);
    }

    public void setDate(long columnIndex, Date date) {
        table.set(columnIndex, attachedIndex(), date.getTime());
    }

    private Object get(long columnIndex) {
        attachedIndex();
        return values[(int) columnIndex];
    }

    private long attachedIndex() {
        long index = getIndex();
        if (index == Table.NO_MATCH) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        return index;
    }
}
