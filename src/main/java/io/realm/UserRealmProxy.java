/*
 * Backs a User model object with a row of the Realm table class_User, whose only column is the
 * string primary key id. validateTable checks an existing table against that one-column layout and
 * returns the resolved column indices. realm$injectObjectContext later takes those indices, the
 * Realm and the row from the thread's object context, which copyOrUpdate fills with
 * objectContext.set just before constructing a proxy and clears afterwards. Getters read the row
 * through ProxyState after checking that the Realm is still valid, and the key can only be set
 * while the object is under construction. The static copy methods move objects between unmanaged
 * and managed form, with a per-call cache so each source object is copied once.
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

public class UserRealmProxy extends com.telmetra.sdk.Models.User
    implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Holds the column index of id, resolved by name from the table so that reads don't depend on
     * column order.
     */
    static final class UserColumnInfo extends ColumnInfo {
        long idIndex;

        UserColumnInfo(SharedRealm realm, Table table) {
            super(1);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
        }

        /**
         * Used by copy(boolean): the base constructor copies its own details, then copy(src, this)
         * carries idIndex over.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be UserColumnInfo; any other ColumnInfo fails the casts with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private UserColumnInfo columnInfo;
    private ProxyState<com.telmetra.sdk.Models.User> proxyState;

    UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already wired keeps its first row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread's context, which copyOrUpdate fills with objectContext.set right before
        // constructing a proxy, so the proxy has to be created inside that set/clear window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telmetra.sdk.Models.User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check runs first, so a read from a closed Realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the value is dropped because the key is already set when
        // createObjectInternal makes the row in copy.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // After construction every call fails, even one passing the current value; the validity
        // check runs first.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User");
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    /**
     * Built once and returned by getExpectedObjectSchemaInfo, so every caller shares the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the stored class_User table in a fixed order: the table exists, the column count, the
     * primary key, then the presence, type, nullability and search index of id. The first mismatch
     * throws RealmMigrationNeededException with the Realm path. With allowExtraColumns set, 3
     * columns only log a debug line and checking continues; 0 columns always throws.
     */
    public static UserColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_User")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'User' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_User");
        final long columnCount = table.getColumnCount();
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps every stored column name to its type, so the id checks below look columns up by
        // name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves idIndex by name; the primary-key comparison below uses this index, so a key on
        // another column is reported with that column's name.
        final UserColumnInfo columnInfo = new UserColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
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
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return columnInfo;
    }

    public static com.telmetra.sdk.Models.User copyOrUpdate(Realm realm, com.telmetra.sdk.Models.User object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from another thread are rejected; unmanaged objects have no Realm and
        // pass both checks.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as is, with no copy.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so repeated
        // references to one source return the same managed object.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.telmetra.sdk.Models.User) realmObject;
        }

        com.telmetra.sdk.Models.User realmObj = null;
        boolean canUpdate = update;
        // With update, the row is looked up by id, using findFirstNull for a null key; when
        // nothing matches, control falls back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(com.telmetra.sdk.Models.User.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((UserRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy constructor reads the thread's object context, so it must be built
                // between set and clear; the finally block clears the context even if construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telmetra.sdk.Models.User.class), false, Collections.<String>emptyList());
                    realmObj = new io.realm.UserRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For an existing row, update returns it unchanged because id is the only field and can't
        // change; otherwise copy creates the row.
        return (canUpdate) ? update(realm, realmObj, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the managed row with the source's id as its primary key, and no other field needs
     * copying. The cache entry lets later references to the same source reuse this object.
     */
    public static com.telmetra.sdk.Models.User copy(Realm realm, com.telmetra.sdk.Models.User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telmetra.sdk.Models.User) cachedRealmObject;
        }

        // Default values are rejected when creating the managed object.
        com.telmetra.sdk.Models.User realmObject = realm.createObjectInternal(com.telmetra.sdk.Models.User.class, ((UserRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Builds an unmanaged User from a managed one, down to maxDepth; past that depth, or for null
     * input, it returns null. The cache records the shallowest depth at which each source was
     * seen. For example, a source first met at depth 2 is reused when met again at depth 3, but is
     * refilled when met at depth 1, with minDepth lowered to 1.
     */
    public static com.telmetra.sdk.Models.User createDetachedCopy(com.telmetra.sdk.Models.User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.telmetra.sdk.Models.User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.telmetra.sdk.Models.User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.telmetra.sdk.Models.User)cachedObject.object;
            }
            unmanagedObject = (com.telmetra.sdk.Models.User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserRealmProxyInterface unmanagedCopy = (UserRealmProxyInterface) unmanagedObject;
        UserRealmProxyInterface realmSource = (UserRealmProxyInterface) realmObject;
        // Only id is copied, through the accessor of the plain User.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Serves the update path of copyOrUpdate; with only the primary key stored there is nothing to
     * write, so the existing managed object is returned.
     */
    static com.telmetra.sdk.Models.User update(Realm realm, com.telmetra.sdk.Models.User realmObject, com.telmetra.sdk.Models.User newObject, Map<RealmModel, RealmObjectProxy> cache) {
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run; copyOrUpdate calls getRealm$realm on
     * the result without a null check, so proxies passed there must already be wired.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
