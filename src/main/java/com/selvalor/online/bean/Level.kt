/*
 * Gson fills levelName and levelNum from the level_name and level_num keys, while score keeps its
 * own name.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class Level(@SerializedName(value = "level_name") var levelName: String? = null,
                 @SerializedName(value = "level_num") var levelNum: String? = null,
                 var score: Int? = null)
