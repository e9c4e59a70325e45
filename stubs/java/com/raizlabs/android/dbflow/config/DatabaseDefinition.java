// Stand-in for DBFlow 4's DatabaseDefinition: one SQLite file (<name>.db) opened through Android's
// SQLiteOpenHelper. Tables are created from their adapters' creation queries on first use. On an
// upgrade, the @Migration classes of this database found in the package of its @Database class
// (and below) run in version order, for each version after the old one up to the new one.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.File;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class DatabaseDefinition {
    private static final String MIGRATION_DESCRIPTOR = "Lcom/raizlabs/android/dbflow/annotation/Migration;";

    private final Class<?> databaseClass;
    private final String name;
    private final int version;
    private final boolean foreignKeys;
    private final Set<String> tables = ConcurrentHashMap.newKeySet();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Class<?> databaseClass, Database database) {
        this.databaseClass = databaseClass;
        this.name = database.name();
        this.version = database.version();
        this.foreignKeys = database.foreignKeyConstraintsEnforced();
    }

    public String getDatabaseName() {
        return name;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            if (helper == null) {
                helper = new OpenHelper(FlowManager.getContext());
            }
            try {
                wrapper = new DatabaseWrapper(helper.getWritableDatabase());
            } catch (RuntimeException e) {
                wrapper = null;
                throw e;
            }
        }
        return wrapper;
    }

    // No SQL under this object's lock: a transaction thread holding the connection may need the lock.
    void ensureTable(ModelAdapter<?> adapter) {
        if (!tables.contains(adapter.getTableName())) {
            getWritableDatabase().execSQL(adapter.getCreationQuery()); // CREATE TABLE IF NOT EXISTS
            tables.add(adapter.getTableName());
        }
    }

    /** Runs the work inside one SQLite transaction on the calling thread. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        wrapper = null;
        tables.clear();
    }

    private void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
        wrapper = new DatabaseWrapper(database);
        try {
            for (Class<?> type : findMigrations(oldVersion, newVersion)) {
                AlterTableMigration<?> migration;
                try {
                    Class<?> table = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
                    migration = (AlterTableMigration<?>) type.getConstructor(Class.class).newInstance(table);
                } catch (NoSuchMethodException e) {
                    migration = (AlterTableMigration<?>) type.getConstructor().newInstance();
                }
                // Only onPreMigrate and migrate run in this stub; DBFlow also calls onPostMigrate
                // after each migration.
                migration.onPreMigrate();
                migration.migrate(wrapper);
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Migration of " + name + " failed", e);
        }
    }

    /** The migrations of this database with oldVersion < version <= newVersion, by version. */
    private List<Class<?>> findMigrations(int oldVersion, int newVersion) throws IOException, ClassNotFoundException {
        ClassLoader loader = databaseClass.getClassLoader();
        String path = databaseClass.getPackage().getName().replace('.', '/');
        Set<String> candidates = new HashSet<>();
        Enumeration<URL> roots = loader.getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                scanDirectory(new File(URLDecoder.decode(root.getPath(), "UTF-8")), path, candidates);
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().startsWith(path + "/") && entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (isMigration(readAll(in))) {
                                candidates.add(entry.getName());
                            }
                        }
                    }
                }
            }
        }
        TreeMap<String, Class<?>> found = new TreeMap<>();
        for (String file : candidates) {
            Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
            Migration migration = type.getAnnotation(Migration.class);
            if (migration != null && migration.version() > oldVersion && migration.version() <= newVersion
                    && name.equals(migration.database().getAnnotation(Database.class).name())) {
                // Migrations of the same version run in class-name order here, while DBFlow orders
                // them by their @Migration priority.
                found.put(String.format("%010d %s", migration.version(), type.getName()), type);
            }
        }
        return new ArrayList<>(found.values());
    }

    private static void scanDirectory(File directory, String path, Set<String> candidates) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(file, path + "/" + file.getName(), candidates);
            } else if (file.getName().endsWith(".class") && isMigration(Files.readAllBytes(file.toPath()))) {
                candidates.add(path + "/" + file.getName());
            }
        }
    }

    private static boolean isMigration(byte[] classFile) {
        return new String(classFile, StandardCharsets.ISO_8859_1).contains(MIGRATION_DESCRIPTOR);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private final class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, name + ".db", null, version);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(foreignKeys);
        }

        /**
         * No table is made when the file is new, so tables appear one by one through ensureTable;
         * DBFlow's helper creates every table of the database in onCreate.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion);
        }
    }
}
