/*
 * Models a paged response for Gson: a wrapper holding one page object, which carries paging
 * counters and flags plus a list of entries, each entry holding text fields such as announce,
 * forecast and former values, an area name and image, content and time strings, and an emphasis
 * flag kept as an int. Readers reach entries through getList().getList(). The getters on the page
 * and entry levels turn absent data into empty values, so list code can iterate and bind text
 * without null checks; only the top-level getList can still return null.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinanceCalendarBean {

    /**
     * Stays null when the payload has no matching key; unlike the nested getters, getList below
     * returns it unchanged, so callers must check it before reading the page.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Page of results: the counters and the firstPage/lastPage flags come straight from the
     * payload and are not checked against each other or against the list size.
     */
    public static class ListBeanX {

        private boolean firstPage;
        private boolean lastPage;
        private int pageNumber;
        private int pageSize;
        private int totalPage;
        private int totalRow;
        private List<ListBean> list;

        public List<ListBean> getList() {
            // A missing list yields a new empty ArrayList on each call, so items added to the
            // returned list are not stored back into this page; use setList to attach a list.
            return list == null ? new ArrayList<>() : list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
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

        public static class ListBean {

            @SerializedName("announce_value")
            private String announceValue;
            @SerializedName("area_img")
            private String areaImg;
            @SerializedName("area_name")
            private String areaName;
            private String content;
            @SerializedName("dict_key")
            private String dictKey;
            @SerializedName("forecast_value")
            private String forecastValue;
            @SerializedName("former_value")
            private String formerValue;
            /**
             * Kept as an int rather than a boolean; when the key is absent it stays 0.
             */
            @SerializedName("is_emphasis")
            private int isEmphasis;
            @SerializedName("data_str")
            private String dataStr;
            @SerializedName("time_str")
            private String timeStr;

            public String getAnnounceValue() {
                // Every String getter of this entry returns "" in place of null, so views can show
                // the value directly.
                return announceValue == null ? "" : announceValue;
            }

            public String getAreaImg() {
                return areaImg == null ? "" : areaImg;
            }

            public String getAreaName() {
                return areaName == null ? "" : areaName;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getDataStr() {
                return dataStr == null ? "" : dataStr;
            }

            public String getDictKey() {
                return dictKey == null ? "" : dictKey;
            }

            public String getForecastValue() {
                return forecastValue == null ? "" : forecastValue;
            }

            public String getFormerValue() {
                return formerValue == null ? "" : formerValue;
            }

            public int getIsEmphasis() {
                return isEmphasis;
            }

            public String getTimeStr() {
                return timeStr == null ? "" : timeStr;
            }

            public void setAnnounceValue(String announceValue) {
                this.announceValue = announceValue;
            }

            public void setAreaImg(String areaImg) {
                this.areaImg = areaImg;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDataStr(String dataStr) {
                this.dataStr = dataStr;
            }

            public void setDictKey(String dictKey) {
                this.dictKey = dictKey;
            }

            public void setForecastValue(String forecastValue) {
                this.forecastValue = forecastValue;
            }

            public void setFormerValue(String formerValue) {
                this.formerValue = formerValue;
            }

            public void setIsEmphasis(int isEmphasis) {
                this.isEmphasis = isEmphasis;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }
        }
    }
}
