package com.meltelor.module_settings.bean

//客户反馈请求
data class FeedbackRequestBean(
    var id: Long? = null,
    var type: Int? = null,
    var title: String = "",
    var content: String = "",
    var email: String = "",
    var picId: String = "",
    var evaluateId: Int? = null,
    var liveId: Int? = null
)
