/*
 * Declares a get and a set accessor for each of five string fields of a device record, so every
 * field is read through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface DeviceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public String realmGet$push_token();
    public void realmSet$push_token(String value);
}
