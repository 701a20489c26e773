/*
 * Binds the Device model to a table through a proxy whose accessor overrides reach the row by
 * column indexes held in DeviceColumnInfo. The four non-key fields (identifier, name, platform,
 * push_token) are nullable strings, and each setter chooses setNull or setString depending on the
 * value. validateTable checks the file's class_Device table against the five expected columns.
 * copyOrUpdate decides whether an incoming Device reuses a row with the same id or gets a new one,
 * then copies its four non-key fields through copy or update.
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

public class DeviceRealmProxy extends com.telmetra.sdk.Models.Device
    implements RealmObjectProxy, DeviceRealmProxyInterface {

    /**
     * One index per field, keyed to this table's column order, copied as a whole whenever the
     * column info is duplicated.
     */
    static final class DeviceColumnInfo extends ColumnInfo {
        long idIndex;
        long identifierIndex;
        long nameIndex;
        long platformIndex;
        long push_tokenIndex;

        /**
         * super(5) sizes the base for the five columns that are registered below, one
         * addColumnDetails call per field.
         */
        DeviceColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.identifierIndex = addColumnDetails(table, "identifier", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.platformIndex = addColumnDetails(table, "platform", RealmFieldType.STRING);
            this.push_tokenIndex = addColumnDetails(table, "push_token", RealmFieldType.STRING);
        }

        /**
         * Copy constructor reached through copy(boolean): the base handles the mutable flag, then
         * copy(src, this) carries over all five indexes.
         */
        DeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeviceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DeviceColumnInfo; any other ColumnInfo type fails the cast.
            final DeviceColumnInfo src = (DeviceColumnInfo) rawSrc;
            final DeviceColumnInfo dst = (DeviceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.nameIndex = src.nameIndex;
            dst.platformIndex = src.platformIndex;
            dst.push_tokenIndex = src.push_tokenIndex;
        }
    }

    /**
     * Filled only by realm$injectObjectContext, at the same moment as proxyState.
     */
    private DeviceColumnInfo columnInfo;
    /**
     * Null until injection; afterwards it holds the Realm, the row and the accept-default flag
     * that the setters consult while construction is under way.
     */
    private ProxyState<com.telmetra.sdk.Models.Device> proxyState;

    /**
     * Depends on realm$injectObjectContext having set proxyState first; once construction is
     * marked finished, setter calls write the row directly.
     */
    DeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so the proxy stays bound to its first row.
        if (this.proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate or the Realm staged on this thread's objectContext just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telmetra.sdk.Models.Device>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks that the Realm instance is usable on this thread, then reads the id from the row;
        // the inherited field is never consulted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // The key was set when the row was created, so a write made during construction is
        // skipped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, because the row's key is fixed.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, as in copy, a construction-time write is discarded before
            // touching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null value clears the column with setNull; setString is only called with a
            // non-null value. The trailing true marks either write as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.identifierIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the write goes to the row, after confirming the Realm instance is
        // still usable.
        proxyState.getRealm$realm().checkIfValid();
        // For example, null stores a null identifier and "abc" stores "abc"; the nullable column
        // accepts both.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identifierIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // Same construction rule as identifier: dropped when defaults are rejected, otherwise
        // written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$platform() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.platformIndex);
    }

    public void realmSet$platform(String value) {
        // platform follows the same two-phase rule: default writes during construction, plain row
        // writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.platformIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.platformIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platformIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platformIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$push_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.push_tokenIndex);
    }

    public void realmSet$push_token(String value) {
        // push_token is handled like the other optional strings, with null mapped to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.push_tokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.push_tokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.push_tokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.push_tokenIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a table named Device with five string properties; built once into the static
        // field below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Device");
        // Only id is primary key and indexed; the four other properties are neither key, indexed
        // nor required, so each may hold null.
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("identifier", RealmFieldType.STRING, false, false, false);
        builder.addProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("platform", RealmFieldType.STRING, false, false, false);
        builder.addProperty("push_token", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DeviceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table for this model is class_Device; without it the file predates the model and
        // needs migration.
        if (!sharedRealm.hasTable("class_Device")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Device' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Device");
        final long columnCount = table.getColumnCount();
        // Exactly 5 columns passes. With 4 it always fails; with 6 it logs and carries on only
        // when allowExtraColumns is true, otherwise it fails.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Collects each column's name and type so presence and type can be tested by field name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes found by name are needed before the key and nullability checks that compare
        // against them.
        final DeviceColumnInfo columnInfo = new DeviceColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Fails if the table's key column is not the one named id.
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
        // The key column must be nullable, since a null String id is allowed by the model.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // id must have a search index, matching the indexed flag in the expected schema.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("identifier")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'identifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identifier") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'identifier' in existing Realm file.");
        }
        // Each optional string column must be nullable in the file to match the model; a
        // non-nullable column stops validation here.
        if (!table.isColumnNullable(columnInfo.identifierIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'identifier' is required. Either set @Required to field 'identifier' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // name gets the same presence, type and nullability checks as identifier.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("platform")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'platform' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("platform") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'platform' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.platformIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'platform' is required. Either set @Required to field 'platform' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("push_token")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'push_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("push_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'push_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.push_tokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'push_token' is required. Either set @Required to field 'push_token' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static com.telmetra.sdk.Models.Device copyOrUpdate(Realm realm, com.telmetra.sdk.Models.Device object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed Device from a Realm on another thread is refused immediately.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A Device already managed by a Realm at the same path is returned as is, with nothing
        // copied.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already converted earlier in this call tree returns its cached result.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.telmetra.sdk.Models.Device) realmObject;
        }

        com.telmetra.sdk.Models.Device realmObj = null;
        boolean canUpdate = update;
        // Only when update is true is an existing row searched for by id.
        if (canUpdate) {
            Table table = realm.getTable(com.telmetra.sdk.Models.Device.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((DeviceRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id matches the first row whose key is null; otherwise findFirstString matches
            // the exact id string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No matching row makes the call fall back to copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Stages the matched row, with defaults rejected and no excluded fields, for
                    // the proxy constructed on the next line.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telmetra.sdk.Models.Device.class), false, Collections.<String>emptyList());
                    realmObj = new io.realm.DeviceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObj);
                } finally {
                    // The staged context is cleared even when construction throws.
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id "dev1" and a stored row "dev1" overwrites that row through
        // update; otherwise copy creates a new row keyed "dev1".
        return (canUpdate) ? update(realm, realmObj, object, cache) : copy(realm, object, update, cache);
    }

    public static com.telmetra.sdk.Models.Device copy(Realm realm, com.telmetra.sdk.Models.Device newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this call tree returns the same managed object.
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telmetra.sdk.Models.Device) cachedRealmObject;
        }

        // Default values are rejected when creating the managed object.
        com.telmetra.sdk.Models.Device realmObject = realm.createObjectInternal(com.telmetra.sdk.Models.Device.class, ((DeviceRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching precedes field copying, so a repeat lookup of this source during the copy finds
        // the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        DeviceRealmProxyInterface realmObjectSource = (DeviceRealmProxyInterface) newObject;
        DeviceRealmProxyInterface realmObjectCopy = (DeviceRealmProxyInterface) realmObject;

        // Construction is over by now, so these setters write straight to the row, nulls included.
        realmObjectCopy.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$platform(realmObjectSource.realmGet$platform());
        realmObjectCopy.realmSet$push_token(realmObjectSource.realmGet$push_token());
        return realmObject;
    }

    /**
     * Overwrites the four non-key fields on the matched row; the id stays as found.
     */
    static com.telmetra.sdk.Models.Device update(Realm realm, com.telmetra.sdk.Models.Device realmObject, com.telmetra.sdk.Models.Device newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DeviceRealmProxyInterface realmObjectTarget = (DeviceRealmProxyInterface) realmObject;
        DeviceRealmProxyInterface realmObjectSource = (DeviceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$platform(realmObjectSource.realmGet$platform());
        realmObjectTarget.realmSet$push_token(realmObjectSource.realmGet$push_token());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
