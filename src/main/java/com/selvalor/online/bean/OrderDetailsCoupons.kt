/*
 * One coupon entry of an order; every field is nullable and defaults to null.
 */
package com.selvalor.online.bean

import java.io.Serializable

data class OrderDetailsCoupons(
    var cash: String? = null,
    var count: Int? = null,
    var id: Int? = null
) : Serializable
