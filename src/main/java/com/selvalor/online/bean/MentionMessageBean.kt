/*
 * Holds one mention: a name, its text and a message id, passable through a Parcel.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionMessageBean(
    var name: String? = null,
    var text: String? = null,
    var msgId: String? = null
) : Parcelable
