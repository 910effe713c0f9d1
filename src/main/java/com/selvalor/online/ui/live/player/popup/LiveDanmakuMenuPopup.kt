/*
 * Bottom sheet offering copy and report for one danmaku row; the text and callback stay public
 * fields, and each option is wired to an action built from this popup and an option index.
 */
package com.selvalor.online.ui.live.player.popup

import android.content.Context
import app.event.holder.DispatchingSupplier
import app.live.menu.DanmakuMenuAction
import app.util.view.setClick
import com.lxj.xpopup.core.BottomPopupView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveDanmakuMenuBinding

/**
 * The menu of one danmaku row: copy its [content], or report it through [listener]. Either closes
 * the menu.
 */
class LiveDanmakuMenuPopup(
    context: Context,
    val content: String?,
    val listener: (() -> Any?)?
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy(DispatchingSupplier(this, 3))

    /**
     * Layout that BottomPopupView inflates as the sheet's content.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_live_danmaku_menu

    override fun onCreate() {
        super.onCreate()
        // The cast throws if the lazy supplier yields any other binding type.
        val binding = binding as PopupLiveDanmakuMenuBinding
        // Copy row and label share index 0 and report row and label index 1, so a tap on either
        // view picks one option.
        binding.llCopy.setClick(DanmakuMenuAction(this, 0))
        binding.tvCopy.setClick(DanmakuMenuAction(this, 0))
        binding.llReport.setClick(DanmakuMenuAction(this, 1))
        binding.tvReport.setClick(DanmakuMenuAction(this, 1))
    }
}
