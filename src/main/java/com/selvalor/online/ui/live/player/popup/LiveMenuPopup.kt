/*
 * Bottom sheet with history, picture-in-picture and share rows, each row and its label wired to an
 * action built from this popup and the index 0, 1 or 2. The pip pair's visibility follows
 * liveEnabled.
 */
package com.selvalor.online.ui.live.player.popup

import android.content.Context
import app.event.holder.DispatchingSupplier
import app.live.menu.LiveMenuAction
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.lxj.xpopup.core.BottomPopupView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveMenuBinding

/**
 * The live room's more-menu: history, picture-in-picture and share. Each row runs its listener and
 * closes the menu. Picture-in-picture is offered only for a live on air (1) or over (2).
 */
class LiveMenuPopup(
    context: Context,
    private val liveEnabled: Int?,
    val historyListener: (() -> Any?)?,
    val pipListener: (() -> Any?)?,
    val shareListener: (() -> Any?)?
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy(DispatchingSupplier(this, 4))

    override fun getImplLayoutId(): Int = R.layout.popup_live_menu

    override fun onCreate() {
        super.onCreate()
        // The cast throws if the lazy supplier yields any other binding type.
        val binding = binding as PopupLiveMenuBinding
        binding.historyLayout.setClick(LiveMenuAction(this, 0))
        binding.historyText.setClick(LiveMenuAction(this, 0))
        binding.pipLayout.setClick(LiveMenuAction(this, 1))
        binding.pipText.setClick(LiveMenuAction(this, 1))
        binding.shareLayout.setClick(LiveMenuAction(this, 2))
        binding.shareText.setClick(LiveMenuAction(this, 2))
        // Only 1 or 2 shows the pip row and label; null or any other value, say 3, hides both,
        // while their click actions set above stay attached.
        if (liveEnabled == 1 || liveEnabled == 2) {
            binding.pipLayout.show()
            binding.pipText.show()
        } else {
            binding.pipLayout.setGone()
            binding.pipText.setGone()
        }
    }
}
