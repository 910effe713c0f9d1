/*
 * Wraps one optional string ID, null when constructed without an argument.
 */
package com.selvalor.online.bean.request

class ShieldUserRequestBean(var shieldSid: String? = null) {
}
