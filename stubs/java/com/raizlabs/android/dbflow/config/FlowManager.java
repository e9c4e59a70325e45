// Stand-in for DBFlow 4's FlowManager. No annotation processor runs, so the databases and adapters
// are found at run time: a model names its database with @Table, its adapter is the generated
// <Model>_Table class, and a database is keyed by its @Database name.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<String, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    /** Starts (or, with a new context, restarts) the databases; they open on first use. */
    public static synchronized void init(Context ctx) {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
        databases.clear();
        adapters.clear();
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        if (database == null) {
            throw new IllegalArgumentException(databaseClass + " is not a @Database");
        }
        DatabaseDefinition definition = databases.get(database.name());
        if (definition == null) {
            definition = new DatabaseDefinition(databaseClass, database);
            databases.put(database.name(), definition);
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition();
    }

    /** The model's generated adapter; its table is created if missing. */
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> model) {
        // Making the table on lookup belongs to this stub; DBFlow's getModelAdapter only finds the
        // adapter.
        ModelAdapter<T> adapter = findModelAdapter(model);
        // Outside the lock: opening the file may run migrations, which look up adapters.
        adapter.getDatabaseDefinition().ensureTable(adapter);
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> ModelAdapter<T> findModelAdapter(Class<T> model) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(model);
        if (adapter == null) {
            Table table = model.getAnnotation(Table.class);
            if (table == null) {
                throw new IllegalArgumentException(model + " is not a @Table");
            }
            DatabaseDefinition database = getDatabase(table.database());
            try {
                adapter = (ModelAdapter<T>) Class.forName(model.getName() + "_Table", true, model.getClassLoader())
                        .getConstructor(DatabaseDefinition.class).newInstance(database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated adapter " + model.getName() + "_Table", e);
            }
            adapters.put(model, adapter);
        }
        return adapter;
    }
}
