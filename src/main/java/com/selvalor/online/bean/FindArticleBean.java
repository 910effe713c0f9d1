/*
 * Holds one page of discovery articles nested two levels deep, as the reply carries them: the
 * outer list field wraps an object whose own list holds the article rows. Unlike
 * RealTimeInformationBean, no getter here replaces a null, so callers must check both getList
 * levels. As an ErrorBean, it also carries the server's errors text.
 */
package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

import java.util.List;

/**
 * One page of discovery articles: list.list holds the rows.
 */
public class FindArticleBean extends ErrorBean {

    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One article row; counts are shown in the list and bumped locally by the detail screen's
         * events.
         */
        public static class ListBean {

            private String id;
            private String title;
            private String picPath;
            private String createdAt;
            /**
             * The read count arrives as a string, while likes and shares are ints, so only the
             * latter can be incremented directly.
             */
            private String readCount;
            private int likeCount;
            private int shareCount;

            public String getId() {
                return id;
            }

            /**
             * The id is a String here, whereas ArticleContentRequestBean takes an int id, so
             * passing it to a like or share request needs a conversion.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }
        }
    }
}
