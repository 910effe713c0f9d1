package com.selvalor.online.ui.mine.child

import app.prefs.AppUtils
import com.selvalor.online.databinding.ActivityDisplaySetupBinding
import com.selvalor.online.widget.MineItemView

// The names the display setup page gives the views of its layout, its row switches and the stored
// preferences.

val ActivityDisplaySetupBinding.redGreenText get() = tvRedGreen
val ActivityDisplaySetupBinding.greenRedText get() = tvGreenRed
val ActivityDisplaySetupBinding.upDownText get() = tvUpDown
val ActivityDisplaySetupBinding.redGreenSwitch get() = sbRedGreen
val ActivityDisplaySetupBinding.greenRedSwitch get() = sbGreenRed

/** The row's switch listener as one function of the new state (true: switched on). */
var MineItemView.onSwitchClickListener: ((Boolean) -> Unit)?
    get() = switchClickListener?.let { listener -> { on: Boolean -> if (on) listener.onSwitchOn() else listener.onSwitchOff() } }
    set(value) {
        switchClickListener = if (value == null) null else object : MineItemView.onSwitchClickListener {
            override fun onSwitchOn() = value(true)
            override fun onSwitchOff() = value(false)
        }
    }

/** The stored preference [key], or [default] when none is stored. */
fun AppUtils.get(default: Any?, key: String): Any? = getMigratedValue(default, key)

fun AppUtils.setBoolean(key: String, value: Boolean) = saveToMmkv(value, key)

fun AppUtils.setInt(key: String, value: Int) = saveToMmkv(value, key)
