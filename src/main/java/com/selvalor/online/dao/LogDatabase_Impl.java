/*
 * Sets up Room's database over the action_log table. createOpenHelper hands table creation,
 * validation and open handling to ActionLogOpenHelperDelegate, tied to a fixed identity hash. init
 * and internalInitInvalidationTracker pass state between RoomDatabase and that delegate. The DAO
 * is created on first use and then shared, and clearAllTables empties action_log, then checkpoints
 * and vacuums the file.
 */
package com.selvalor.online.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import actionlog.ActionLogOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of LogDatabase (Room.databaseBuilder finds it by name): the action_log
 * table, created and checked by ActionLogOpenHelperDelegate.
 */
public final class LogDatabase_Impl extends LogDatabase {

    /**
     * ActionLogOpenHelperDelegate sits in another package and reaches the database's callbacks and
     * open handle through these; init and internalInitInvalidationTracker keep them the same as
     * RoomDatabase's own fields.
     */
    public List<RoomDatabase.Callback> mCallbacks;
    /**
     * This public field hides RoomDatabase's own mDatabase rather than replacing it, so a write to
     * one does not change the other.
     */
    public volatile SupportSQLiteDatabase mDatabase;

    /**
     * volatile so that the DAO published inside logDao is seen fully built by threads that skip
     * the lock.
     */
    private volatile LogDao _logDao;

    @Override
    public void init(DatabaseConfiguration configuration) {
        // super.init sets RoomDatabase's callback list, so the copy must come after it; done
        // earlier, it would copy an unset value.
        super.init(configuration);
        this.mCallbacks = super.mCallbacks;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // The handle goes into RoomDatabase's field, not the one of the same name here, before the
        // tracker starts on it.
        super.mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares this hash with the one stored in the file on every open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration,
                new ActionLogOpenHelperDelegate(this), "1b65b3cb8a2fd790e7b78e1746d3c2e7");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No views or shadow tables are given; only action_log is watched for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "action_log");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `action_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs in finally, even after a failed delete. VACUUM runs only when no
            // outer transaction is open, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // LogDao uses no type converters, so its list is empty.
        converters.put(LogDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations exist, so this set and the migration list below are both empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public LogDao logDao() {
        // The first check avoids the lock once the DAO exists. The second, inside the lock, stops
        // two threads from each building one.
        if (_logDao != null) {
            return _logDao;
        }
        synchronized (this) {
            if (_logDao == null) {
                _logDao = new LogDao_Impl(this);
            }
            return _logDao;
        }
    }
}
