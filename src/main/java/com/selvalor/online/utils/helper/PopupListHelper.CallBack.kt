/*
 * Callback through which a possibly null Banner is handed over for display.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.bean.Banner

interface CallBack {
    fun showDialog(banner: Banner?)
}
