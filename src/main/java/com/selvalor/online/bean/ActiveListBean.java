/*
 * Data holder for a list of ListBean entries. Each entry has ids, a picture path, a name, links,
 * start and end times, a type, a status and a bundle string. Every String getter turns a null
 * field into an empty string, and the list getter turns a null list into a new empty one, so
 * callers need no null checks.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActiveListBean {

    private List<ListBean> list;

    /**
     * While the field is null, a new ArrayList is made on each call and never stored, so items
     * added to it are lost.
     */
    public List<ListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The primitive int fields read 0 when the value is absent, so 0 cannot be told apart from
         * a missing value.
         */
        private int bannerId;
        private String picPath;
        private String name;
        private String url;
        private int id;
        private String startTime;
        private String endTime;
        private int type;
        private int status;
        /**
         * Gson fills this field from the JSON key android_url rather than from the field name.
         */
        @SerializedName("android_url")
        private String androidUrl;
        private String bundle;

        public String getAndroidUrl() {
            return androidUrl == null ? "" : androidUrl;
        }

        public int getBannerId() {
            return bannerId;
        }

        public String getBundle() {
            return bundle == null ? "" : bundle;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPicPath() {
            return picPath == null ? "" : picPath;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
