/*
 * Describes one page of timeline entries for a day, chosen by type, page number, page size and
 * dataTime.
 */
package com.selvalor.online.bean.request;

/**
 * The request of the finance calendar (type 2) and the real-time information (type 1) pages of a
 * day.
 */
public class FinanceCalendarRequestBean {
    private int type;
    private int pageNumber;
    private int pageSize;
    private String dataTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDataTime() {
        // A day that was never set reads as an empty string, and unset paging fields read as 0.
        return dataTime == null ? "" : dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }
}
