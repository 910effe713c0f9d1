/*
 * Groups mention entries under one group id; count is a separate field from the list's size.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionMessages(
    var count: Int? = null,
    var groupId: String? = null,
    var messages: MutableList<MentionMessageBean?>? = null
) : Parcelable
