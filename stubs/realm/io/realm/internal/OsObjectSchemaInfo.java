// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

/**
 * The shape a model's table is created with: its class name and its columns in order.
 */
public class OsObjectSchemaInfo {

    final String className;
    final List<Table.Column> columns;
    final long primaryKey;

    private OsObjectSchemaInfo(String className, List<Table.Column> columns, long primaryKey) {
        this.className = className;
        this.columns = columns;
        this.primaryKey = primaryKey;
    }

    public static class Builder {
        private final String className;
        private final List<Table.Column> columns = new ArrayList<Table.Column>();
        private long primaryKey = Table.NO_MATCH;

        public Builder(String className) {
            this.className = className;
        }

        /**
         * A required column holds no nulls.
         */
        public Builder addProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                primaryKey = columns.size();
            }
            columns.add(new Table.Column(name, type, !isRequired, isIndexed));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, columns, primaryKey);
        }
    }
}
