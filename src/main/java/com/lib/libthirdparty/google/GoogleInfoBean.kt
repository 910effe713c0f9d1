/*
 * Parcelable record of a Google sign-in account's id, email, display name, photo Uri and ID token;
 * every field is nullable and defaults to null.
 */
package com.lib.libthirdparty.google

import android.net.Uri

import androidx.annotation.Keep

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lib.libthirdparty.base.BaseEntity

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GoogleInfoBean(
    var id: String? = null,
    var email: String? = null,
    var displayName: String? = null,
    var photoUrl: Uri? = null,
    var idToken : String? = null
) : BaseEntity() {
    /**
     * Copies the five matching fields straight from the account, with no changes.
     */
    constructor(info: GoogleSignInAccount) : this(
        id = info.id,
        email = info.email,
        displayName = info.displayName,
        photoUrl = info.photoUrl,
        idToken = info.idToken
    )
}
