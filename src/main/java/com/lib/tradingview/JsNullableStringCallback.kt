package com.lib.tradingview

import android.webkit.ValueCallback

class JsNullableStringCallback : ValueCallback<Any?> {
    override fun onReceiveValue(value: Any?) {
        // A non-String value throws ClassCastException here; null passes through to the check
        // below.
        val result = value as String?

        // The script result is only inspected; nothing is done with it.
        if (result == null || result.isEmpty() || result == "null") {

        } else {

        }
    }

}
