/*
 * Picks between a red and a green resource by TurmsUser.isRiseRed: when it is true, rises map to
 * red and falls to green; otherwise the mapping is swapped.
 */
package com.lib.turms.ui.util

import com.lib.turms.TurmsUser

object ColorUtil {

    private val isRiseRed: Boolean get() = TurmsUser.isRiseRed

    fun getFallRes(red: Int, green: Int): Int = when (isRiseRed) {
        true -> green
        false -> red
    }

    fun getRiseRes(red: Int, green: Int): Int = when (isRiseRed) {
        true -> red
        false -> green
    }
}
