/*
 * Declares the single id accessor pair that UserRealmProxy implements.
 */
package io.realm;

/**
 * Realm routes each model field read and write through these realmGet$/realmSet$ accessor pairs.
 */
public interface UserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}
