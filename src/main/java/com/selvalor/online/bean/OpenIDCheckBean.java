/*
 * Adds one openIdCheck flag to the shared ErrorBean response; it reads false until set.
 */
package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

public class OpenIDCheckBean extends ErrorBean {

    private boolean openIdCheck;

    public boolean isOpenIdCheck() {
        return openIdCheck;
    }

    public void setOpenIdCheck(boolean openIdCheck) {
        this.openIdCheck = openIdCheck;
    }
}
