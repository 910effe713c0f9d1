/*
 * Data holder for a list of IndexBannerBean entries. Each entry has a type, an id, an activity id,
 * a title, image and link URLs, an Android URL and a bundle string. The String getters return an
 * empty string for null, and the list getter returns a new empty list for null.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerBean {

    private List<IndexBannerBean> indexBanner;

    /**
     * While the field is null, a fresh empty list is made on every call and is not stored back.
     */
    public List<IndexBannerBean> getIndexBanner() {
        if (indexBanner == null) {
            return new ArrayList<>();
        }
        return indexBanner;
    }

    public void setIndexBanner(List<IndexBannerBean> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public static class IndexBannerBean {
        /**
         * type, id and activityId are ints, so each reads 0 when the JSON leaves it out.
         */
        private int type;
        /**
         * Gson maps imageUrl, linkUrl and androidUrl from the snake_case JSON keys named in
         * SerializedName; the other fields use their own names.
         */
        @SerializedName("image_url")
        private String imageUrl;
        private int id;
        @SerializedName("link_url")
        private String linkUrl;

        private String title;

        private int activityId;

        @SerializedName("android_url")
        private String androidUrl;

        private String bundle;

        public int getActivityId() {
            return activityId;
        }

        public String getAndroidUrl() {
            return androidUrl == null ? "" : androidUrl;
        }

        public String getBundle() {
            return bundle == null ? "" : bundle;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
