/*
 * Carries the fields of a danmaku report request; every field is nullable and defaults to null, so
 * callers set only what they have.
 */
package com.selvalor.online.ui.live.player.bean

data class LiveDanmakuReportRequestBean(
    /**
     * 直播间ID
     */
    var liveId: Int? = null,

    /**
     * 讲师工作室ID
     */
    var roomId: Long? = null,

    /**
     * 门户ID
     */
    var studioId: Int? = null,

    /**
     * 消息Uid（弹幕：消息ID ）
     */
    var targetId: Long? = null,

    /**
     * 留言内容
     */
    var content: String? = null,

    /**
     * 举报类型
     */
    var reportType: Int? = null,

    /**
     * 举报对象标识
     */
    var targetType: Int? = null
)
