/*
 * Wraps a list of per-group mention sets in a response type that extends ErrorBean.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionMessagesBean(
    var messages: MutableList<MentionMessages?>? = null
) : ErrorBean(), Parcelable
