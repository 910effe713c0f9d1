/*
 * Shows a follow-up dialog for a rating chosen earlier. It draws the star row and a good or bad
 * icon for that rating, and picks its texts by whether the rating is 5. Both buttons report only
 * `rating == 5` to their callbacks, so callers learn whether it was a top rating, not the number
 * itself. `rating` is fixed at construction, and `setStar` runs once from `onCreate` rather than
 * on clicks.
 */
package com.selvalor.online.widget.popup.praise

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPraiseResultBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
import app.util.view.tintImage
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
@SuppressLint("ViewConstructor")
class PraiseResultPopup(
    var mContext: Context,
    internal val rating: Int,
    var listener: ((Boolean) -> Unit)?,
    var cancel: ((Boolean) -> Unit)?
    ) : CenterPopupView(mContext) {

    private val binding: PopupPraiseResultBinding by lazy {
        PopupPraiseResultBinding.bind(popupImplView)
    }

    override fun getMaxWidth(): Int = PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun getImplLayoutId(): Int = R.layout.popup_praise_result

    override fun onCreate() {
        binding.tvPraiseTitle.text = AppRes.getStringById(R.string.praise_title)
        // Only exactly 5 gets the trustpilot content; 1 to 4 and any other value share the generic
        // content and submit strings.
        binding.tvPraiseContent.text = if (rating == 5) AppRes.getStringById(R.string.praise_result_content5_trustpilot) else AppRes.getStringById(R.string.praise_result_content)
        binding.stvPraiseConfirm.text = if (rating == 5) AppRes.getStringById(R.string.praise_result_submit5_trustpilot) else AppRes.getStringById(R.string.praise_result_submit)
        binding.tvPraiseCancel.text = AppRes.getStringById(R.string.later)
        // Each branch passes its own value on to `setStar`. Values outside 1..5, such as 0, match
        // no branch, so the icon and star tints keep whatever the layout declares.
        when (rating) {
            4 -> setStar(4)
            3 -> setStar(3)
            2 -> setStar(2)
            1 -> setStar(1)
            5 -> setStar(5)
        }
        binding.stvPraiseConfirm click {
            // Sends true only for rating 5; rating 4, for example, sends false.
            listener?.invoke(rating == 5)
        }
        binding.tvPraiseCancel click { cancel?.invoke(rating == 5) }
    }

    // 五星显示好评图标，其余显示差评图标；前 position 颗星高亮
    private fun setStar(position: Int) {
        // The icon follows `position`, which equals `rating` here because `onCreate` passes the
        // matched value.
        binding.tvPraiseIcon.setImageDrawable(ResourceUtils.getDrawable(if (position == 5) R.drawable.ic_praise_good else R.drawable.ic_praise_bad, mContext))
        val starLayout = binding.llStar
        // Same index rule as in `PraisePopup`: with position 3 over five images, indexes 0 to 2
        // get `colorPraiseStar` and 3 to 4 get `color_line_email`.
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
