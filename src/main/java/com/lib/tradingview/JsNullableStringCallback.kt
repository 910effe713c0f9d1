package com.lib.tradingview

import android.webkit.ValueCallback

class JsNullableStringCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val result = value

        // The script result is only inspected; nothing is done with it.
        if (result == null || result.isEmpty() || result == "null") {

        } else {

        }
    }

}
