package com.meltelor.module_settings.bean

import java.io.Serializable

//更新版本
data class UpdateInfoRequestBody(  
    val releaseNumber: Int  
) : Serializable
