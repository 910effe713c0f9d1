/*
 * Holds one optional order ID string, null until the caller sets it.
 */
package com.selvalor.online.bean.request

class SendPositionCloseRequestBean {
    /** 订单id */
    var orderId:String? = null
}
