/*
 * Gson fills imageUrl from the JSON key image_url; name matches by property name.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class ArticleGroupContentsGroup(
    @SerializedName("image_url")
    var imageUrl: String? = null,
    var name: String? = null,
)
