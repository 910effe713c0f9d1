package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.AppUtils

object VarietiesHelper {

    @Volatile
    private var cachedVarieties: VarietiesBean? = null

    fun updateVarieties(info: VarietiesBean?): VarietiesBean {
        // A null table keeps the stored one.
        if (info == null) return getVarieties()
        cachedVarieties = info
        // Writes run one at a time and each stores the latest table, so the last write wins.
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(this@VarietiesHelper) {
                val latest = cachedVarieties ?: info
                val commonStr = GsonUtils.gson.toJson(latest)
                AppUtils.saveToMmkv(commonStr, "Varieties")
            }
        }
        return info
    }

    /** Stores a freshly loaded symbol table, as updateVarieties. */
    fun save(info: VarietiesBean?): VarietiesBean = updateVarieties(info)

    /**
     * The symbol table last given to updateVarieties, read back from storage after a restart; an
     * empty table when none was stored.
     */
    fun getVarieties(): VarietiesBean {
        cachedVarieties?.let { return it }
        val json = AppUtils.getMigratedValue("", "Varieties") as? String
        val bean = try {
            GsonUtils.gson.fromJson(json, VarietiesBean::class.java)
        } catch (e: Exception) {
            null
        } ?: VarietiesBean()
        cachedVarieties = bean
        return bean
    }

}
