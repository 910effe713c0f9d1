/*
 * Bottom sheet for choosing where a withdrawal goes: the user's bound bank card or a hedging
 * account. onCreate fills the bank row from the current user and calls refreshHedgingView for the
 * hedging row. It then wires the close, add-card and bank rows and ticks one row from selectBank.
 * Each choice goes to bankSelectListener and then closes the sheet. When setup is needed first (no
 * card bound, or hedging not open), the listener gets closeClick instead of a selection.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupWithdrawBankListBinding
import com.selvalor.online.ui.mine.child.PopupClickHandler
import com.selvalor.online.ui.mine.child.WithdrawBankSelectCallback
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import app.util3.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.ViewExtensions
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
/**
 * 出金银行卡 账户列表弹窗
 */
class WithdrawBankListPopup : BottomPopupView {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Bound to popupImplView on first access, so it must not be read before that view exists.
     */
    private val mBinding by lazy { PopupWithdrawBankListBinding.bind(popupImplView) }

    /**
     * Starts true, so the bank row is ticked unless the second constructor passes false.
     */
    var selectBank = true
    var bankSelectListener: WithdrawBankSelectCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, selectBank: Boolean, bankSelectListener: WithdrawBankSelectCallback?) : super(context) {
        this.selectBank = selectBank
        this.bankSelectListener = bankSelectListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdraw_bank_list
    }

    override fun onCreate() {
        refreshHedgingView()

        val user = UserHelper.getCurrentUser()
        // Without a bank card the row keeps the layout's defaults. With one, the icon loads only
        // when getMinPic is non-empty, the number is masked through maskText (a null number
        // becomes empty), and the add row's label changes to change_bankcard.
        if (user?.bankCardInfo != null) {
            val bankCardInfo = user.bankCardInfo
            if (!bankCardInfo?.getMinPic().isNullOrEmpty()) CommonUtils.loadImage(mBinding.bankIcon, bankCardInfo?.getMinPic())
            mBinding.bankNameText.text = bankCardInfo?.getBankName()
            mBinding.bankNumText.text = ValueFormatUtils.maskText(bankCardInfo?.getNumber() ?: "", PopupClickHandler(26))
            mBinding.bankAddText.text = ResourceUtils.getString(R.string.change_bankcard)
        }

        ViewExtensions.setThrottledClick(mBinding.closeIcon, 0L) {
            dismiss()
        }

        ViewExtensions.setClick(mBinding.bankAddLayout) {
            // The bind-card flow starts only when the user has no card, checked again at tap time;
            // with a card bound, the tap just closes the sheet.
            if (UserHelper.getCurrentUser()?.bankCardInfo == null) {
                InternalJumpHelper.gotoBindBankNameActivity(context, bankNameInjectWallet = "")
                bankSelectListener?.closeClick(false)
            }
            dismiss()
        }

        ViewExtensions.setClick(mBinding.bankLayout) {
            // The tick moves to the bank row before the choice is reported, whether or not a card
            // is bound.
            mBinding.bankSelectIcon.setVisibility(View.VISIBLE)
            mBinding.hedgingSelectIcon.setVisibility(View.GONE)

            bankSelectListener?.onBankSelected(true)
            dismiss()
        }

        // Initial ticks come from selectBank, so exactly one of the two icons shows when the sheet
        // opens.
        mBinding.hedgingSelectIcon.visibility = if (!selectBank) View.VISIBLE else View.GONE
        mBinding.bankSelectIcon.visibility = if (!selectBank) View.GONE else View.VISIBLE
    }

    interface CallBack {
        /** The bank row (true) or the hedging row (false) was chosen as the withdrawal method. */
        fun onBankSelected(isBank: Boolean)

        /**
         * The popup closed to send the user elsewhere: to open the hedging account (true) or, after
         * starting the bind-card flow, with no card yet (false).
         */
        fun closeClick(openHedging: Boolean)
    }

    override fun getMaxHeight(): Int {
        // Caps the height at half of DensityUtils.getScreenHeight(context), truncated to Int; e.g. 1921 gives 960.
        return (DensityUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    /**
     * 对冲账户
     */
    fun refreshHedgingView() {
        ViewUtils.applyToAll(*arrayOf<View>(mBinding.hedgingLayout, mBinding.hedgingSplitLine), block = PopupClickHandler(25))

        val hedgingInfo = HedgingAccountHelper.getHedgingInfo()
        // The hedging row gets a click handler only when the hedging info reports isEnable. If the
        // account is not open yet, the row shows the next arrow and the to-open title, and a tap
        // calls closeClick(true). An open account is selected like the bank row, through
        // onBankSelected(false).
        if (ViewExtensions.isTrue(hedgingInfo?.isEnable)) {
            mBinding.hedgingNextIcon.setVisibility(if (HedgingAccountHelper.isHedgingOpen()) View.GONE else View.VISIBLE)
            mBinding.hedgingNameText.text = ResourceUtils.getString(if (HedgingAccountHelper.isHedgingOpen()) R.string.withdraw_hedging_title else R.string.hedging_account_to_open)
            ViewExtensions.setClick(mBinding.hedgingLayout) {
                if (!HedgingAccountHelper.isHedgingOpen()) {
                    bankSelectListener?.closeClick(true)
                    dismiss()
                } else {
                    mBinding.hedgingSelectIcon.setVisibility(View.VISIBLE)
                    mBinding.bankSelectIcon.setVisibility(View.GONE)

                    bankSelectListener?.onBankSelected(false)
                    dismiss()
                }
            }
        }
    }

}
