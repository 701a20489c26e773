/*
 * Empties the Tenant, Device, User and AppInBackground tables inside one transaction on its own
 * default instance, then commits and closes it, so this thread holds no write lock afterwards.
 */
package com.telmetra.sdk;

import com.telmetra.sdk.Models.AppInBackground;
import com.telmetra.sdk.Models.Device;
import com.telmetra.sdk.Models.Tenant;
import com.telmetra.sdk.Models.User;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * The default Realm lives as long as the test process: each test starts from an empty one.
 */
public final class StoredRows {

    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<? extends RealmModel> model : new Class[] {Tenant.class, Device.class, User.class, AppInBackground.class}) {
            RealmModel row;
            // Deleting row 0 moves the others up, so asking findFirst again walks through the
            // whole table until it is empty.
            while ((row = realm.where(model).findFirst()) != null) {
                ((RealmObject) row).deleteFromRealm();
            }
        }
        realm.commitTransaction();
        realm.close();
    }

}
