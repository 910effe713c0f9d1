package com.selvalor.online.utils

import app.util.ConfigCacheHolder
import com.meltelor.library_base.helper.CommonConfigCache

/**
 * The chat service's HTTP url (turmsUrlV2), looked up like getTurmsUrl: the loaded common config
 * wins; before it is loaded the stored url is tried, then the stored common JSON.
 */
fun CommonConfigCache.getTurmsUrlV2(): String? {
    cachedCommon?.let { return it.commonData?.turmsUrlV2 }
    val stored = ConfigCacheHolder.turmsUrlV2.getString()
    if (!stored.isNullOrEmpty()) {
        return stored
    }
    return getCommon()?.commonData?.turmsUrlV2
}
