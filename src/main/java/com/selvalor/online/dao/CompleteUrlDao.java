/*
 * Room DAO for the language table that reads, inserts, updates and deletes CompleteUrlBean rows.
 */
package com.selvalor.online.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selvalor.online.bean.CompleteUrlBean;

/**
 * 基础数据的操作
 */
@Dao
public interface CompleteUrlDao {
    @Insert
    void insert(CompleteUrlBean completeUrlBean);

    @Update
    void update(CompleteUrlBean... completeUrlBean);

    @Delete
    void delete(CompleteUrlBean completeUrlBean);

    /**
     * Room returns null when the table is empty, and the first row when there are several.
     */
    @Query("SELECT * FROM language")
    CompleteUrlBean getData();

    @Query("SELECT * FROM language WHERE version IN (:version)")
    CompleteUrlBean getDataByVersion(int version);
}
