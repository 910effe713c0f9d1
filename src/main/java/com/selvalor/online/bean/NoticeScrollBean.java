/*
 * Holds a list of message items whose fields map snake_case JSON keys through @SerializedName.
 * getList never returns null, and each string getter turns null into "". The numeric fields are
 * boxed Integers, however, and are returned as stored, including null.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NoticeScrollBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        // When the field is null, a new empty list is returned each time. Items added to that list
        // are not kept, because the field stays null, so setList is needed to store a list.
        return list == null ? new ArrayList<ListBean>(0) : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares many field names with MessageCenterBean.ListBean but uses Integer instead of int, a
     * numeric id, and no group id, unique id or content, so the two types cannot be swapped.
     */
    public static class ListBean {
        /**
         * Boxed, so a missing key leaves the value null. Unboxing a getter result such as
         * getIsRead() into an int then throws NullPointerException, so check for null first.
         */
        private Integer id;
        @SerializedName("created_str")
        private String createdStr;
        @SerializedName("is_link")
        private Integer isLink;
        @SerializedName("link_url")
        private String linkUrl;
        @SerializedName("msg_level")
        private Integer msgLevel;
        @SerializedName("pic_path")
        private String picPath;
        private String summary;
        private String title;
        @SerializedName("is_read")
        private Integer isRead;
        private Integer uid;

        public String getCreatedStr() {
            return createdStr == null ? "" : createdStr;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsLink() {
            return isLink;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public Integer getMsgLevel() {
            return msgLevel;
        }

        public String getPicPath() {
            return picPath == null ? "" : picPath;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public Integer getUid() {
            return uid;
        }

        public void setCreatedStr(String createdStr) {
            this.createdStr = createdStr;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsLink(Integer isLink) {
            this.isLink = isLink;
        }

        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMsgLevel(Integer msgLevel) {
            this.msgLevel = msgLevel;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }
    }
}
