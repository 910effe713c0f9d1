/*
 * Holds one shared Gson that leaves HTML characters such as < and & unescaped.
 */
package com.lib.turms.ui.util

import com.google.gson.GsonBuilder

object GsonUtil {

    @JvmStatic
    val gson = GsonBuilder().disableHtmlEscaping().create()!!

}
