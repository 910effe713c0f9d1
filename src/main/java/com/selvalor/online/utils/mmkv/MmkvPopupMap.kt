package com.selvalor.online.utils.mmkv

/**
 * A map of popup id to count kept in MMKV under [key] as a [DataIntMap].
 */
class MmkvPopupMap(val key: String)
