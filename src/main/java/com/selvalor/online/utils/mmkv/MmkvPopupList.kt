package com.selvalor.online.utils.mmkv

/**
 * A list of ids (popups, lives) kept in MMKV under [key] as a [DataIntList].
 */
class MmkvPopupList(val key: String) {

    /** The stored ids; empty while none are stored. */
    val liveIds: List<Int>
        get() = MmkvUtil.getMmkv().decodeParcelable(key, DataIntList::class.java)?.list.orEmpty()
}
