/*
 * Realm model for a geofence with an id, a name, centre latitude and longitude, and an int radius,
 * each reached through a realmGet$/realmSet$ pair. It has no primary key, so nothing stops two
 * rows from sharing an id.
 */
package com.telmetra.sdk.Models;

import io.realm.GeofenceRealmProxyInterface;
import io.realm.RealmObject;

public class Geofence extends RealmObject implements GeofenceRealmProxyInterface {

    private String id;
    private String name;
    /**
     * The boxed Double lets a missing coordinate stay null, whereas radius is a primitive int that
     * defaults to 0.
     */
    private Double latitude;
    private Double longitude;
    private int radius;

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public Double realmGet$latitude() {
        return latitude;
    }

    public void realmSet$latitude(Double value) {
        this.latitude = value;
    }

    public Double realmGet$longitude() {
        return longitude;
    }

    public void realmSet$longitude(Double value) {
        this.longitude = value;
    }

    public int realmGet$radius() {
        return radius;
    }

    public void realmSet$radius(int value) {
        this.radius = value;
    }
}
