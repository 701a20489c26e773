/*
 * Realm model for a device keyed by its string id, holding identifier, name, platform and
 * push_token strings, each of which may be null.
 */
package com.telmetra.sdk.Models;

import io.realm.DeviceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Device extends RealmObject implements DeviceRealmProxyInterface {

    @PrimaryKey
    private String id;
    private String identifier;
    private String name;
    private String platform;
    private String push_token;

    /**
     * Reads through realmGet$identifier instead of the field, so on a managed proxy the value
     * comes from the row.
     */
    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$platform() {
        return platform;
    }

    public void realmSet$platform(String value) {
        this.platform = value;
    }

    public String realmGet$push_token() {
        return push_token;
    }

    public void realmSet$push_token(String value) {
        this.push_token = value;
    }
}
