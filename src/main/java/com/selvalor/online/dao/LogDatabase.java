/*
 * Defines a Room database of LogBean rows stored in action_log.db and hands out one shared
 * instance through getInstance.
 */
package com.selvalor.online.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.prefs.AppUtils;

import com.selvalor.online.bean.LogBean;

@TypeConverters(AppUtils.class)
@Database(entities = LogBean.class, version = 1, exportSchema = false)
public abstract class LogDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "action_log.db";
    private static volatile LogDatabase databaseInstance;

    public abstract LogDao logDao();

    public static LogDatabase getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once built, the inner one stops
        // two racing threads from both building; volatile publishes the finished instance.
        if (databaseInstance == null) {
            synchronized (LogDatabase.class) {
                if (databaseInstance == null) {
                    // The application context keeps an Activity from being held; without
                    // allowMainThreadQueries, Room rejects main-thread queries.
                    databaseInstance = Room.databaseBuilder(context.getApplicationContext(), LogDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return databaseInstance;
    }
}
