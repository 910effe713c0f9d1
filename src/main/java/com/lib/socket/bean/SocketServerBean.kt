/*
 * Holds one socket server string with its ServerType and backup flag; @Parcelize generates the
 * Parcelable code from these three constructor properties.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class SocketServerBean(var server: String, var serverType: ServerType, var isBackup: Boolean) : SocketBaseBean(),
    Parcelable
