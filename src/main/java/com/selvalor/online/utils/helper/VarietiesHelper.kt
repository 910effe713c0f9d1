/*
 * Caches the trading symbol list in memory, loading it lazily from preferences under "Varieties"
 * and writing accepted updates back on an IO coroutine. The varieties getter checks the cache
 * twice, once under LOCK_ID, so parallel first reads parse only once. updateVarieties swaps the
 * cache and schedules the write under the same lock, cancelling any earlier pending write.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.app.CacheData
import com.selvalor.online.bean.VarietiesBean
import com.selvalor.online.bean.VarietiesSocketBean
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.online.utils.SpUtil
import com.google.gson.reflect.TypeToken
import com.lib.socket.bean.other.VarietyParentInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object VarietiesHelper {

    @JvmStatic
    val varietiesSocketBean: VarietyParentInterface
        get() = VarietiesSocketBean(varieties)

    @JvmStatic
    val varieties: VarietiesBean
        get() {
            cachedVarieties?.let { return it }
            return synchronized(LOCK_ID) {
                if (cachedVarieties == null) {
                    val varietiesStr = SpUtil.get("Varieties", "") as? String
                    // A parse failure or a null result falls back to an empty VarietiesBean, so
                    // the getter never returns null.
                    cachedVarieties = try {
                        GsonUtil2.fromJson(varietiesStr, object : TypeToken<VarietiesBean?>() {}.type)
                    } catch (e: Exception) {
                        VarietiesBean()
                    }
                    if (cachedVarieties == null) {
                        cachedVarieties = VarietiesBean()
                    }
                }
               cachedVarieties!!
            }
        }

    // 只装箱一次，保证所有调用方锁的是同一个对象
    private val LOCK_ID: Any = -1316535729
    @Volatile
    private var cachedVarieties: VarietiesBean? = null
    private var updateJob: Job? = null

    @JvmStatic
    fun updateVarieties(info: VarietiesBean?): VarietiesBean {
        // A null update or status 0 leaves the cache unchanged and returns the current list.
        if (info == null || info.status == 0) {
            return varieties
        }

        // Only status 1 with a non-empty symbol list is accepted; any other status, or an empty
        // list, also just returns the cache.
        if (info.status == 1 &&
            !info.symbolList.isNullOrEmpty()
        ) {
            CacheData.symbolRequestTimestamp.set(info.timestamp)
            synchronized(LOCK_ID) {
                cachedVarieties = info
                // Cancelling the previous write means the newest list is the one persisted.
                updateJob?.cancel()
                updateJob = GlobalScope.launch(Dispatchers.IO){
                    SpUtil.put(
                        "Varieties",
                        GsonUtil2.toJson(info)
                    )
                }
            }
        }

        return varieties
    }
}
