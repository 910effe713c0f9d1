/*
 * Room entity stored in the action_log table, with one row per action name, timestamp and detail
 * text.
 */
package com.selvalor.online.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "action_log")
public class LogBean {
    /**
     * Room assigns the id on insert because autoGenerate is set and the value is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String actionName;
    private Long createTime;
    private String detail;

    /**
     * The id is not a parameter, so new logs keep 0 until Room assigns one on insert.
     */
    public LogBean(String actionName, Long createTime, String detail) {
        this.actionName = actionName;
        this.createTime = createTime;
        this.detail = detail;
    }

    public String getActionName() {
        return actionName == null ? "" : actionName;
    }

    public Long getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public long getId() {
        return id;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null here even though the getters return
        // "" or 0.
        return "LogBean{" +
                "id=" + id +
                ", actionName='" + actionName + '\'' +
                ", createTime=" + createTime +
                ", detail='" + detail + '\'' +
                '}';
    }
}
