/*
 * Shows the wallet activation state chosen by type, with either an image or a close icon, one of
 * two content texts, a positive button and an optional negative button. onCreate derives
 * visibility, the image and the button labels from type, then sets the matching text. After
 * dismissing, the positive button reports true and the negative button reports false through
 * onPositiveClick, while the close icon only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupWalletOpenBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import app.util.view.setClick
class WalletOpenPopup(
    context: BaseActivity,
    var type:Int,
    var unOpenContent:String?,
    var source:String
): CenterPopupView(context) {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set through setOnPositiveClickListener; when it is null, the buttons only dismiss the popup.
     */
    internal var onPositiveClick: ((Boolean) -> (Unit))? = null
    private val binding: PopupWalletOpenBinding by lazy { PopupWalletOpenBinding.bind(popupImplView) }

    fun setOnPositiveClickListener(onPositiveClick: ((Boolean) -> (Unit))?) {
        this.onPositiveClick = onPositiveClick
    }

    override fun getImplLayoutId(): Int = R.layout.popup_wallet_open
    override fun onCreate() {
        // For type 0 the close icon and the unopened text show with activate and cancel labels,
        // but the negative button stays hidden; type 1 shows the success image; type 2 shows the
        // fail image and a visible customer-service button.
        val openOrWithdraw = type == 0 //0未开通    1开通成功    2开通失败

        binding.tvNegative.setVisibility(if (type == 2) View.VISIBLE else View.GONE)
        binding.iv.setVisibility(if (!openOrWithdraw) View.VISIBLE else View.GONE)
        binding.ivClose.setVisibility(if (openOrWithdraw) View.VISIBLE else View.GONE)
        binding.iv.setImageResource(if (type != 1) R.drawable.ic_fail_blue else R.drawable.ic_withdraw_success)

        binding.tvUnOpenContent.setVisibility(if (openOrWithdraw) View.VISIBLE else View.GONE)
        binding.tvOpenContent.setVisibility(if (openOrWithdraw) View.GONE else View.VISIBLE)

        binding.stvPositive.text = AppRes.getStringById(if (openOrWithdraw) R.string.open_wallet_dialog_activate_now else R.string.confirm)
        binding.tvNegative.text = AppRes.getStringById(if (openOrWithdraw) R.string.open_wallet_dialog_cancel else R.string.customer_service)

        when(type) {
            1->{
                binding.tvOpenContent.text = AppRes.getStringById(R.string.open_wallet_dialog_activation_success)
            }
            2->{
                binding.tvOpenContent.text = AppRes.getStringById(R.string.open_wallet_dialog_activation_fail)
            }
            else->{
                // A null unOpenContent falls back to the default not-activated string.
                binding.tvUnOpenContent.text = unOpenContent?:AppRes.getStringById(R.string.open_wallet_dialog_wallet_not_activated)
            }
        }

        binding.stvPositive.setClick {
            dismiss()
            onPositiveClick?.invoke(true)
        }
        binding.ivClose.setClick {
            dismiss()
        }
        binding.tvNegative.setClick {
            dismiss()
            onPositiveClick?.invoke(false)
        }
    }

}
