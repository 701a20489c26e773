/*
 * Declares paired accessors for a named geofence's id, name, coordinates and radius.
 */
package io.realm;

public interface GeofenceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    /**
     * Radius is a primitive int and so cannot be null, unlike the boxed Double longitude and
     * latitude above.
     */
    public int realmGet$radius();
    public void realmSet$radius(int value);
}
