/*
 * Declares a Room DAO over LogBean with three methods: insert, deleteById and getData.
 */
package com.selvalor.online.dao;

import androidx.room.Dao;

import com.selvalor.online.bean.LogBean;

import java.util.ArrayList;

@Dao
public interface LogDao {

    void insert(LogBean user);

    void deleteById(Long id);

    ArrayList getData();
}
