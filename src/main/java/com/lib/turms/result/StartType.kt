package com.lib.turms.result

/**
 * These are plain launch kinds without a result key. Result-returning screens use
 * StartTypeForResult.
 */
enum class StartType {
    SymbolChart, TradeShare, Gallery, Video,
    Activity,//活动
    Strategy,//策略
    Packages,
    TextLink,//文字链接
    ServerRoute,//路由跳转
}
