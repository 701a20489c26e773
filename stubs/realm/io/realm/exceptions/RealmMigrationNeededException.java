// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.exceptions;

/**
 * Thrown when a stored table does not have the shape that a model's proxy expects.
 */
public class RealmMigrationNeededException extends RuntimeException {

    /**
     * Drops the path Realm keeps for getPath.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
