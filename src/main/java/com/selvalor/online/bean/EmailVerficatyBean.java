package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

/**
 * The answer to an email activation code: the screens only look at the response's code.
 */
public class EmailVerficatyBean extends ErrorBean {
}
