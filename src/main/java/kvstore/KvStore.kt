package kvstore

import com.selvalor.online.utils.mmkv.MmkvUtil
import com.tencent.mmkv.MMKV

/**
 * The key-value store the app's cache holders keep their values in: the app's MMKV instance.
 */
object KvStore {
    @JvmStatic
    fun instance(): MMKV = MmkvUtil.getMmkv()
}
