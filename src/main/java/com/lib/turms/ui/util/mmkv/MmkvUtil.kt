/*
 * Holds the single MMKV instance that every cache class here uses, opened by id in multi-process
 * mode with a crypt key.
 */
package com.lib.turms.ui.util.mmkv

import com.tencent.mmkv.MMKV

object MmkvUtil {
    const val mmkvId = "turms"
    // Encryption key of the MMKV instance
    const val mmkvKey = "YOUR_MMKV_CRYPT_KEY"
    /**
     * The store is opened on first access, and clear wipes the keys of every cache that uses it.
     */
    val mmkv by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE, mmkvKey)
    }

    fun getMMKV(): MMKV = mmkv

    fun clear() {
        mmkv.clearAll()
    }

}
