// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * An instance on the default store, which lives in memory for the life of the process. Each
 * model's work is done by its proxy, io.realm.<Model>RealmProxy, found by name.
 */
public class Realm extends BaseRealm {

    private static final SharedRealm DEFAULT_STORE = new SharedRealm("default.realm");

    final RealmSchema schema = new RealmSchema(this);

    private Realm(SharedRealm sharedRealm) {
        super(sharedRealm);
    }

    /**
     * Every call returns a new instance on one in-memory store; Realm needs Realm.init first,
     * keeps one reference-counted instance per thread and by default stores to a file.
     */
    public static Realm getDefaultInstance() {
        return new Realm(DEFAULT_STORE);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Stores the object, overwriting the row that holds its primary key if there is one.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyOrUpdate(object, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyOrUpdate(object, false);
    }

    /**
     * An unmanaged copy of a managed object, readable after this realm is closed.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is handed to createDetachedCopy here; Realm throws IllegalArgumentException
        // for objects that are unmanaged or no longer valid.
        checkIfValid();
        return (E) invokeProxy(modelClass(realmObject), "createDetachedCopy", realmObject, 0, Integer.MAX_VALUE,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable((OsObjectSchemaInfo) invokeProxy(clazz, "getExpectedObjectSchemaInfo"));
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        return newProxy(clazz, table.getUncheckedRow(rowIndex), acceptDefaultValue, excludeFields);
    }

    /**
     * Constructs the model's proxy bound to the row, through the object context that its
     * constructor reads.
     */
    <E extends RealmModel> E newProxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        final RealmObjectContext context = objectContext.get();
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        try {
            context.set(this, row, columnInfo, acceptDefaultValue, excludeFields);
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            context.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update) {
        // Neither a write transaction nor a non-null object is checked here, while Realm throws
        // IllegalStateException and IllegalArgumentException for those.
        checkIfValid();
        return (E) invokeProxy(modelClass(object), "copyOrUpdate", this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        Class<?> clazz = object.getClass();
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz);
    }

    private static Class<?> proxyClass(Class<? extends RealmModel> clazz) throws ClassNotFoundException {
        return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
    }

    /**
     * Calls the public static method of that name on the model's proxy.
     */
    static Object invokeProxy(Class<? extends RealmModel> clazz, String methodName, Object... args) {
        try {
            for (Method method : proxyClass(clazz).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    return method.invoke(null, args);
                }
            }
            throw new IllegalArgumentException(clazz.getName() + " has no " + methodName);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(InvocationTargetException e) {
        if (e.getCause() instanceof RuntimeException) {
            return (RuntimeException) e.getCause();
        }
        return new IllegalStateException(e.getCause());
    }
}
