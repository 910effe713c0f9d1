/*
 * Records one ping's start time and round trip, where -1 means no reply yet.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.lib.turms.ktUtil.getSecond
import java.io.Serializable

@Keep
data class PingResultBean(
        var startTime:Long = 0,
        var pingTime:Long = -1,
):Serializable{
    //是否丢包：未收到结果或超过 5 秒
    fun isPingLost(): Boolean {
        // Both the -1 default and anything above getSecond(5) count as lost.
        return pingTime < 0 || pingTime > getSecond(5)
    }
}
