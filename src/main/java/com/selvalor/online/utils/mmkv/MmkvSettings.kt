package com.selvalor.online.utils.mmkv

/** One Boolean setting kept in MMKV under [key] (see [MmkvBooleanValue]). */
class MmkvSettings(key: String, default: Boolean) : MmkvBooleanValue(key, default)
