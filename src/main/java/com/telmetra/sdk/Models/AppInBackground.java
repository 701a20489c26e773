/*
 * Realm model for a single boolean flag, inBackground, with a string id as its primary key. The
 * setters route through the realmSet$ methods, so a managed proxy that overrides them writes the
 * row instead of the field.
 */
package com.telmetra.sdk.Models;

import io.realm.AppInBackgroundRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppInBackground extends RealmObject implements AppInBackgroundRealmProxyInterface {

    @PrimaryKey
    private String id;
    private boolean inBackground;

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInBackground(boolean inBackground) {
        realmSet$inBackground(inBackground);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public boolean realmGet$inBackground() {
        return inBackground;
    }

    public void realmSet$inBackground(boolean value) {
        this.inBackground = value;
    }
}
