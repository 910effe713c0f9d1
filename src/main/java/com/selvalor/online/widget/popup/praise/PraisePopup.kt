/*
 * Shows a centered rating dialog in which tapping one of five stars records a count and recolors
 * the star row, and the confirm button hands that count to `listener`. `onCreate` fills the texts
 * from string resources and wires every click. `setStar` is the one place that updates both
 * `starCount` and the tints, so the value sent on confirm matches the stars last shown. Neither
 * button handler dismisses the popup itself.
 */
package com.selvalor.online.widget.popup.praise

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPraiseBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
import app.util.view.tintImage
import kotlin.reflect.jvm.internal.PopupUtils

@SuppressLint("ViewConstructor")
class PraisePopup(
    var mContext: Context,
    var listener: ((Int) -> Unit)?,
    var cancel: (() -> Unit)?
) : CenterPopupView(mContext) {

    /**
     * Stays 0 until a star is tapped, so confirming without a choice passes 0 to `listener`.
     */
    internal var starCount: Int = DEFAULT_VALUE
    /**
     * Lazy because `popupImplView` only holds the inflated `popup_praise` layout once the popup is
     * built; its first use is in `onCreate`.
     */
    private val binding: PopupPraiseBinding by lazy {
        PopupPraiseBinding.bind(popupImplView)
    }

    /**
     * Caps the dialog width using the app width and a 0.8f factor.
     */
    override fun getMaxWidth(): Int = PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun getImplLayoutId(): Int = R.layout.popup_praise

    override fun onCreate() {
        binding.tvPraiseTitle.text = AppRes.getStringById(R.string.praise_title)
        binding.tvPraiseContent.text = AppRes.getStringById(R.string.praise_content_trustpilot)
        binding.stvPraiseConfirm.text = AppRes.getStringById(R.string.submit)
        binding.tvPraiseCancel.text = AppRes.getStringById(R.string.later)
        binding.imgStar1 click { setStar(1) }
        binding.imgStar2 click { setStar(2) }
        binding.imgStar3 click { setStar(3) }
        binding.imgStar4 click { setStar(4) }
        binding.imgStar5 click { setStar(5) }
        binding.tvPraiseCancel click { cancel?.invoke() }
        binding.stvPraiseConfirm click {
            listener?.invoke(starCount)
        }
    }

    // 前 position 颗星高亮，其余置灰
    internal fun setStar(position: Int) {
        // Stored before tinting so that a later confirm sends this value.
        starCount = position
        val starLayout = binding.llStar
        // The index counts every child of `llStar`, including skipped non-`ImageView` ones; e.g.
        // `setStar(2)` over five star images gives indexes 0 and 1 `colorPraiseStar`, and 2 to 4
        // `color_line_email`.
        for (index in 0 until starLayout.childCount) {
            (starLayout.getChildAt(index) as? ImageView)?.run {
                tintImage(if (index < position) R.color.colorPraiseStar else R.color.color_line_email)
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
