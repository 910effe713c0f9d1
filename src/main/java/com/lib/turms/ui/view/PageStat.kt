package com.lib.turms.ui.view

/** 页面状态定义 */
enum class PageStat {
    /** 加载中 */
    Loading,
    Hide,
    /** 无数据 */
    NoData,
    /** 网络错误 */
    NetError,
    /** 这种状态下，不显示错误图片*/
    ErrorWithoutImg
}
