package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.AppUtils

object UserHelper {

    fun getCurrentUser(): UserBean {
        return AppUtils.getCurrentUser()
    }

    fun cacheUser(){
        GlobalScope.launch(Dispatchers.IO) {
            // The user is read on the IO thread when the coroutine runs, not at call time.
            UserHelper.getCurrentUser().run {
                val userStr = GsonUtils.gson.toJson(this)
                AppUtils.saveToMmkv(userStr, "user_v2")
            }
        }
    }
}
