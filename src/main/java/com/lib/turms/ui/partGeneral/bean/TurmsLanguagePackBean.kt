/*
 * Carries a version string and a string-to-string map that Gson fills by serialized name, passable
 * between components via Parcelize.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lib.turms.ui.base.TurmsBaseBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TurmsLanguagePackBean(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("data")
    var data: HashMap<String, String>? = HashMap()
) : TurmsBaseBean(), Parcelable
