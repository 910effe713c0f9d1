/*
 * Paragraph with content and type; @Parcelize generates the Parcelable code.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParagraphBean(
    var content: String? = null,
    var type: String? = null
): Parcelable
