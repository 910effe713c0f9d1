/*
 * Holds the hot-symbol item list that Gson fills from the "symbolsList" key, left null when
 * absent.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class CommunityHotSymbolBean(
    @SerializedName("symbolsList")
    var symbolsList: List<ItemCommunityHotSymbolBean>? = null
)
