/*
 * Holds one mute duration choice, a count with a TimeUnit plus a selected flag, and renders it as
 * list text.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import com.lib.turms.R
import com.lib.turms.ui.i18n.string
import java.util.concurrent.TimeUnit

class MuteTime(
    var value: Int,
    var unit: TimeUnit,
    var isSelected: Boolean = false
) {
    /**
     * Gives value, a space, then the singular label only when value is exactly 1 (5 with HOURS
     * uses chat_hours). Any unit other than days, minutes, hours or seconds makes the method
     * return an empty string.
     */
    override fun toString(): String {
        return value.toString() + " " + string(
            when (unit) {
                TimeUnit.DAYS -> {
                    if (value == 1) R.string.chat_day
                    else R.string.chat_days
                }
                TimeUnit.MINUTES -> {
                    if (value == 1) R.string.chat_minute
                    else R.string.chat_minutes
                }
                TimeUnit.HOURS -> {
                    if (value == 1) R.string.chat_hour
                    else R.string.chat_hours
                }
                TimeUnit.SECONDS -> {
                    if (value == 1) R.string.chat_second
                    else R.string.chat_seconds
                }
                else -> {
                    return ""
                }
            }
        )
    }
}
