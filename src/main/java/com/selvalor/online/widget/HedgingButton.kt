/*
 * A two-state status badge that inflates layout_hedging_status into itself. Each redraw picks a
 * yellow or gray rounded background and an enabled or disabled label, both from the single enable
 * flag.
 */
package com.selvalor.online.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selvalor.online.R
import com.selvalor.online.utils.extra.resString
import kotlinx.android.synthetic.main.layout_hedging_status.view.*

class HedgingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Both labels are loaded from resources on first use and reused after that.
    private val enableTextLazy by lazy { resString(R.string.asset_hedging_accounts_status_enabled) }
    private val disableTextLazy by lazy { resString(R.string.asset_hedging_accounts_status_disable) }

    // This block runs before the enable initializer below, but the field's JVM default is already
    // false, so the first redraw shows the gray, disabled look. The lazy labels are declared above
    // it, so they already exist here.
    init {
        inflate(context, R.layout.layout_hedging_status, this)
        refreshView()
    }

    private fun refreshView() {
        // In the layout editor the method stops here, so a preview sets no background or label.
        if (isInEditMode) return
        setBackgroundResource(bg)
        tvHedgingAccountsStatus.text = stateText
    }

    private var enable: Boolean = false

    fun isEnable(): Boolean {
        return enable
    }

    // This is the only place the state changes, and it redraws at once.
    fun setEnable(value: Boolean) {
        this.enable = value
        refreshView()
    }
    private val bg: Int
        get() = if (isEnable()) R.drawable.shape_gradient_yellow_full_radius10 else R.drawable.shape_gradient_gray_full_radius10

    private val disableText
        get() = disableTextLazy

    private val enableText
        get() = enableTextLazy

    private val stateText
        get() = if (isEnable()) enableText else disableText
}
