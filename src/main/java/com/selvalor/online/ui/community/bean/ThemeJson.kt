/*
 * Parcelable name with themeId and typeId, all nullable and defaulting to null.
 */
package com.selvalor.online.ui.community.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThemeJson(
    var name: String? = null,
    var themeId: Int? = null,
    var typeId: Int? = null,
):Parcelable
