/*
 * Models a paged message-centre response. The outer bean holds a ListBeanX, which carries paging
 * counters and flags plus a list of ListBean messages. ListBean fields map snake_case JSON keys
 * through Gson @SerializedName. ListBean can also be written to an Android Parcel, so a single
 * message can be passed on by itself once the page is parsed. Its string getters return "" instead
 * of null, so text can be shown without null checks, while the numeric fields and the id come back
 * exactly as stored.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageCenterBean {

    /**
     * Null until it is set or filled from the response, and getList returns it without a check, so
     * callers must test for null before reading paging data.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Paging values are stored exactly as received. Nothing here checks that pageNumber lies
     * within totalPage or that firstPage and lastPage agree with it.
     */
    public static class ListBeanX {

        private int pageSize;
        private boolean firstPage;
        private int totalPage;
        private int totalRow;
        private boolean lastPage;
        private int pageNumber;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike the ListBean string getters, getList returns this field as it is, so a page
         * without a list gives null, not an empty list.
         */
        private List<ListBean> list;

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        /**
         * One message. The Parcel constructor and writeToParcel must visit the same thirteen
         * fields in the same order with matching read and write types. A new field has to go at
         * the same position in both, or every later field is read shifted.
         */
        public static class ListBean implements Parcelable {

            /**
             * Required by Parcelable. newArray only sizes the array and leaves each slot null.
             */
            public static final Creator<ListBean> CREATOR = new Creator<MessageCenterBean.ListBeanX.ListBean>() {
                @Override
                public MessageCenterBean.ListBeanX.ListBean createFromParcel(Parcel source) {
                    return new MessageCenterBean.ListBeanX.ListBean(source);
                }

                @Override
                public MessageCenterBean.ListBeanX.ListBean[] newArray(int size) {
                    return new MessageCenterBean.ListBeanX.ListBean[size];
                }
            };

            private String id;
            private String title;
            private String summary;
            private String content;
            /**
             * If the key is absent, an int field like this keeps its Java default of 0, which
             * cannot be told apart from a real 0.
             */
            @SerializedName("is_link")
            private int isLink;
            @SerializedName("link_url")
            private String linkUrl;
            @SerializedName("msg_level")
            private int msgLevel;
            @SerializedName("group_id")
            private int groupId;
            @SerializedName("unique_id")
            private String uniqueId;
            private int uid;
            @SerializedName("is_read")
            private int isRead;
            @SerializedName("created_str")
            private String createdStr;
            @SerializedName("pic_path")
            private String picPath;

            /**
             * Lets the bean be built empty and then filled by the JSON parser or through the
             * setters.
             */
            public ListBean() {

            }

            /**
             * Reads fields in the order writeToParcel writes them, from createdStr to content.
             * readString may give null here, and the getters later turn that into "".
             */
            public ListBean(Parcel in) {
                createdStr = in.readString();
                id = in.readString();
                isLink = in.readInt();
                isRead = in.readInt();
                linkUrl = in.readString();
                msgLevel = in.readInt();
                picPath = in.readString();
                summary = in.readString();
                title = in.readString();
                uid = in.readInt();
                groupId = in.readInt();
                uniqueId = in.readString();
                content = in.readString();
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCreatedStr() {
                return createdStr == null ? "" : createdStr;
            }

            public int getGroupId() {
                return groupId;
            }

            /**
             * Returns null when no id was set, whereas the other string getters turn null into "".
             */
            public String getId() {
                return id;
            }

            public int getIsLink() {
                return isLink;
            }

            public int getIsRead() {
                return isRead;
            }

            public String getLinkUrl() {
                return linkUrl == null ? "" : linkUrl;
            }

            public int getMsgLevel() {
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

            public int getUid() {
                return uid;
            }

            public String getUniqueId() {
                return uniqueId == null ? "" : uniqueId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedStr(String createdStr) {
                this.createdStr = createdStr;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsLink(int isLink) {
                this.isLink = isLink;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setMsgLevel(int msgLevel) {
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

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written into the Parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Null strings are allowed: Parcel writes a null marker that readString turns back
                // into null.
                dest.writeString(this.createdStr);
                dest.writeString(this.id);
                dest.writeInt(this.isLink);
                dest.writeInt(this.isRead);
                dest.writeString(this.linkUrl);
                dest.writeInt(this.msgLevel);
                dest.writeString(this.picPath);
                dest.writeString(this.summary);
                dest.writeString(this.title);
                dest.writeInt(this.uid);
                dest.writeInt(this.groupId);
                dest.writeString(this.uniqueId);
                dest.writeString(this.content);
            }


        }
    }
}
