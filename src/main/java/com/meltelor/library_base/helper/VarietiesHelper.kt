package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.AppUtils

object VarietiesHelper {

    fun updateVarieties(info: VarietiesBean) {
        // Earlier writes are not cancelled, so concurrent calls can finish in any order.
        GlobalScope.launch(Dispatchers.IO) {
            val commonStr = GsonUtils.gson.toJson(info)
            AppUtils.saveToMmkv(commonStr, "Varieties")
        }
    }

}
