// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm;

/**
 * The column types the models use.
 */
public enum RealmFieldType {
    /**
     * Realm's enum has more types, such as INTEGER.
     */
    STRING,
    BOOLEAN,
    DATE
}
