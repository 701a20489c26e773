// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Base of the models. An unmanaged object holds its own fields; a managed one is its proxy.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * A proxy reads its proxyState in its own constructor, so it is bound to its row here, before
     * that constructor's body runs (Realm's build step puts this call in each model's constructor).
     */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Removes a managed object's row from its realm.
     */
    public final void deleteFromRealm() {
        // No write transaction is required here, unlike Realm, which throws IllegalStateException
        // when deleting outside one.
        ProxyState<?> proxyState = ((RealmObjectProxy) this).realmGet$proxyState();
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        row.getTable().remove(row.getIndex());
    }

    /**
     * An unmanaged object is always valid; a managed one while its realm is open and its row is
     * still there.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            return !proxyState.getRealm$realm().isClosed() && proxyState.getRow$realm().getIndex() != -1;
        }
        return true;
    }
}
