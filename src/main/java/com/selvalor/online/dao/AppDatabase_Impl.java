/*
 * Builds Room's database over a single table, language, with the columns id, version and data, at
 * schema version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates that table. RoomOpenHelper stores IDENTITY_HASH in room_master_table and compares
 * it on later opens, which catches a schema that changed while the version number did not. The DAO
 * is built on first request and then shared, and clearAllTables empties the table off the main
 * thread.
 */
package com.selvalor.online.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import converter.DataConverters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase (Room.databaseBuilder finds it by name): the language
 * table of CompleteUrlBean, version 1.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Written into room_master_table when the database is created and passed to RoomOpenHelper,
     * which compares it with the stored value on open; Room refuses a file whose stored hash
     * differs.
     */
    private static final String IDENTITY_HASH = "2415894b4ab81dce375e579fcd5bf933";

    /**
     * volatile so that a DAO published by one thread inside getCompleteUrlDao is seen fully built
     * by other threads that read the field without taking the lock.
     */
    private volatile CompleteUrlDao _completeUrlDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the only primary key column and every column is NOT NULL, so each row
                // needs all three values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one hash row under that fixed id, even if
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on destructive migration: only language is dropped, room_master_table
                // stays, and each registered callback then receives onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `language`");
                // mCallbacks is RoomDatabase's list of callbacks and stays null when none were
                // added, so each loop here checks it first.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open handle is stored before the invalidation tracker starts and before the
                // callbacks run, so both work on an open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected shape of language: true marks each column NOT NULL, the 1 on id
                // makes it the first primary key column, and the 0 on version and data marks them
                // as non-key. The table has no foreign keys and no indices.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("language", columns, foreignKeys, indices);
                // TableInfo.read takes the shape from the file itself, so any difference in
                // columns, types, nullability or keys fails the equals check below.
                TableInfo existing = TableInfo.read(db, "language");
                if (!expected.equals(existing)) {
                    // A false result makes RoomOpenHelper reject the database; the message prints
                    // the expected shape and the found shape side by side.
                    return new RoomOpenHelper.ValidationResult(false, "language(com.selvalor.online.bean.CompleteUrlBean).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The factory from the builder configuration opens the file named by configuration.name,
        // with this callback attached.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view maps or shadow tables are given; only language is watched for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "language");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The rows are deleted inside a transaction, so a failure keeps them; the table itself
            // remains.
            db.execSQL("DELETE FROM `language`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs in finally, even after a failed delete, and folds the
            // write-ahead log back into the main file. Its cursor is closed at once because only
            // the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open, as when this is called within one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // Tells Room that CompleteUrlDao needs DataConverters.
        converters.put(CompleteUrlDao.class, Arrays.<Class<?>>asList(DataConverters.class));
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 uses no auto-migrations, so this set and the list below are both empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public CompleteUrlDao getCompleteUrlDao() {
        // The first check skips the lock once the DAO exists. The second, inside the lock, keeps
        // two racing threads from each building one.
        if (_completeUrlDao != null) {
            return _completeUrlDao;
        }
        synchronized (this) {
            if (_completeUrlDao == null) {
                _completeUrlDao = new CompleteUrlDao_Impl(this);
            }
            return _completeUrlDao;
        }
    }
}
