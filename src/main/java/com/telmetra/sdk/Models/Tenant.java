/*
 * Realm model for a tenant's settings: identifier, beaconUUID, deepLink, orderURL, iosURL,
 * androidURL, two flags, linkColor and a refresh time. Every field is read and written only
 * through its realmGet$/realmSet$ pair, which a managed proxy can override so values live in the
 * database row.
 */
package com.telmetra.sdk.Models;

import java.util.Date;

import io.realm.TenantRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Tenant extends RealmObject implements TenantRealmProxyInterface {

    /**
     * The primary key is name, not identifier, so two tenants with the same name cannot both be
     * stored.
     */
    @PrimaryKey
    private String name;
    private String identifier;
    private String beaconUUID;
    private String deepLink;
    private String orderURL;
    private String iosURL;
    private String androidURL;
    /**
     * Boxed Boolean gives these flags three states, true, false or null when the value was never
     * set, unlike a primitive field.
     */
    private Boolean allowsGuest;
    private Boolean pushDarkMode;
    private String linkColor;
    /**
     * A Date, so the refresh time keeps both date and time of day.
     */
    private Date refresh_time;

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    public String realmGet$beaconUUID() {
        return beaconUUID;
    }

    public void realmSet$beaconUUID(String value) {
        this.beaconUUID = value;
    }

    public String realmGet$deepLink() {
        return deepLink;
    }

    public void realmSet$deepLink(String value) {
        this.deepLink = value;
    }

    public String realmGet$orderURL() {
        return orderURL;
    }

    public void realmSet$orderURL(String value) {
        this.orderURL = value;
    }

    public String realmGet$iosURL() {
        return iosURL;
    }

    public void realmSet$iosURL(String value) {
        this.iosURL = value;
    }

    public String realmGet$androidURL() {
        return androidURL;
    }

    public void realmSet$androidURL(String value) {
        this.androidURL = value;
    }

    public Boolean realmGet$allowsGuest() {
        return allowsGuest;
    }

    public void realmSet$allowsGuest(Boolean value) {
        this.allowsGuest = value;
    }

    public Boolean realmGet$pushDarkMode() {
        return pushDarkMode;
    }

    public void realmSet$pushDarkMode(Boolean value) {
        this.pushDarkMode = value;
    }

    public String realmGet$linkColor() {
        return linkColor;
    }

    public void realmSet$linkColor(String value) {
        this.linkColor = value;
    }

    public Date realmGet$refresh_time() {
        return refresh_time;
    }

    public void realmSet$refresh_time(Date value) {
        this.refresh_time = value;
    }
}
