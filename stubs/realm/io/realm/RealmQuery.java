// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm;

import java.util.Collections;

import io.realm.internal.Table;

/**
 * Takes no conditions, unlike Realm's equalTo and others; findFirst gives row 0.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * The first stored object of the class, managed, or null when there is none.
     */
    public E findFirst() {
        realm.checkIfValid();
        Table table = realm.getTable(clazz);
        if (table.size() == 0) {
            return null;
        }
        return realm.newProxy(clazz, table.getUncheckedRow(0), false, Collections.<String>emptyList());
    }
}
