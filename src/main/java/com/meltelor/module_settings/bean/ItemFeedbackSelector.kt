package com.meltelor.module_settings.bean

import com.google.gson.annotations.SerializedName

/**
 * 反馈类型
 */
class ItemFeedbackSelector(  
    @SerializedName("dict_key") var dictKey: String,  
    @SerializedName("dict_value") var dictValue: String,  
    var isSelected: Boolean = false  
)
