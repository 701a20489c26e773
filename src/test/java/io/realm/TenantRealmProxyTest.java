/*
 * Checks Tenant's generated proxy against the in-memory Realm runtime: storing through insert,
 * insertOrUpdate, copyToRealm and copyToRealmOrUpdate, creation from JSONObject and JsonReader,
 * and detached copies. Each test starts from tables wiped by StoredRows.deleteAll, with a
 * transaction already open on the default instance, so test bodies write without beginning one.
 * The tests treat name as the key: a second write of the same name either replaces the row's other
 * fields or is refused with RealmException, and storedRows proves that one row remains.
 * Robolectric supplies Android's JsonReader and org.json classes on the JVM.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.JsonReader;

import com.telmetra.sdk.Models.Tenant;
import com.telmetra.sdk.StoredRows;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenantRealmProxyTest {

    /**
     * Opened for each test and left inside a write transaction by openEmptyRealm; a test that
     * reads from a second instance commits it first.
     */
    private Realm realm;

    @Before
    public void openEmptyRealm() {
        // Wiping has to come first: deleteAll's close ends every transaction this thread holds, so
        // it would also end the one begun two lines below.
        StoredRows.deleteAll();
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
    }

    @After
    public void closeRealm() {
        // close also ends the transaction begun in openEmptyRealm when a test never committed it,
        // so the write lock never outlives a test.
        realm.close();
    }

    /**
     * Builds an unmanaged Tenant through the realmSet$ accessors; nullable fields can be passed
     * null to check that nulls are written over stored values.
     */
    private static Tenant tenant(String name, String identifier, Boolean allowsGuest, String linkColor) {
        Tenant tenant = new Tenant();
        tenant.realmSet$name(name);
        tenant.realmSet$identifier(identifier);
        tenant.realmSet$allowsGuest(allowsGuest);
        tenant.realmSet$linkColor(linkColor);
        return tenant;
    }

    /**
     * Counts rows straight from the Tenant table; 1 after two writes of one name shows that the
     * second write reused or refused the row rather than adding one.
     */
    private long storedRows() {
        return realm.getTable(Tenant.class).size();
    }

    @Test
    public void tenantInsertedIsReadBackFromANewRealm() throws Exception {
        Tenant tenant = tenant("acme", "tenant-1", true, "#00ff00");
        tenant.realmSet$refresh_time(new Date(86400000L));
        TenantRealmProxy.insertOrUpdate(realm, tenant, new HashMap<RealmModel, Long>());
        // Committing here keeps the transaction from being ended by other.close(), which commits
        // whatever this thread still holds.
        realm.commitTransaction();

        Realm other = Realm.getDefaultInstance();
        Tenant stored = other.where(Tenant.class).findFirst();
        assertTrue(stored instanceof TenantRealmProxy);
        assertEquals("acme", stored.realmGet$name());
        assertEquals("tenant-1", stored.realmGet$identifier());
        assertEquals(Boolean.TRUE, stored.realmGet$allowsGuest());
        assertEquals("#00ff00", stored.realmGet$linkColor());
        // Dates are kept as milliseconds, so the value must come back equal to the exact Date that
        // was set.
        assertEquals(new Date(86400000L), stored.realmGet$refresh_time());
        // pushDarkMode was never set on the source object, so it must read back null.
        assertNull(stored.realmGet$pushDarkMode());
        other.close();
    }

    @Test
    public void copyToRealmOrUpdateOfTheSameNameOverwritesOneRowNullsIncluded() {
        realm.copyToRealmOrUpdate(tenant("acme", "tenant-1", true, "#00ff00"));
        // The second object has allowsGuest and linkColor null, so the update must write those
        // nulls over true and the colour instead of skipping them.
        Tenant updated = realm.copyToRealmOrUpdate(tenant("acme", "tenant-2", null, null));

        assertEquals(1, storedRows());
        Tenant stored = realm.where(Tenant.class).findFirst();
        assertEquals("tenant-2", stored.realmGet$identifier());
        assertNull(stored.realmGet$allowsGuest());
        assertNull(stored.realmGet$linkColor());
        assertEquals(updated, stored);
    }

    @Test
    public void insertAndCopyToRealmOfAnExistingNameThrowAndLeaveTheRow() {
        TenantRealmProxy.insert(realm, tenant("acme", "tenant-1", true, null), new HashMap<RealmModel, Long>());
        // The duplicate check shown in OsObject.createRowWithPrimaryKey throws through
        // Table.throwDuplicatePrimaryKeyException, whose RealmException is what both writes are
        // expected to raise.
        try {
            TenantRealmProxy.insert(realm, tenant("acme", "tenant-2", false, null), new HashMap<RealmModel, Long>());
            fail("a second insert of the same name went through");
        } catch (RealmException expected) {
        }
        try {
            realm.copyToRealm(tenant("acme", "tenant-3", false, null));
            fail("copyToRealm of the same name went through");
        } catch (RealmException expected) {
        }
        // The refused writes must leave no extra row and no changed identifier; the shown check
        // throws before addEmptyRow, so nothing is appended.
        assertEquals(1, storedRows());
        assertEquals("tenant-1", realm.where(Tenant.class).findFirst().realmGet$identifier());
    }

    @Test
    public void createOrUpdateUsingJsonObjectNeedsTheNameAndTakesOverTheRowOnUpdate() throws Exception {
        try {
            // With update false and no name in the JSON, creation must fail; the count of 1
            // asserted later also proves the failure left no row behind.
            TenantRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject("{\"identifier\":\"x\"}"), false);
            fail("a tenant without a name was created");
        } catch (IllegalArgumentException expected) {
        }
        realm.copyToRealmOrUpdate(tenant("acme", "tenant-1", true, "#00ff00"));

        // linkColor is an explicit null and allowsGuest is left out, so the update clears the
        // first and keeps the stored true of the second.
        Tenant updated = TenantRealmProxy.createOrUpdateUsingJsonObject(realm,
            new JSONObject("{\"name\":\"acme\",\"identifier\":\"tenant-2\",\"linkColor\":null}"), true);

        assertEquals(1, storedRows());
        assertEquals("tenant-2", updated.realmGet$identifier());
        assertNull(updated.realmGet$linkColor());
        assertEquals(Boolean.TRUE, updated.realmGet$allowsGuest());
    }

    @Test
    public void refreshTimeIsReadFromANumberAndFromADateString() throws Exception {
        // The two names differ so both rows can coexist; a bare number is read as milliseconds
        // since the epoch, giving Date(1500).
        Tenant fromNumber = TenantRealmProxy.createOrUpdateUsingJsonObject(realm,
            new JSONObject("{\"name\":\"numeric\",\"refresh_time\":1500}"), false);
        // A string value must be parsed as an ISO 8601 instant in UTC into the millisecond count
        // asserted below.
        Tenant fromString = TenantRealmProxy.createUsingJsonStream(realm,
            new JsonReader(new StringReader("{\"name\":\"text\",\"refresh_time\":\"2026-12-01T10:00:00Z\"}")));

        assertEquals(new Date(1500), fromNumber.realmGet$refresh_time());
        assertEquals(new Date(1796119200000L), fromString.realmGet$refresh_time());
    }

    @Test
    public void createDetachedCopyStopsPastMaxDepth() {
        Tenant stored = realm.copyToRealmOrUpdate(tenant("acme", "tenant-1", false, null));

        // With the second argument (2) above the third (1) no copy is made; with 0 a plain Tenant
        // comes back that holds the row's values but is not a proxy.
        assertNull(TenantRealmProxy.createDetachedCopy(stored, 2, 1, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>()));
        Tenant copy = TenantRealmProxy.createDetachedCopy(stored, 0, 1, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
        assertEquals("tenant-1", copy.realmGet$identifier());
        assertTrue(!(copy instanceof RealmObjectProxy));
    }
}
