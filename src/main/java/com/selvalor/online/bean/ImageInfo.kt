/*
 * Holds nullable image strings for the back, front and handheld front, a check-remarks string, and
 * integer status and type, with Parcelable code generated by @Parcelize.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageInfo(
    var backImg: String? = null,
    var checkRemarks: String? = null,
    var frontImg: String? = null,
    var handheldFront: String? = null,
    var status: Int? = null,
    var type: Int? = null
) : Parcelable {
    /**
     * Lists all six properties in declaration order, matching the default data-class format.
     */
    override fun toString(): String {
        return "ImageInfo(backImg=$backImg, checkRemarks=$checkRemarks, frontImg=$frontImg, handheldFront=$handheldFront, status=$status, type=$type)"
    }
}
