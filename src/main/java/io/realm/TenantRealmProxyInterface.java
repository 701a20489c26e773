/*
 * Declares paired realmGet$ and realmSet$ accessors for a tenant record's fields: its identifier
 * and name, several URL and link strings, a colour string, two flags, a refresh time and a beacon
 * UUID string.
 */
package io.realm;

import java.util.Date;

public interface TenantRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$orderURL();
    public void realmSet$orderURL(String value);
    public String realmGet$iosURL();
    public void realmSet$iosURL(String value);
    public String realmGet$androidURL();
    public void realmSet$androidURL(String value);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
    public String realmGet$linkColor();
    public void realmSet$linkColor(String value);
    /**
     * Both flags use boxed Boolean rather than boolean, so each can be null as well as true or
     * false, and callers must handle that third case before unboxing.
     */
    public Boolean realmGet$allowsGuest();
    public void realmSet$allowsGuest(Boolean value);
    public Boolean realmGet$pushDarkMode();
    public void realmSet$pushDarkMode(Boolean value);
    public Date realmGet$refresh_time();
    public void realmSet$refresh_time(Date value);
    public String realmGet$beaconUUID();
    public void realmSet$beaconUUID(String value);
}
