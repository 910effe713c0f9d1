/*
 * Wraps a nullable DemoRenewalCheckInfo and, unlike DemoRenewalBean, does not extend ErrorBean.
 */
package com.selvalor.online.bean

data class DemoRenewalCheckBean(
    var info: DemoRenewalCheckInfo? = null
)
