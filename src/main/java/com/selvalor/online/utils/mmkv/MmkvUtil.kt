/*
 * Opens the "app.string" MMKV store once, on the first getMmkv call, and returns that same
 * instance afterwards.
 */
package com.selvalor.online.utils.mmkv

import com.tencent.mmkv.MMKV

object MmkvUtil {
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV(1, "app.string")
    }

    private fun getLazyMmkv(): MMKV {
        return mmkvLazy.value
    }

    fun getMmkv(): MMKV {
        return getLazyMmkv()
    }
}
