/*
 * Accessor contract shared by AppInBackground and its proxy, so the copy and update code reads and
 * writes either object through the same calls.
 */
package io.realm;

/**
 * Realm routes each model field read and write through these realmGet$/realmSet$ accessor pairs.
 */
public interface AppInBackgroundRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$inBackground();
    public void realmSet$inBackground(boolean value);
}
