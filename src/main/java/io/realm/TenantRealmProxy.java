/*
 * Maps the Tenant model onto a Realm table of eleven columns, with name as the primary key. A
 * proxy wraps one row. realm$injectObjectContext copies the realm, row and column indices from
 * BaseRealm.objectContext, and the realmGet$/realmSet$ accessors then read and write that row
 * directly, refusing any change to name once built. Static helpers check an existing table against
 * the expected schema and build or update rows from an org.json object or a JsonReader stream.
 * They also bring plain objects in (copyOrUpdate, copy, update), write rows in bulk through native
 * table calls (insert, insertOrUpdate), and copy rows back out to plain objects
 * (createDetachedCopy). The cache maps passed through these helpers record which row or proxy each
 * source object became.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed instance can be used wherever a Tenant is expected. Each
 * accessor overridden here reads or writes the underlying row through proxyState, not through a
 * value held in the Java object.
 */
public class TenantRealmProxy extends com.telmetra.sdk.Models.Tenant
    implements RealmObjectProxy, TenantRealmProxyInterface {

    /**
     * Caches the column index of each Tenant field, so accessors address a column by a stored long
     * instead of by name. The indices are resolved once against a real table and then copied. The
     * eleven fields must stay in step with FIELD_NAMES, the expected schema and validateTable.
     */
    static final class TenantColumnInfo extends ColumnInfo {
        /**
         * Each field holds a column index inside the Tenant table, not a field value; the table
         * constructor or copy fills them.
         */
        long nameIndex;
        long identifierIndex;
        long beaconUUIDIndex;
        long deepLinkIndex;
        long orderURLIndex;
        long iosURLIndex;
        long androidURLIndex;
        long allowsGuestIndex;
        long pushDarkModeIndex;
        long linkColorIndex;
        long refresh_timeIndex;

        /**
         * Resolves every index by column name against the given table. super(11) passes the base
         * class the count of columns registered below. Adding a field means raising that count and
         * adding a matching line here, in copy, in FIELD_NAMES and in the expected schema.
         */
        TenantColumnInfo(SharedRealm realm, Table table) {
            super(11);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.identifierIndex = addColumnDetails(table, "identifier", RealmFieldType.STRING);
            this.beaconUUIDIndex = addColumnDetails(table, "beaconUUID", RealmFieldType.STRING);
            this.deepLinkIndex = addColumnDetails(table, "deepLink", RealmFieldType.STRING);
            this.orderURLIndex = addColumnDetails(table, "orderURL", RealmFieldType.STRING);
            this.iosURLIndex = addColumnDetails(table, "iosURL", RealmFieldType.STRING);
            this.androidURLIndex = addColumnDetails(table, "androidURL", RealmFieldType.STRING);
            // allowsGuest and pushDarkMode are registered as BOOLEAN and refresh_time as DATE. The
            // rest are STRING, matching the typed Row getters and setters used by the accessors.
            this.allowsGuestIndex = addColumnDetails(table, "allowsGuest", RealmFieldType.BOOLEAN);
            this.pushDarkModeIndex = addColumnDetails(table, "pushDarkMode", RealmFieldType.BOOLEAN);
            this.linkColorIndex = addColumnDetails(table, "linkColor", RealmFieldType.STRING);
            this.refresh_timeIndex = addColumnDetails(table, "refresh_time", RealmFieldType.DATE);
        }

        /**
         * Copy constructor. The base class takes src and the mutable flag, and copy(src, this)
         * then moves the eleven indices across, so the new instance addresses the same columns as
         * src.
         */
        TenantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TenantColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TenantColumnInfo instances, or these casts throw
            // ClassCastException. Only this subclass's eleven index fields are transferred here.
            final TenantColumnInfo src = (TenantColumnInfo) rawSrc;
            final TenantColumnInfo dst = (TenantColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.beaconUUIDIndex = src.beaconUUIDIndex;
            dst.deepLinkIndex = src.deepLinkIndex;
            dst.orderURLIndex = src.orderURLIndex;
            dst.iosURLIndex = src.iosURLIndex;
            dst.androidURLIndex = src.androidURLIndex;
            dst.allowsGuestIndex = src.allowsGuestIndex;
            dst.pushDarkModeIndex = src.pushDarkModeIndex;
            dst.linkColorIndex = src.linkColorIndex;
            dst.refresh_timeIndex = src.refresh_timeIndex;
        }
    }

    /**
     * Set once in realm$injectObjectContext and read by every accessor to find the right column in
     * the row.
     */
    private TenantColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value policy and construction flag for this proxy. It stays
     * null until realm$injectObjectContext runs, which is why that method uses null as its
     * not-yet-initialised test.
     */
    private ProxyState<com.telmetra.sdk.Models.Tenant> proxyState;
    /**
     * Holds the field names in declared order and is exposed through getFieldNames. It is wrapped
     * as unmodifiable, so no caller can alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order as the columns registered in TenantColumnInfo and the
        // expected schema.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("name");
        fieldNames.add("identifier");
        fieldNames.add("beaconUUID");
        fieldNames.add("deepLink");
        fieldNames.add("orderURL");
        fieldNames.add("iosURL");
        fieldNames.add("androidURL");
        fieldNames.add("allowsGuest");
        fieldNames.add("pushDarkMode");
        fieldNames.add("linkColor");
        fieldNames.add("refresh_time");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects proxyState to be populated already. Marking construction finished moves the
     * realmSet$ methods off their under-construction branch and onto the checked write path. The
     * two construction sites shown (createOrUpdateUsingJsonObject and copyOrUpdate) set
     * BaseRealm.objectContext just before calling this and clear it in a finally block afterwards.
     */
    TenantRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value policy and excluded field names from
     * BaseRealm.objectContext into a new ProxyState. The early return means only the first call
     * reads the context, so later changes to objectContext never rebind an existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // This cast needs the context to hold Tenant column info. The builders below pass
        // realm.schema.getColumnInfo for the Tenant class.
        this.columnInfo = (TenantColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telmetra.sdk.Models.Tenant>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid before reading, so an unusable Realm fails there and not on the row. The
     * primary key column is nullable by the schema, so the result can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Under construction the call returns before any validity check, because the key value comes
     * from the row-creation call and not from this setter. After construction, the validity check
     * runs first. An invalid Realm therefore reports its own error before the primary key message.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Every call after construction reaches this throw, even when the new value equals the
        // stored key.
        throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    /**
     * Reads the identifier column as a string. It may return null, since validateTable requires
     * that column to be nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value goes straight to the
     * table, with a trailing true flag, and only when the context accepts default values. After
     * construction, the Realm is checked and the Row setters write the value. A null maps to
     * setNull on both paths, so setString only ever receives a non-null string.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in copy and the update branch of the JSON
            // builders, a value set during construction is dropped and the row stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters address the cell by column and row index and skip the Realm
            // validity check made on the normal path.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as the construction-time write, where the
                // post-construction Row setters take no such flag.
                row.getTable().setNull(columnInfo.identifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.identifierIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, each write confirms the Realm is still usable before touching the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identifierIndex, value);
        }
    }

    /**
     * Uses the same read path as identifier, a validity check and then a string read from the
     * beaconUUID column, so null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$beaconUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconUUIDIndex);
    }

    /**
     * Follows the identifier setter's rules. Construction-time writes depend on
     * acceptDefaultValue, and later writes go through the checked Row setters.
     */
    public void realmSet$beaconUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // An explicit null during construction is still written as null when defaults are
                // accepted, not skipped.
                row.getTable().setNull(columnInfo.beaconUUIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.beaconUUIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The validity check must come before the row write, or a closed Realm would be touched
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconUUIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconUUIDIndex, value);
        }
    }

    /**
     * Returns the stored deepLink string, or null when the nullable column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$deepLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
    }

    /**
     * The construction branch ignores the value entirely when defaults are not accepted, so a
     * deepLink set then is lost and the row keeps what it already held.
     */
    public void realmSet$deepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deepLinkIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, null clears the cell with setNull and any other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
        }
    }

    /**
     * Reads orderURL after the validity check; a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderURLIndex);
    }

    /**
     * Shares the two-path structure of the other string setters, with orderURLIndex selecting the
     * column.
     */
    public void realmSet$orderURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderURLIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderURLIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Checked write path, used for every call made after construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderURLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderURLIndex, value);
        }
    }

    /**
     * Returns iosURL from the row, or null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$iosURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iosURLIndex);
    }

    /**
     * The construction-time branch writes through the table with the row's index, and the later
     * branch through the Row object, with the same null handling in both.
     */
    public void realmSet$iosURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iosURLIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iosURLIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on the proxy is fully built, so a validity check guards the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iosURLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iosURLIndex, value);
        }
    }

    /**
     * Reads androidURL after confirming the Realm is usable; null is a valid result.
     */
    @SuppressWarnings("cast")
    public String realmGet$androidURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidURLIndex);
    }

    /**
     * Setting androidURL follows the same rules as the other nullable string columns. The value is
     * dropped during construction when defaults are refused and written otherwise.
     */
    public void realmSet$androidURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidURLIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.androidURLIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal write path, used once construction is finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidURLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.androidURLIndex, value);
        }
    }

    /**
     * The column is nullable, so isNull is tested first and a null cell comes back as null.
     * Otherwise the primitive from getBoolean is cast and autoboxed into a Boolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$allowsGuest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowsGuestIndex)) {
            return null;
        }
        // Reached only for a non-null cell, so the primitive result always stands for a stored
        // value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowsGuestIndex);
    }

    /**
     * The null branch runs first in both paths, so a null Boolean is never unboxed for setBoolean,
     * which takes a primitive.
     */
    public void realmSet$allowsGuest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowsGuestIndex, row.getIndex(), true);
            } else {
                // Unboxing value here is safe because the null case was handled just above.
                row.getTable().setBoolean(columnInfo.allowsGuestIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Post-construction write. true or false goes through setBoolean, and null clears the
        // cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowsGuestIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowsGuestIndex, value);
        }
    }

    /**
     * Mirrors allowsGuest: a null cell becomes null, and any other cell is read with getBoolean
     * and autoboxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$pushDarkMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pushDarkModeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pushDarkModeIndex);
    }

    /**
     * Uses the same nullable Boolean handling as allowsGuest, on the pushDarkMode column.
     */
    public void realmSet$pushDarkMode(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pushDarkModeIndex, row.getIndex(), true);
            } else {
                // Construction-time boolean write, carrying the same trailing true flag as the
                // string columns.
                row.getTable().setBoolean(columnInfo.pushDarkModeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushDarkModeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.pushDarkModeIndex, value);
        }
    }

    /**
     * Reads linkColor as a string; a null cell yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$linkColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColorIndex);
    }

    /**
     * Writes linkColor with the same two paths as the other string fields. Only the column index
     * differs.
     */
    public void realmSet$linkColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkColorIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Checked path for any write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkColorIndex, value);
        }
    }

    /**
     * Tests isNull before getDate, so a null cell returns null without calling getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$refresh_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refresh_timeIndex)) {
            return null;
        }
        // Returns the Date that getDate produces for a non-null cell.
        return (Date) proxyState.getRow$realm().getDate(columnInfo.refresh_timeIndex);
    }

    /**
     * The Row and Table setters here take the Date object itself. The native bulk writers further
     * down pass getTime() milliseconds instead.
     */
    public void realmSet$refresh_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refresh_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.refresh_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Checked post-construction write: a Date sets the cell and null clears it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refresh_timeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.refresh_timeIndex, value);
        }
    }

    /**
     * Describes the schema Realm should expect for the Tenant class. The three flags mark primary
     * key, indexed and required. Only name is primary key and indexed, and no field is required,
     * which matches the nullability checks in validateTable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tenant");
        builder.addProperty("name", RealmFieldType.STRING, true, true, false);
        builder.addProperty("identifier", RealmFieldType.STRING, false, false, false);
        builder.addProperty("beaconUUID", RealmFieldType.STRING, false, false, false);
        builder.addProperty("deepLink", RealmFieldType.STRING, false, false, false);
        builder.addProperty("orderURL", RealmFieldType.STRING, false, false, false);
        builder.addProperty("iosURL", RealmFieldType.STRING, false, false, false);
        builder.addProperty("androidURL", RealmFieldType.STRING, false, false, false);
        builder.addProperty("allowsGuest", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("pushDarkMode", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("linkColor", RealmFieldType.STRING, false, false, false);
        builder.addProperty("refresh_time", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared, so getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file in this order. The table must exist and have at least 11 columns,
     * and its primary key must be the name column. Then each field must exist with the right type
     * and be nullable, and name must also have a search index. The first mismatch throws
     * RealmMigrationNeededException with the Realm path. Success returns the resolved column
     * indices.
     */
    public static TenantColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Tenant")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Tenant' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Tenant");
        final long columnCount = table.getColumnCount();
        // With exactly 11 columns, both branches are skipped. With 10, it always throws. With 12,
        // it logs at debug level and carries on when allowExtraColumns is true, and throws
        // otherwise.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type, so the presence and type checks below work
        // by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here, before the per-field presence checks; the primary key and
        // nullability tests below read them.
        final TenantColumnInfo columnInfo = new TenantColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the name column. A key on any other
        // column throws, with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'name' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.nameIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field name");
            }
        }

        // Each field gets the same three tests in turn: present, of the expected type, and
        // nullable.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'name' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only name must also carry a search index, matching its indexed flag in the expected
        // schema.
        if (!table.hasSearchIndex(table.getColumnIndex("name"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'name' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("identifier")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'identifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identifier") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'identifier' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.identifierIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'identifier' is required. Either set @Required to field 'identifier' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("beaconUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beaconUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beaconUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beaconUUID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beaconUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beaconUUID' is required. Either set @Required to field 'beaconUUID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deepLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deepLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deepLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deepLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deepLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deepLink' is required. Either set @Required to field 'deepLink' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderURL")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderURL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderURLIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderURL' is required. Either set @Required to field 'orderURL' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iosURL")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iosURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iosURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'iosURL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.iosURLIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'iosURL' is required. Either set @Required to field 'iosURL' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("androidURL")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'androidURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("androidURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'androidURL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.androidURLIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'androidURL' is required. Either set @Required to field 'androidURL' or migrate using RealmObjectSchema.setNullable().");
        }
        // The Boolean fields must be BOOLEAN columns that accept null, because their accessors
        // return and accept a boxed Boolean that can be null.
        if (!columnTypes.containsKey("allowsGuest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'allowsGuest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allowsGuest") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'allowsGuest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.allowsGuestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'allowsGuest' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'allowsGuest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pushDarkMode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pushDarkMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushDarkMode") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'pushDarkMode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushDarkModeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pushDarkMode' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'pushDarkMode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkColor' is required. Either set @Required to field 'linkColor' or migrate using RealmObjectSchema.setNullable().");
        }
        // refresh_time must be a nullable DATE column, the only date column in the schema.
        if (!columnTypes.containsKey("refresh_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'refresh_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refresh_time") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'refresh_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.refresh_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'refresh_time' is required. Either set @Required to field 'refresh_time' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all eleven fields have passed every test.
        return columnInfo;
    }

    /**
     * The table name is the class name with the class_ prefix, the same string validateTable looks
     * up.
     */
    public static String getTableName() {
        return "class_Tenant";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it first looks for a row whose name matches the JSON and wraps it in a
     * proxy; otherwise it creates a new row keyed by name. Each field present in the JSON is then
     * written through the proxy setters. An absent key leaves the field untouched, while an
     * explicit JSON null stores null. Returns the managed object.
     */
    @SuppressWarnings("cast")
    public static com.telmetra.sdk.Models.Tenant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.telmetra.sdk.Models.Tenant obj = null;
        if (update) {
            Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a JSON null. So with
            // update on, a JSON with no name searches for the row whose key is null.
            if (json.isNull("name")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("name"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row from this context, so the context is set
                // just before construction. Clearing it in finally stops a failed construction
                // from leaving a stale context behind for the next object.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so nothing set during construction overwrites
                    // the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TenantRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A key that is present but null creates a
        // row with a null primary key, and a missing key is rejected.
        if (obj == null) {
            if (json.has("name")) {
                if (json.isNull("name")) {
                    // acceptDefaultValue is true here, so values set while constructing this fresh
                    // row are written to it.
                    obj = (io.realm.TenantRealmProxy) realm.createObjectInternal(com.telmetra.sdk.Models.Tenant.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TenantRealmProxy) realm.createObjectInternal(com.telmetra.sdk.Models.Tenant.class, json.getString("name"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        // Each field follows the same rule: skipped when absent, set to null when JSON null, and
        // otherwise converted by the typed org.json getter, which throws JSONException if the
        // value cannot be converted.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                ((TenantRealmProxyInterface) obj).realmSet$identifier(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$identifier((String) json.getString("identifier"));
            }
        }
        if (json.has("beaconUUID")) {
            if (json.isNull("beaconUUID")) {
                ((TenantRealmProxyInterface) obj).realmSet$beaconUUID(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$beaconUUID((String) json.getString("beaconUUID"));
            }
        }
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                ((TenantRealmProxyInterface) obj).realmSet$deepLink(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$deepLink((String) json.getString("deepLink"));
            }
        }
        if (json.has("orderURL")) {
            if (json.isNull("orderURL")) {
                ((TenantRealmProxyInterface) obj).realmSet$orderURL(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$orderURL((String) json.getString("orderURL"));
            }
        }
        if (json.has("iosURL")) {
            if (json.isNull("iosURL")) {
                ((TenantRealmProxyInterface) obj).realmSet$iosURL(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$iosURL((String) json.getString("iosURL"));
            }
        }
        if (json.has("androidURL")) {
            if (json.isNull("androidURL")) {
                ((TenantRealmProxyInterface) obj).realmSet$androidURL(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$androidURL((String) json.getString("androidURL"));
            }
        }
        // getBoolean returns a primitive, which is cast and autoboxed for the Boolean setter.
        if (json.has("allowsGuest")) {
            if (json.isNull("allowsGuest")) {
                ((TenantRealmProxyInterface) obj).realmSet$allowsGuest(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$allowsGuest((boolean) json.getBoolean("allowsGuest"));
            }
        }
        if (json.has("pushDarkMode")) {
            if (json.isNull("pushDarkMode")) {
                ((TenantRealmProxyInterface) obj).realmSet$pushDarkMode(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$pushDarkMode((boolean) json.getBoolean("pushDarkMode"));
            }
        }
        if (json.has("linkColor")) {
            if (json.isNull("linkColor")) {
                ((TenantRealmProxyInterface) obj).realmSet$linkColor(null);
            } else {
                ((TenantRealmProxyInterface) obj).realmSet$linkColor((String) json.getString("linkColor"));
            }
        }
        if (json.has("refresh_time")) {
            if (json.isNull("refresh_time")) {
                ((TenantRealmProxyInterface) obj).realmSet$refresh_time(null);
            } else {
                // refresh_time accepts two forms. A string is parsed by JsonUtils.stringToDate,
                // and anything else is read as epoch milliseconds through getLong, so 1500 becomes
                // new Date(1500).
                Object timestamp = json.get("refresh_time");
                if (timestamp instanceof String) {
                    ((TenantRealmProxyInterface) obj).realmSet$refresh_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$refresh_time(new Date(json.getLong("refresh_time")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Tenant, then hands it to
     * copyToRealm and returns that result. The reader must be positioned at the object's opening
     * brace and ends past its closing brace. Unlike the JSONObject variant, no existing row is
     * looked up first.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.telmetra.sdk.Models.Tenant createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.telmetra.sdk.Models.Tenant obj = new com.telmetra.sdk.Models.Tenant();
        reader.beginObject();
        // Keys may come in any order, and keys not listed here are skipped with skipValue, so
        // extra JSON members are tolerated.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A null token has to be consumed with skipValue before the reader can move on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
                // Set even when the value was null, so a null name counts as present. Only a
                // missing key triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$identifier(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$identifier((String) reader.nextString());
                }
            } else if (name.equals("beaconUUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$beaconUUID(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$beaconUUID((String) reader.nextString());
                }
            } else if (name.equals("deepLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$deepLink(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$deepLink((String) reader.nextString());
                }
            } else if (name.equals("orderURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$orderURL(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$orderURL((String) reader.nextString());
                }
            } else if (name.equals("iosURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$iosURL(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$iosURL((String) reader.nextString());
                }
            } else if (name.equals("androidURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$androidURL(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$androidURL((String) reader.nextString());
                }
            } else if (name.equals("allowsGuest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$allowsGuest(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$allowsGuest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pushDarkMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$pushDarkMode(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$pushDarkMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("linkColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$linkColor(null);
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$linkColor((String) reader.nextString());
                }
            } else if (name.equals("refresh_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantRealmProxyInterface) obj).realmSet$refresh_time(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TenantRealmProxyInterface) obj).realmSet$refresh_time(new Date(timestamp));
                    }
                } else {
                    ((TenantRealmProxyInterface) obj).realmSet$refresh_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Consumes the whole value of an unknown key, nested objects and arrays included,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so even a rejected object
        // leaves the reader past its closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Decides how an object enters this Realm. An object from a Realm on another thread is
     * rejected. One already managed by a Realm at the same path is returned unchanged, and one
     * already handled in this pass comes from cache. Otherwise update mode looks up the row by
     * name and updates it in place, and falls back to copy when no row has that key.
     */
    public static com.telmetra.sdk.Models.Tenant copyOrUpdate(Realm realm, com.telmetra.sdk.Models.Tenant object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed proxies whose state holds a Realm are tested. Unmanaged objects go straight
        // on to the checks below.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same Realm file, so the object is returned as it is, not
        // duplicated.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.telmetra.sdk.Models.Tenant) realmObject;
        }

        com.telmetra.sdk.Models.Tenant realmObj = null;
        // canUpdate starts as update and turns false when no row has the key, which routes the
        // object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((TenantRealmProxyInterface) object).realmGet$name();
            long rowIndex = Table.NO_MATCH;
            // A null key is found with the null search and any other key with a string search on
            // the primary key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class), false, Collections.<String>emptyList());
                    realmObj = new io.realm.TenantRealmProxy();
                    // Caching the proxy before update runs means a repeated reference to the same
                    // source within this pass reuses it.
                    cache.put(object, (RealmObjectProxy) realmObj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObj, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's name and copies the other ten fields into it through
     * the proxy setters, then returns the managed object. A source already copied in this pass is
     * answered from cache.
     */
    public static com.telmetra.sdk.Models.Tenant copy(Realm realm, com.telmetra.sdk.Models.Tenant newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telmetra.sdk.Models.Tenant) cachedRealmObject;
        }

        // Default values are rejected when creating the managed object.
        com.telmetra.sdk.Models.Tenant realmObject = realm.createObjectInternal(com.telmetra.sdk.Models.Tenant.class, ((TenantRealmProxyInterface) newObject).realmGet$name(), false, Collections.<String>emptyList());
        // Cached before any field is set, so a repeat of this same source during the pass resolves
        // to this row and not to a second row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TenantRealmProxyInterface realmObjectSource = (TenantRealmProxyInterface) newObject;
        TenantRealmProxyInterface realmObjectCopy = (TenantRealmProxyInterface) realmObject;

        // These setters take the checked post-construction path. name is not copied, because it
        // was given at row creation and its proxy setter would throw.
        realmObjectCopy.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectCopy.realmSet$beaconUUID(realmObjectSource.realmGet$beaconUUID());
        realmObjectCopy.realmSet$deepLink(realmObjectSource.realmGet$deepLink());
        realmObjectCopy.realmSet$orderURL(realmObjectSource.realmGet$orderURL());
        realmObjectCopy.realmSet$iosURL(realmObjectSource.realmGet$iosURL());
        realmObjectCopy.realmSet$androidURL(realmObjectSource.realmGet$androidURL());
        realmObjectCopy.realmSet$allowsGuest(realmObjectSource.realmGet$allowsGuest());
        realmObjectCopy.realmSet$pushDarkMode(realmObjectSource.realmGet$pushDarkMode());
        realmObjectCopy.realmSet$linkColor(realmObjectSource.realmGet$linkColor());
        realmObjectCopy.realmSet$refresh_time(realmObjectSource.realmGet$refresh_time());
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls, with no proxy involved. An object
     * already managed by a Realm at this path just returns its row index, and nothing is written.
     * A new row is created for the key, and a key that already exists goes to the duplicate-key
     * handler. Null fields are not written at all.
     */
    public static long insert(Realm realm, com.telmetra.sdk.Models.Tenant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
        long tableNativePtr = table.getNativePtr();
        TenantColumnInfo columnInfo = (TenantColumnInfo) realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TenantRealmProxyInterface) object).realmGet$name();
        // NO_MATCH is the sentinel the searches below return when no row holds the key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only the not-found branch creates a row. A found key is handed to the duplicate-key
        // handler and never reused, which is where this method differs from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so the caller's map links this object to its row
        // index.
        cache.put(object, rowIndex);
        String realmGet$identifier = ((TenantRealmProxyInterface) object).realmGet$identifier();
        // Null values are skipped, so the fresh row's columns stay as created.
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        }
        String realmGet$beaconUUID = ((TenantRealmProxyInterface) object).realmGet$beaconUUID();
        if (realmGet$beaconUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, realmGet$beaconUUID, false);
        }
        String realmGet$deepLink = ((TenantRealmProxyInterface) object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        }
        String realmGet$orderURL = ((TenantRealmProxyInterface) object).realmGet$orderURL();
        if (realmGet$orderURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderURLIndex, rowIndex, realmGet$orderURL, false);
        }
        String realmGet$iosURL = ((TenantRealmProxyInterface) object).realmGet$iosURL();
        if (realmGet$iosURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iosURLIndex, rowIndex, realmGet$iosURL, false);
        }
        String realmGet$androidURL = ((TenantRealmProxyInterface) object).realmGet$androidURL();
        if (realmGet$androidURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidURLIndex, rowIndex, realmGet$androidURL, false);
        }
        Boolean realmGet$allowsGuest = ((TenantRealmProxyInterface) object).realmGet$allowsGuest();
        if (realmGet$allowsGuest != null) {
            // The boxed Boolean is unboxed only inside the non-null branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, realmGet$allowsGuest, false);
        }
        Boolean realmGet$pushDarkMode = ((TenantRealmProxyInterface) object).realmGet$pushDarkMode();
        if (realmGet$pushDarkMode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, realmGet$pushDarkMode, false);
        }
        String realmGet$linkColor = ((TenantRealmProxyInterface) object).realmGet$linkColor();
        if (realmGet$linkColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColorIndex, rowIndex, realmGet$linkColor, false);
        }
        Date realmGet$refresh_time = ((TenantRealmProxyInterface) object).realmGet$refresh_time();
        if (realmGet$refresh_time != null) {
            // Dates reach the native layer as getTime() milliseconds; new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, realmGet$refresh_time.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are fetched
     * once, then each object is handled like the single insert. An object already in cache is
     * skipped, so the same instance listed twice is written once. Managed objects of this Realm
     * are recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
        long tableNativePtr = table.getNativePtr();
        TenantColumnInfo columnInfo = (TenantColumnInfo) realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.telmetra.sdk.Models.Tenant object = null;
        while (objects.hasNext()) {
            object = (com.telmetra.sdk.Models.Tenant) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-path managed objects are not written again; only their current row index is
            // noted in cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((TenantRealmProxyInterface) object).realmGet$name();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in the single insert, an existing key is not overwritten here and goes to the
            // duplicate-key handler.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recording the row before writing its fields makes a later repeat of this object in
            // the iterator hit the skip above.
            cache.put(object, rowIndex);
            String realmGet$identifier = ((TenantRealmProxyInterface) object).realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            }
            String realmGet$beaconUUID = ((TenantRealmProxyInterface) object).realmGet$beaconUUID();
            if (realmGet$beaconUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, realmGet$beaconUUID, false);
            }
            String realmGet$deepLink = ((TenantRealmProxyInterface) object).realmGet$deepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
            }
            String realmGet$orderURL = ((TenantRealmProxyInterface) object).realmGet$orderURL();
            if (realmGet$orderURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderURLIndex, rowIndex, realmGet$orderURL, false);
            }
            String realmGet$iosURL = ((TenantRealmProxyInterface) object).realmGet$iosURL();
            if (realmGet$iosURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iosURLIndex, rowIndex, realmGet$iosURL, false);
            }
            String realmGet$androidURL = ((TenantRealmProxyInterface) object).realmGet$androidURL();
            if (realmGet$androidURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.androidURLIndex, rowIndex, realmGet$androidURL, false);
            }
            Boolean realmGet$allowsGuest = ((TenantRealmProxyInterface) object).realmGet$allowsGuest();
            if (realmGet$allowsGuest != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, realmGet$allowsGuest, false);
            }
            Boolean realmGet$pushDarkMode = ((TenantRealmProxyInterface) object).realmGet$pushDarkMode();
            if (realmGet$pushDarkMode != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, realmGet$pushDarkMode, false);
            }
            String realmGet$linkColor = ((TenantRealmProxyInterface) object).realmGet$linkColor();
            if (realmGet$linkColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColorIndex, rowIndex, realmGet$linkColor, false);
            }
            Date realmGet$refresh_time = ((TenantRealmProxyInterface) object).realmGet$refresh_time();
            if (realmGet$refresh_time != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, realmGet$refresh_time.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused instead of rejected. Every field
     * is written, and nulls go in explicitly through nativeSetNull so an old value is cleared.
     * Returns the row index that was used.
     */
    public static long insertOrUpdate(Realm realm, com.telmetra.sdk.Models.Tenant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
        long tableNativePtr = table.getNativePtr();
        TenantColumnInfo columnInfo = (TenantColumnInfo) realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TenantRealmProxyInterface) object).realmGet$name();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate branch: a found row is overwritten in place and a missing one is
        // created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$identifier = ((TenantRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            // An explicit null clears whatever an existing row held. Skipping it, as insert does,
            // would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String realmGet$beaconUUID = ((TenantRealmProxyInterface) object).realmGet$beaconUUID();
        if (realmGet$beaconUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, realmGet$beaconUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, false);
        }
        String realmGet$deepLink = ((TenantRealmProxyInterface) object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }
        String realmGet$orderURL = ((TenantRealmProxyInterface) object).realmGet$orderURL();
        if (realmGet$orderURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderURLIndex, rowIndex, realmGet$orderURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderURLIndex, rowIndex, false);
        }
        String realmGet$iosURL = ((TenantRealmProxyInterface) object).realmGet$iosURL();
        if (realmGet$iosURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iosURLIndex, rowIndex, realmGet$iosURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iosURLIndex, rowIndex, false);
        }
        String realmGet$androidURL = ((TenantRealmProxyInterface) object).realmGet$androidURL();
        if (realmGet$androidURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidURLIndex, rowIndex, realmGet$androidURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.androidURLIndex, rowIndex, false);
        }
        Boolean realmGet$allowsGuest = ((TenantRealmProxyInterface) object).realmGet$allowsGuest();
        if (realmGet$allowsGuest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, realmGet$allowsGuest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, false);
        }
        Boolean realmGet$pushDarkMode = ((TenantRealmProxyInterface) object).realmGet$pushDarkMode();
        if (realmGet$pushDarkMode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, realmGet$pushDarkMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, false);
        }
        String realmGet$linkColor = ((TenantRealmProxyInterface) object).realmGet$linkColor();
        if (realmGet$linkColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColorIndex, rowIndex, realmGet$linkColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColorIndex, rowIndex, false);
        }
        Date realmGet$refresh_time = ((TenantRealmProxyInterface) object).realmGet$refresh_time();
        if (realmGet$refresh_time != null) {
            // Writes the Date as milliseconds, or clears the cell when it is null, so a reused row
            // never keeps an old timestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, realmGet$refresh_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups run once per object against shared table data, objects
     * already in cache are skipped, and every field, null or not, is written to the found or new
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.telmetra.sdk.Models.Tenant.class);
        long tableNativePtr = table.getNativePtr();
        TenantColumnInfo columnInfo = (TenantColumnInfo) realm.schema.getColumnInfo(com.telmetra.sdk.Models.Tenant.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.telmetra.sdk.Models.Tenant object = null;
        while (objects.hasNext()) {
            object = (com.telmetra.sdk.Models.Tenant) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is recorded with its own row index and left
            // unchanged.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((TenantRealmProxyInterface) object).realmGet$name();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A found key reuses its row. Only an unknown key creates one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$identifier = ((TenantRealmProxyInterface) object).realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }
            String realmGet$beaconUUID = ((TenantRealmProxyInterface) object).realmGet$beaconUUID();
            if (realmGet$beaconUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, realmGet$beaconUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beaconUUIDIndex, rowIndex, false);
            }
            String realmGet$deepLink = ((TenantRealmProxyInterface) object).realmGet$deepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
            }
            String realmGet$orderURL = ((TenantRealmProxyInterface) object).realmGet$orderURL();
            if (realmGet$orderURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderURLIndex, rowIndex, realmGet$orderURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderURLIndex, rowIndex, false);
            }
            String realmGet$iosURL = ((TenantRealmProxyInterface) object).realmGet$iosURL();
            if (realmGet$iosURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iosURLIndex, rowIndex, realmGet$iosURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iosURLIndex, rowIndex, false);
            }
            String realmGet$androidURL = ((TenantRealmProxyInterface) object).realmGet$androidURL();
            if (realmGet$androidURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.androidURLIndex, rowIndex, realmGet$androidURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.androidURLIndex, rowIndex, false);
            }
            Boolean realmGet$allowsGuest = ((TenantRealmProxyInterface) object).realmGet$allowsGuest();
            if (realmGet$allowsGuest != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, realmGet$allowsGuest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowsGuestIndex, rowIndex, false);
            }
            Boolean realmGet$pushDarkMode = ((TenantRealmProxyInterface) object).realmGet$pushDarkMode();
            if (realmGet$pushDarkMode != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, realmGet$pushDarkMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pushDarkModeIndex, rowIndex, false);
            }
            String realmGet$linkColor = ((TenantRealmProxyInterface) object).realmGet$linkColor();
            if (realmGet$linkColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColorIndex, rowIndex, realmGet$linkColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColorIndex, rowIndex, false);
            }
            Date realmGet$refresh_time = ((TenantRealmProxyInterface) object).realmGet$refresh_time();
            if (realmGet$refresh_time != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, realmGet$refresh_time.getTime(), false);
            } else {
                // Null clears the cell, so updating a row whose object has no refresh_time removes
                // the old date.
                Table.nativeSetNull(tableNativePtr, columnInfo.refresh_timeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces a plain Tenant holding a snapshot of the managed object's fields, limited by depth.
     * The cache maps each source to its copy and the smallest depth it was met at, so repeated
     * objects share one copy.
     */
    public static com.telmetra.sdk.Models.Tenant createDetachedCopy(com.telmetra.sdk.Models.Tenant realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied, while anything asked for at depth
        // 1 returns null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.telmetra.sdk.Models.Tenant unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.telmetra.sdk.Models.Tenant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.telmetra.sdk.Models.Tenant)cachedObject.object;
            }
            // An object first copied at depth 2 and met again at depth 3 reuses that copy above.
            // Met again at depth 1, the same instance is refilled here and its minDepth lowered to
            // 1.
            unmanagedObject = (com.telmetra.sdk.Models.Tenant) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TenantRealmProxyInterface unmanagedCopy = (TenantRealmProxyInterface) unmanagedObject;
        TenantRealmProxyInterface realmSource = (TenantRealmProxyInterface) realmObject;

        // All eleven fields are copied, name included. copy and update leave name out, because the
        // proxy's setter would throw.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$beaconUUID(realmSource.realmGet$beaconUUID());
        unmanagedCopy.realmSet$deepLink(realmSource.realmGet$deepLink());
        unmanagedCopy.realmSet$orderURL(realmSource.realmGet$orderURL());
        unmanagedCopy.realmSet$iosURL(realmSource.realmGet$iosURL());
        unmanagedCopy.realmSet$androidURL(realmSource.realmGet$androidURL());
        unmanagedCopy.realmSet$allowsGuest(realmSource.realmGet$allowsGuest());
        unmanagedCopy.realmSet$pushDarkMode(realmSource.realmGet$pushDarkMode());
        unmanagedCopy.realmSet$linkColor(realmSource.realmGet$linkColor());
        unmanagedCopy.realmSet$refresh_time(realmSource.realmGet$refresh_time());

        return unmanagedObject;
    }

    /**
     * Overwrites the ten non-key fields of an existing managed object with the source's values,
     * nulls included. name is skipped: the proxy refuses key changes, and copyOrUpdate found this
     * row by that same key.
     */
    static com.telmetra.sdk.Models.Tenant update(Realm realm, com.telmetra.sdk.Models.Tenant realmObject, com.telmetra.sdk.Models.Tenant newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TenantRealmProxyInterface realmObjectTarget = (TenantRealmProxyInterface) realmObject;
        TenantRealmProxyInterface realmObjectSource = (TenantRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectTarget.realmSet$beaconUUID(realmObjectSource.realmGet$beaconUUID());
        realmObjectTarget.realmSet$deepLink(realmObjectSource.realmGet$deepLink());
        realmObjectTarget.realmSet$orderURL(realmObjectSource.realmGet$orderURL());
        realmObjectTarget.realmSet$iosURL(realmObjectSource.realmGet$iosURL());
        realmObjectTarget.realmSet$androidURL(realmObjectSource.realmGet$androidURL());
        realmObjectTarget.realmSet$allowsGuest(realmObjectSource.realmGet$allowsGuest());
        realmObjectTarget.realmSet$pushDarkMode(realmObjectSource.realmGet$pushDarkMode());
        realmObjectTarget.realmSet$linkColor(realmObjectSource.realmGet$linkColor());
        realmObjectTarget.realmSet$refresh_time(realmObjectSource.realmGet$refresh_time());
        return realmObject;
    }

    /**
     * Gives Invalid object for a proxy that can no longer be read, instead of letting the getters
     * throw. Otherwise the output looks like Tenant = proxy[{name:a},{identifier:null},...],
     * ending with the refresh_time entry and a closing bracket, with the word null for each null
     * field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tenant = proxy[");
        stringBuilder.append("{name:");
        // Each getter runs twice, once for the null test and once for the value, and each run does
        // its own validity check and row read.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconUUID:");
        stringBuilder.append(realmGet$beaconUUID() != null ? realmGet$beaconUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(realmGet$deepLink() != null ? realmGet$deepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderURL:");
        stringBuilder.append(realmGet$orderURL() != null ? realmGet$orderURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iosURL:");
        stringBuilder.append(realmGet$iosURL() != null ? realmGet$iosURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidURL:");
        stringBuilder.append(realmGet$androidURL() != null ? realmGet$androidURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowsGuest:");
        // The Boolean is appended through its string form, true or false.
        stringBuilder.append(realmGet$allowsGuest() != null ? realmGet$allowsGuest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushDarkMode:");
        stringBuilder.append(realmGet$pushDarkMode() != null ? realmGet$pushDarkMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkColor:");
        stringBuilder.append(realmGet$linkColor() != null ? realmGet$linkColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_time:");
        // A Date is appended in Date's toString form.
        stringBuilder.append(realmGet$refresh_time() != null ? realmGet$refresh_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so static helpers can recognise a managed proxy and reach its Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from where the row lives, not from its field values: the Realm path, the table name
     * and the row index, matching equals. The index is folded into an int by XORing its upper and
     * lower halves, so index 5 gives 5 and index 2^32+3 gives 3 XOR 1 = 2.
     */
    @Override
    public int hashCode() {
        // Reads proxyState without a validity check, so it needs proxyState to have been set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain Tenant never equals a proxy, even with identical field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        TenantRealmProxy aTenant = (TenantRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTenant.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, while a null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTenant.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares row positions; path and table already match at this point.
        if (proxyState.getRow$realm().getIndex() != aTenant.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
