/*
 * Asks for a red envelope's detail by ticket and a real-or-demo flag. ticket is a boxed Long that
 * stays null until set, while isReal defaults to 0.
 */
package com.selvalor.online.bean.request;

/**
 * @describe  红包详情
 */
public class RedEnvelopeDetailRequestBean {
    private int isReal;
    private Long ticket;

    public int getIsReal() {
        return isReal;
    }

    public Long getTicket() {
        return ticket;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setTicket(Long ticket) {
        this.ticket = ticket;
    }
}
