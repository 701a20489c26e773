// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One store: the tables kept under a path, shared by every Realm opened on it. Writes are
 * serialised by a transaction lock, one thread at a time.
 */
public final class SharedRealm {

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized Table getTable(String name) {
        return tables.get(name);
    }

    /**
     * The table of that class, created with its shape on first use.
     */
    public synchronized Table getTable(OsObjectSchemaInfo schemaInfo) {
        String name = "class_" + schemaInfo.className;
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name, schemaInfo.columns, schemaInfo.primaryKey);
            tables.put(name, table);
        }
        return table;
    }

    public void beginTransaction() {
        // A second begin on one thread only nests the lock; Realm throws IllegalStateException
        // when already in a write transaction.
        writeLock.lock();
    }

    public void commitTransaction() {
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }
}
