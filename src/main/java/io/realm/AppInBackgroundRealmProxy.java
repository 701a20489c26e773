/*
 * Binds the AppInBackground model to a database table through a proxy subclass whose
 * realmGet$/realmSet$ overrides read and write a row, using column indexes held in
 * AppInBackgroundColumnInfo. The proxy's ProxyState links it to its Realm and row, and
 * realm$injectObjectContext fills that state from the thread's BaseRealm.objectContext, so the
 * context must be staged before a proxy is constructed, as copyOrUpdate does.
 * getExpectedObjectSchemaInfo describes the table the model needs, and validateTable checks an
 * existing file against that description. copyOrUpdate, copy and update move an unmanaged object's
 * values into a managed row keyed by the string id.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AppInBackgroundRealmProxy extends com.telmetra.sdk.Models.AppInBackground
    implements RealmObjectProxy, AppInBackgroundRealmProxyInterface {

    /**
     * Caches each field's column index, looked up once by name, so accessors never search columns
     * by name on a read or write.
     */
    static final class AppInBackgroundColumnInfo extends ColumnInfo {
        long idIndex;
        long inBackgroundIndex;

        /**
         * super(2) sizes the base for two columns; each addColumnDetails call records one column
         * and returns its index in this table.
         */
        AppInBackgroundColumnInfo(SharedRealm realm, Table table) {
            super(2);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.inBackgroundIndex = addColumnDetails(table, "inBackground", RealmFieldType.BOOLEAN);
        }

        AppInBackgroundColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppInBackgroundColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppInBackgroundColumnInfo src = (AppInBackgroundColumnInfo) rawSrc;
            final AppInBackgroundColumnInfo dst = (AppInBackgroundColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.inBackgroundIndex = src.inBackgroundIndex;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor takes its column
     * index from here.
     */
    private AppInBackgroundColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set it carries the Realm, the row, whether
     * default writes are accepted, and the excluded fields.
     */
    private ProxyState<com.telmetra.sdk.Models.AppInBackground> proxyState;

    /**
     * proxyState must already be filled by realm$injectObjectContext when this body runs, or the
     * call throws NullPointerException. Marking construction finished moves the setters off their
     * default-value path and onto normal row writes.
     */
    AppInBackgroundRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a repeated call keeps the first Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and flags that the caller staged on this thread's
        // objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppInBackgroundColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telmetra.sdk.Models.AppInBackground>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each read first checks that the Realm instance is still usable on this thread, then
        // reads from the row, never from the inherited field.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction a primary key write is dropped, because the key was fixed when the
        // row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the current value, so the key
        // of an existing row never changes.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$inBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inBackgroundIndex);
    }

    public void realmSet$inBackground(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator rejects defaults, as copy does, a value assigned by a field
            // initializer is discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes through the table with a trailing true, which flags the value as a default
            // and not a user change.
            row.getTable().setBoolean(columnInfo.inBackgroundIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A normal write goes only to the row; the inherited field is left untouched.
        proxyState.getRow$realm().setBoolean(columnInfo.inBackgroundIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppInBackground");
        // id is declared as the primary key, indexed and not required, which matches the nullable
        // and search index checks in validateTable. inBackground is required, so its column can
        // never hold null.
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("inBackground", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppInBackgroundColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each model is stored in a table named after its class with the class_ prefix, so this
        // model lives in class_AppInBackground.
        if (!sharedRealm.hasTable("class_AppInBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AppInBackground' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AppInBackground");
        final long columnCount = table.getColumnCount();
        // Fewer than 2 columns always fails. With more than 2, for example 3, the method only logs
        // when allowExtraColumns is true and fails otherwise.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks, so the primary key and nullability tests compare against the
        // indexes that were found by name.
        final AppInBackgroundColumnInfo columnInfo = new AppInBackgroundColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The table's primary key must sit on the column named id; a key on any other column
            // fails.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must be nullable in the file, because the model's String key accepts null.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("inBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inBackground' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inBackground") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'inBackground' in existing Realm file.");
        }
        // The boolean column must not be nullable, since a primitive boolean cannot hold null.
        if (table.isColumnNullable(columnInfo.inBackgroundIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inBackground' does support null values in the existing Realm file. Use corresponding boxed type for field 'inBackground' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns a managed AppInBackground for object. That is the object itself if this Realm file
     * already manages it; an earlier result from the cache; the existing row, updated, when update
     * is true and the id matches; or otherwise a new row.
     */
    public static com.telmetra.sdk.Models.AppInBackground copyOrUpdate(Realm realm, com.telmetra.sdk.Models.AppInBackground object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object belonging to a Realm on another thread is rejected before any lookup
        // takes place.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a source reached twice in
        // one call tree yields only one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.telmetra.sdk.Models.AppInBackground) realmObject;
        }

        com.telmetra.sdk.Models.AppInBackground realmObj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.telmetra.sdk.Models.AppInBackground.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((AppInBackgroundRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with findFirstNull because the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Stages the found row on the thread's objectContext so the proxy built next
                    // picks it up in realm$injectObjectContext.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telmetra.sdk.Models.AppInBackground.class), false, Collections.<String>emptyList());
                    realmObj = new io.realm.AppInBackgroundRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObj);
                } finally {
                    // Clearing in finally means a failed construction leaves no stale row on this
                    // thread's context.
                    objectContext.clear();
                }
            }
        }

        // With update true, id "a" and an existing row keyed "a", the call goes to update. With
        // update false, or with no such row, it goes to copy and creates a row.
        return (canUpdate) ? update(realm, realmObj, object, cache) : copy(realm, object, update, cache);
    }

    public static com.telmetra.sdk.Models.AppInBackground copy(Realm realm, com.telmetra.sdk.Models.AppInBackground newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telmetra.sdk.Models.AppInBackground) cachedRealmObject;
        }

        // Default values are rejected when creating the managed object.
        com.telmetra.sdk.Models.AppInBackground realmObject = realm.createObjectInternal(com.telmetra.sdk.Models.AppInBackground.class, ((AppInBackgroundRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new proxy is cached before its fields are copied, so a later lookup of the same
        // source finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AppInBackgroundRealmProxyInterface realmObjectSource = (AppInBackgroundRealmProxyInterface) newObject;
        AppInBackgroundRealmProxyInterface realmObjectCopy = (AppInBackgroundRealmProxyInterface) realmObject;

        // Runs after construction has finished, so the setter takes its normal path and writes the
        // row.
        realmObjectCopy.realmSet$inBackground(realmObjectSource.realmGet$inBackground());
        return realmObject;
    }

    /**
     * Copies every field except the primary key from newObject onto the existing managed row.
     */
    static com.telmetra.sdk.Models.AppInBackground update(Realm realm, com.telmetra.sdk.Models.AppInBackground realmObject, com.telmetra.sdk.Models.AppInBackground newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AppInBackgroundRealmProxyInterface realmObjectTarget = (AppInBackgroundRealmProxyInterface) realmObject;
        AppInBackgroundRealmProxyInterface realmObjectSource = (AppInBackgroundRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$inBackground(realmObjectSource.realmGet$inBackground());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
