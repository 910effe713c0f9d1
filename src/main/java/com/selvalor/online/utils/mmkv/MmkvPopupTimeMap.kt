package com.selvalor.online.utils.mmkv

/**
 * A map of popup id to the time it was last shown, kept in MMKV under [key] as a [DataLongMap].
 */
class MmkvPopupTimeMap(val key: String)
