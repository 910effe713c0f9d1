package com.selvalor.online.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A language pack: its version and the translated texts by key. The getCompleteUrl response is
 * this object itself, and it is also the row of the local "language" table.
 */
@Entity(tableName = "language")
public class CompleteUrlBean implements Serializable {

    @PrimaryKey
    private long id;

    private int version;

    @NonNull
    private HashMap<String, String> data = new HashMap<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @NonNull
    public HashMap<String, String> getData() {
        return data;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data == null ? new HashMap<>() : data;
    }
}
