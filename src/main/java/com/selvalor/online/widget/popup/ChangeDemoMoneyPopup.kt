/*
 * Centered dialog where the user types a new demo account balance. onCreate shows the allowed
 * range built from min and max, and wires the buttons: cancel only dismisses, while confirm
 * validates the input. A valid amount is passed as trimmed text to CallBack.onAmountEntered before
 * the dialog dismisses. submitIfValid in the companion runs the same checks on a given popup.
 * fullScreen changes the width factor and sets an explicit height limit.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.libframework.extraFunction.value.getColorCompat
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupChangeDemoMoneyBinding
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
class ChangeDemoMoneyPopup(
    var mContext: Context,
    var min: String?,
    var max: String?,
    private val fullScreen: Boolean,
    var callBack: CallBack?,
) : CenterPopupView(mContext) {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The confirm check: a complete amount inside min..max and not below the current margin is
         * passed to callBack (as trimmed text) and the popup closes; otherwise a toast explains why.
         */
        @JvmStatic
        fun submitIfValid(popup: ChangeDemoMoneyPopup) {
            // Reads the popup's binding, so the popup's content must already be created. A null
            // input text makes it return without showing any toast.
            val text = popup.binding.moneyInput.text ?: return
            val amount = text.toString().trim()
            // The bounds are inclusive because the range checks are negated. For example, with min
            // "100" and max "5000", both "100" and "5000" pass while "5000.5" fails the max check.
            // The texts "", "0.0" and anything starting with "." are rejected before any parsing.
            if (amount != "" && amount != "0.0" && !amount.startsWith(".")
                && !(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) > ValueFormatUtils.parseDoubleOrDefault(popup.max, 0.0))
                && !(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) < ValueFormatUtils.parseDoubleOrDefault(popup.min, 0.0))
            ) {
                // An amount that is inside the range is still refused when it is below the margin
                // in SocketData's account data, and a separate toast is shown for that case.
                if (ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) < SocketData.getSocketAccountData().margin) {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_demo_margin))
                } else {
                    popup.callBack?.onAmountEntered(amount)
                    popup.dismiss()
                }
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.please_valid_amount))
            }
        }
    }


    private val binding by lazy { PopupChangeDemoMoneyBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_demo_money
    }

    /**
     * fullScreen uses a factor of 0.4 of the app width instead of 0.8.
     */
    override fun getMaxWidth(): Int {
        return if (fullScreen) {
            PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        } else {
            PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
        }
    }

    /**
     * Outside fullScreen, the height limit is left to CenterPopupView.
     */
    override fun getMaxHeight(): Int {
        return if (fullScreen) {
            PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.8f)
        } else {
            super.getMaxHeight()
        }
    }

    public override fun onCreate() {
        binding.titleText.text = ResourceUtils.getString(R.string.change_demo_money)
        binding.moneyInput.hint = ResourceUtils.getString(R.string.enter_demo_money)
        // dec, for example "100-5000", is inserted into the range text and colored with the green
        // span; its click action does nothing. A null min or max appears as the text "null".
        val dec = "$min-$max"
        AppRes.setClickableSpanText(
            binding.tvMoney,
            AppRes.getFormattedString(R.string.valid_money_content, arrayOf(dec)),
            arrayOf(dec to {}),
            false,
            getColorCompat(R.color.marquee_green_color),
        )
        binding.cancelButton.text = ResourceUtils.getString(R.string.cancel)
        binding.confirmButton.text = ResourceUtils.getString(R.string.confirm)
        binding.cancelButton.setOnClickListener { dismiss() }
        // Repeats submitIfValid's checks on this popup's own fields. If either copy changes, the
        // other must change with it.
        binding.confirmButton.setOnClickListener {
            val text = binding.moneyInput.text ?: return@setOnClickListener
            val amount = text.toString().trim()
            // the amount has to be a complete number inside the min/max range
            if (amount != "" && amount != "0.0" && !amount.startsWith(".")
                && !(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) > ValueFormatUtils.parseDoubleOrDefault(max, 0.0))
                && !(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) < ValueFormatUtils.parseDoubleOrDefault(min, 0.0))
            ) {
                if (ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) < SocketData.getSocketAccountData().margin) {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_demo_margin))
                } else {
                    callBack?.onAmountEntered(amount)
                    dismiss()
                }
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.please_valid_amount))
            }
        }
    }

    interface CallBack {
        fun onAmountEntered(amount: String)
    }
}
