// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

public class OsObject {

    /**
     * Adds a row holding the given key, which must not be in the table yet, and returns its index.
     */
    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        long pkColumnIndex = table.getPrimaryKey();
        // Only String and null keys work here; Realm also takes integer keys.
        long rowIndex = (primaryKeyValue == null)
                ? table.findFirstNull(pkColumnIndex)
                : table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = table.addEmptyRow();
        table.set(pkColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
