/*
 * Shows a centred dialog that lists a shop address for confirmation: country, detail, post code
 * and phone from addressBean. Each label is passed with ":" to TextViewHelper.setTextWithSuffix,
 * and its value goes beside it. Confirm reports back through callBack, while cancel just closes.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import app.util.view.setClick
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.databinding.PopupShopAddressConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

class ShopAddressConfirmPopup(
    var mContext: Context,
    private val addressBean: ShopAddressRequestBean?,
    internal val callBack: (() -> Unit)?,
) : CenterPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId; onCreate is its first
     * reader.
     */
    private val binding by lazy { PopupShopAddressConfirmBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_address_confirm
    }

    override fun onCreate() {
        binding.tvTitle.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_title)
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_country), ":", binding.tvCountryTitle)
        // A null addressBean or a null field shows an empty string, and the dialog still opens;
        // confirm still invokes callBack in that case.
        binding.tvCountryValue.text = (addressBean?.confirmPopupShowCountry ?: "")
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_address), ":", binding.tvAddressTitle)
        binding.tvAddressValue.text = (addressBean?.detail ?: "")
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_post_code), ":", binding.tvPostCodeTitle)
        binding.tvPostCodeValue.text = (addressBean?.postCode ?: "")
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_number), ":", binding.tvNumberTitle)
        binding.tvNumberValue.text = (addressBean?.confirmPopupShowMobile ?: "")

        binding.stvConfirm.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.confirm)
        binding.tvCancel.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm_cancel)
        // callBack runs before d(), and only on confirm. Cancel calls d() alone without
        // notifying callBack.
        binding.stvConfirm.setClick {
            callBack?.invoke()
            dismiss()
        }
        binding.tvCancel.setClick { dismiss() }
    }
}
