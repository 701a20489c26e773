/*
 * Realm model holding only a string id, which is its primary key, so there is one row per distinct
 * id.
 */
package com.telmetra.sdk.Models;

import io.realm.UserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject implements UserRealmProxyInterface {

    @PrimaryKey
    private String id;

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }
}
