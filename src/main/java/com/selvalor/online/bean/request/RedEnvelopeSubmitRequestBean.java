/*
 * Holds four values for a red envelope submission, read and written through plain accessors with
 * no checks.
 */
package com.selvalor.online.bean.request;

public class RedEnvelopeSubmitRequestBean {
    private int id;
    private int reid;
    /**
     * A long, unlike the int fields, so it can hold values beyond the int range.
     */
    private long ticket;
    private int type;

    public int getId() {
        return id;
    }

    public int getReid() {
        return reid;
    }

    public long getTicket() {
        return ticket;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReid(int reid) {
        this.reid = reid;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public void setType(int type) {
        this.type = type;
    }
}
