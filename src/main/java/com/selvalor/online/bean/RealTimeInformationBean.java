/*
 * Holds a page of real-time information entries behind two list levels. Each getter on the way
 * down replaces null, so getList().getList() always yields a list and each text getter yields a
 * string.
 */
package com.selvalor.online.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged real-time information (the same request as the finance calendar, type 1). The entries sit
 * in list.list.
 */
public class RealTimeInformationBean {

    private ListBeanX list;

    public ListBeanX getList() {
        // A new empty ListBeanX is returned for a missing list but is not stored, so setting data
        // on it does not change this bean.
        return list == null ? new ListBeanX() : list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {

        private List<ListBean> list;

        /**
         * A null list gives a new empty list.
         */
        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One timeline entry: isEmphasis 1 draws it highlighted, isShow 1 shows its date (dataStr,
         * yyyy-MM-dd) beside it.
         */
        public static class ListBean {
            private String timeStr;
            private String dataStr;
            private String content;
            /**
             * A missing isEmphasis or isShow field reads as 0, so the entry is drawn plain and
             * without its date.
             */
            private int isEmphasis;
            private int isShow;

            public String getTimeStr() {
                return timeStr == null ? "" : timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getDataStr() {
                // An absent date reads as an empty string, so formatting code must accept "" as
                // well as yyyy-MM-dd.
                return dataStr == null ? "" : dataStr;
            }

            public void setDataStr(String dataStr) {
                this.dataStr = dataStr;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIsEmphasis() {
                return isEmphasis;
            }

            public void setIsEmphasis(int isEmphasis) {
                this.isEmphasis = isEmphasis;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }
        }
    }
}
