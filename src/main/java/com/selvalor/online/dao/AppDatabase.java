/*
 * Provides one process-wide Room database, file "language.db", whose only table stores
 * CompleteUrlBean rows through CompleteUrlDao.
 */
package com.selvalor.online.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selvalor.online.bean.CompleteUrlBean;

import converter.DataConverters;

/**
 * 基础数据
 * version: 版本号
 * exportSchema: 是否导出数据库 生成数据库结构的JSON文件
 */
@Database(entities = {CompleteUrlBean.class}, version = 1, exportSchema = false)
@TypeConverters(DataConverters.class)//转换工具类
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract CompleteUrlDao getCompleteUrlDao();

    // The first call builds the database from the application context, so no Activity is kept
    // alive; later calls ignore their context and return the same instance. Without
    // allowMainThreadQueries, Room rejects DAO queries run on the main thread.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class,
                            "language.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
