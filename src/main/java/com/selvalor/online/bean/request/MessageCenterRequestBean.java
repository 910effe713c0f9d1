/*
 * Holds the request for one page of a device's message list: page number, page size, the device's
 * uniqueId and an int message type, each read and written through a plain getter and setter pair.
 */
package com.selvalor.online.bean.request;

/**
 * A page of the message center of this device (uniqueId) and message type.
 */
public class MessageCenterRequestBean {
    /**
     * The int fields start at 0 when no setter is called, so an unset page number, page size or
     * type reads as 0.
     */
    private int pageNumber;
    private int pageSize;
    private String uniqueId;
    private int type;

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

    public String getUniqueId() {
        // A uniqueId that was never set, or was set to null, reads as "", so this getter never
        // returns null.
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
