package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

/**
 * 邮箱校验结果: status 0 = the email is free to bind, 1 = it is already bound to an account,
 * 2 = it cannot be used for binding.
 */
public class EmailCheckBean extends ErrorBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
