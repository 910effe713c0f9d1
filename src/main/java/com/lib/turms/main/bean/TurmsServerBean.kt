/*
 * Wraps one HTTP server address in a parcelable value and derives its parts on each read: url
 * appends a slash, while server, port, https and path parse the address and fall back to empty, 0
 * or false when it does not parse.
 */
package com.lib.turms.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * bean
 */
@Keep
@Parcelize
data class TurmsServerBean(
    //http服务端地址
    val serverAddress: String = ""
) : Parcelable {
    //地址末尾补上"/"
    val url: String
        get() = "$serverAddress/"

    /**
     * Parsed anew on every access; null when the address is invalid or its scheme is not http or
     * https.
     */
    private val httpUrl: HttpUrl?
        get() = serverAddress.toHttpUrlOrNull()

    //服务器主机名，地址无效时为空
    val server: String
        get() = httpUrl?.host ?: ""

    //地址里写明的端口，未写明时为0
    val port: Int
        get() = httpUrl?.let { if (it.port == HttpUrl.defaultPort(it.scheme)) 0 else it.port } ?: 0

    val https: Boolean
        get() = httpUrl?.isHttps ?: false

    //地址里主机后的路径，不带首尾"/"
    val path: String
        get() = httpUrl?.encodedPath?.trim('/') ?: ""
}
