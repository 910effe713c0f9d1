package com.meltelor.module_settings.bean

import com.meltelor.library_base.network.response.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 反馈列表
 */
data class FeedbackBean(  
    val id: Long?,  
    val type: String?,  
    val typeName: String?,  
    val answered: Int?,  
    val content: String?,  
    val email: String?,  
    val notified: Boolean?,  
    val picIdUrl: String?,  
    @SerializedName("pic_id") val picIds: String?,  
    val pushChannel: String?,  
    val replyContent: String?  
) : BaseBean()
