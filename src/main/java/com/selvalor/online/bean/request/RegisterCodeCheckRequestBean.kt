package com.selvalor.online.bean.request

/**
 * 注册码校验参数
 * **/
data class RegisterCodeCheckRequestBean(
   val code:String?=null,
   val email:String?=null,
   val type:Int?=null
) {
}
