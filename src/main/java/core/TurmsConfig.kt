package core

import com.selvalor.online.utils.ResourceUtils

/** The time stamp a chat room starts from: the current time moved by the server time offset. */
fun getTurmsConfig(): Long = ResourceUtils.currentTimeMillis()
