/*
 * Holds the outcome of grabbing a live-room red packet, with every field nullable and defaulting
 * to null, on top of the inherited ErrorBean.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * Equality and hashCode come only from these constructor properties, so inherited ErrorBean state
 * is ignored, and reassigning any var changes them.
 */
data class LiveGrabGiftBean(
    var clickTitle: String? = null,
    var clickUrl: String? = null,
    var id: Int? = null,
    var imgUrl: String? = null,
    var imgUrl2: String? = null,
    var number: Int? = null,
    var redTypeTitle: String? = null,
    var result: Boolean? = null,
    var text: String? = null,
    var text2: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var value: String? = null
) : ErrorBean()
