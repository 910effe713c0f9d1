/*
 * Shows a centered rating popup with low, medium and high choices. onCreate fills each label from
 * string resources and wires the choices to setState. setState highlights the chosen icon,
 * restyles and relabels confirm and attaches its handler. Confirming passes the choice to listener
 * as a string. Cancel dismisses without reporting, and the bullish row shows only when from is 1.
 */
package com.selvalor.online.widget.popup.live

import android.content.Context
import androidx.core.view.isVisible
import com.selvalor.online.utils.ResourceUtils.getColor as colors
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveEvaluationBinding
import com.selvalor.online.utils.helper.ShowEvaluationPopupAction
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.lib.turms.ktUtil.click
import app.util.view.removeClick
import app.util.view.setMargins
class LiveEvaluationPopup(
    var mContext: Context,
    var from: Int,
    var liveId: Int,
    var listener: ((String) -> Unit)?,
    internal val helper: ShowEvaluationPopupAction
) : CenterPopupView(mContext) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val wide = true

    private val mBinding by lazy { PopupLiveEvaluationBinding.bind(popupImplView) }
    /**
     * Because wide is fixed at true, PopupUtils.scale always gets the app width with 0.8f, and the
     * 0.4f branch is never taken.
     */
    override fun getMaxWidth() =
        if (wide) PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f) else PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)

    override fun getImplLayoutId() = R.layout.popup_live_evaluation

    override fun onCreate() {
        mBinding.llBullish.isVisible = from == 1
        // This class attaches confirm's handler only in setState, so it is only wired after a
        // choice is made.
        mBinding.stvConfirm.removeClick()
        mBinding.tvTitle.text = AppRes.getStringById(R.string.live_evaluation)
        mBinding.tvBullish.text = AppRes.getStringById(R.string.live_evaluation_bullish)
        mBinding.stvLow.text = AppRes.getStringById(R.string.live_evaluation_low)
        mBinding.stvMedium.text = AppRes.getStringById(R.string.live_evaluation_medium)
        mBinding.stvHigh.text = AppRes.getStringById(R.string.live_evaluation_high)
        mBinding.stvContent.text = AppRes.getStringById(R.string.live_evaluation_content)
        mBinding.stvConfirm.text = AppRes.getStringById(R.string.submit)
        mBinding.tvCancel.text = AppRes.getStringById(R.string.continue_live)

        mBinding.tvCancel.click {
            dismiss()
        }
        mBinding.stvLow.click {
            setState(1)
        }
        mBinding.stvMedium.click {
            setState(2)
        }
        mBinding.stvHigh.click {
            setState(3)
        }
    }

    /**
     * Every call resets all three icons and builds a new confirm handler that captures this state.
     * For example, tapping medium then high leaves high highlighted, and that handler reports "3".
     */
    internal fun setState(state: Int) {
        // Cancel is hidden only for the high choice, which leaves confirm as the single action.
        mBinding.tvCancel.isVisible = state != 3
        mBinding.stvConfirm.apply {
            setSolid(colors(R.color.colorPrimaryBlue))
            setPressBgColor(colors(R.color.colorPrimaryBlue_press))
        }
        mBinding.stvConfirm.isClickable = true
        // High (3) keeps the submit label and adds a 20 dp bottom margin. Low and medium relabel
        // confirm to write an evaluation and set the margin to 0.
        if (state == 3) {
            mBinding.stvConfirm.setMargins(bottom = io.reactivex.internal.observers.ValueFormatUtils.dp2px(20))
            mBinding.stvConfirm.text = AppRes.getStringById(R.string.submit)
        } else {
            mBinding.stvConfirm.setMargins(bottom = io.reactivex.internal.observers.ValueFormatUtils.dp2px(0))
            mBinding.stvConfirm.text = AppRes.getStringById(R.string.write_live_evaluation)
        }
        mBinding.stvConfirm.click {
            // Reports the chosen state, then closes the popup.
            listener?.invoke(state.toString())
            dismiss()
        }
        // All icons are reset to unselected first, so only the when branch below marks a choice. A
        // state outside 1 to 3 leaves none highlighted.
        mBinding.stvLow.setDrawable(R.drawable.ic_live_evaluation_low)
        mBinding.stvMedium.setDrawable(R.drawable.ic_live_evaluation_medium)
        mBinding.stvHigh.setDrawable(R.drawable.ic_live_evaluation_high)
        when (state) {
            1 -> {
                mBinding.stvLow.setDrawable(R.drawable.ic_live_evaluation_low_select)
            }

            2 -> {
                mBinding.stvMedium.setDrawable(R.drawable.ic_live_evaluation_medium_select)
            }

            3 -> {
                mBinding.stvHigh.setDrawable(R.drawable.ic_live_evaluation_high_select)
            }
        }
    }
}
