/*
 * Response payload of the token call, carrying a nullable JWT and channel key.
 */
package com.selvalor.online.utils

import androidx.annotation.Keep
import com.meltelor.library_base.network.response.ErrorBean

@Keep
internal data class ZendeskJwtBean(
    var jwt: String? = null,
    var channelKey:String? = null
) : ErrorBean()
