/*
 * Bottom sheet for choosing a quiz order direction, where 0 means buy and 1 means sell. The type
 * field holds the current choice. updateTabs writes it and restyles both tabs. Confirm passes that
 * value to the listener and then dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.lib.turms.ktUtil.click
import app.util.view.hide
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.popup_quiz.view.*

/**
 * Quiz 下单弹窗
 *
 * <p>
 *       方向：买入、卖出（选中时强调）
 */
class QuizPopup(
    var mContext: Context,
    private var initialType: Int,
    var listener: ((Int) -> Unit)?
) : BottomPopupView(mContext) {

    // Overwritten in onCreate by initialType, and afterwards only by tab taps.
    private var type: Int = 0

    private fun updateTabs(type: Int) {

        // Stores the raw value, not a normalized 0 or 1.
        this.type = type
        // Any value other than 0 is styled as sell. For example, initialType 5 highlights sell,
        // and if confirmed untouched the listener receives 5.
        if (type == 0) {
            tvBuy?.setTextColor(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue))
            tvSell?.setTextColor(ResourceUtils.getColor(mContext, R.color.colorBlack))
            ivBuy?.show()
            ivSell?.hide()
        } else {
            tvBuy?.setTextColor(ResourceUtils.getColor(mContext, R.color.colorBlack))
            tvSell?.setTextColor(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue))
            ivBuy?.hide()
            ivSell?.show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvBuy?.text = ResourceUtils.getString(R.string.buy)
        tvSell?.text = ResourceUtils.getString(R.string.sell)
        stvConfirm?.text = ResourceUtils.getString(R.string.confirm)
        // The popup opens on the direction it is given.
        updateTabs(initialType)

        ivBack?.click { dismiss() }
        flBuy?.click {
            updateTabs(0)
        }
        flSell?.click {
            updateTabs(1)
        }
        // With a null listener, confirm only closes the sheet.
        stvConfirm?.click {
            listener?.invoke(type)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_quiz
}
