package com.selvalor.online.utils.mmkv

/**
 * A list of strings kept in MMKV under [key] as a [DataStringList].
 */
class MmkvStringList(val key: String)
