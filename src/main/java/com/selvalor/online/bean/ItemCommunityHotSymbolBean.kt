/*
 * Holds one community hot-symbol entry read from JSON by Gson, with each property bound to its
 * JSON key.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * The snake-case keys category_id and symbols_title map to camel-case properties, and any missing
 * key leaves its property null.
 */
data class ItemCommunityHotSymbolBean(
        @SerializedName("category_id")
        var categoryId: Int? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("peopleTotal")
        var peopleTotal: Int? = null,
        @SerializedName("symbolsThemeId")
        var symbolsThemeId: Int? = null,
        @SerializedName("symbols_title")
        var symbolsTitle: String? = null
)
