/*
 * Supplies a fresh default Gson instance each time it is invoked.
 */
package com.selvalor.online.ui.live.player.socket

import com.google.gson.Gson

internal object LiveSocketConfigGson: ()-> Gson {
    override fun invoke(): Gson = Gson()
}
