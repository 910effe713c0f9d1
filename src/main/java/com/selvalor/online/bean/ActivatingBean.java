package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

/**
 * The answer of a password / email activation check: status is true when the check passed.
 */
public class ActivatingBean extends ErrorBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
