/*
 * Shows payment channels in a bottom sheet and reports the one the user picks. onCreate fills in
 * the title and loads list into the adapter, and it shows the limit warning only when that warning
 * has text. A click on a selectable row records its payId in the adapter, calls onSelected and
 * closes the sheet. Rows with status 3 cannot be picked and only show their tip.
 */
package com.selvalor.online.ui.mine.recharge.popup

import android.content.Context

import com.selvalor.online.R
import com.selvalor.online.bean.PayLimitWarnShowBean
import com.selvalor.online.bean.PaymentChannelBean.PayBean.PayListBean
import com.selvalor.online.databinding.PopupRechargeChannelBottomBinding
import com.selvalor.online.ui.mine.recharge.adapter.RechargeChannelAdapter
import com.meltelor.library_base.utils.showToastIfNotNull
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils

import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setVerticalAdapter
import app.util.view.show
import app.data.filter.getOrNullSafe
class RechargeChannelBottomPopup(var mContext: Context, private val payLimitWarn: PayLimitWarnShowBean?, var list: List<PayListBean>?, internal val channelType: Int, private val onSelected: ((PayListBean?)->Unit)?) : BottomPopupView(mContext) {
    /**
     * The binding is lazy, so it is first made in onCreate, once the popup's implementation layout
     * has been inflated.
     */
    private val binding by lazy { PopupRechargeChannelBottomBinding.bind(popupImplView) }
    private val adapterRechargeChannel by lazy { RechargeChannelAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge_channel_bottom
    }

    /**
     * Caps the sheet at 90% of the screen height, so a 2000 px screen gives a maximum of 1800 px.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * .9f).toInt()
    }

    override fun onCreate() {
        binding.tvTitle.setText(AppRes.getStringById(R.string.select_recharge_channel))
        // A null warning bean, null tips or empty tips all hide the tip area.
        if (payLimitWarn?.getTips().isNullOrEmpty()){
            binding.layoutTips.setGone()
        } else {
            binding.layoutTips.show()
            binding.tvTips.setText(payLimitWarn?.getTips())
        }
        binding.ivClose.setClick {
            dismiss()
        }
        binding.rvChannel.setVerticalAdapter(adapterRechargeChannel)
        adapterRechargeChannel.setOnItemClickListener { adapter, _, position ->
            val any = position.getOrNullSafe(adapter.data)
            // Items that are not a PayListBean, null included, are ignored.
            if (any is PayListBean){
                // Status 3: channel cannot be selected, only its tip is shown
                if (any.status==3){
                    // When defendTip is null or empty, the click shows nothing at all.
                    if (!any.defendTip.isNullOrEmpty()) {
                        showToastIfNotNull(any.defendTip)
                    }
                }else {
                    adapterRechargeChannel.selectedPayId = any.payId
                    // Every row is rebound after selectedPayId changes, before the callback runs
                    // and the sheet is dismissed.
                    adapterRechargeChannel.notifyDataSetChanged()
                    onSelected?.invoke(any)
                    dismiss()
                }
            }
        }
        // The list is loaded after the click listener has been set; a null list is passed to
        // setNewData unchanged.
        adapterRechargeChannel.setNewData(list)
    }


    companion object{
        const val DEFAULT_POSITION = 0
    }
}
