/*
 * Holds a Facebook user's profile fields, all nullable, plus an avatar URL read from the nested
 * picture.
 */
package com.lib.libthirdparty.facebook

import androidx.annotation.Keep
import com.lib.libthirdparty.base.BaseEntity
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FacebookInfoBean (
    var id: String? = null,
    var name: String? = null,
    var picture: PictureBean? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var locale: String? = null
): BaseEntity() {
    // Taken once from the picture passed at construction
    val avatar: String? = picture?.data?.url
}
