/*
 * Bottom sheet that lets the user pick a payment channel from the given list. It splits the list
 * into a recommended section of at most three entries and an other section. Both sections share
 * one selection: a click in either list marks the same payId in both adapters and stores the bean
 * in selectedPayBean. In mode 0 the choice is only recorded, and the recharge button passes
 * selectedPayBean to listener. In any other mode a click passes the bean and closes the sheet at
 * once.
 */
package com.selvalor.online.ui.mine.bonus.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.databinding.PopupBonusEventBottomBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventPaymentAdapter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.CollectionUtils
import app.util.view.setClick
import app.util.view.setMargins
import app.util.view.setVerticalAdapter
import app.util.view.show
@SuppressLint("ViewConstructor")
class BonusEventBottomPopup(
    var mContext: Context,
    var list: List<PaymentChannelBean.PayBean.PayListBean>?,
    internal val kind: Int = DEFAULT_TYPE,
    private val mode: Int,// 0: recharge, otherwise bonus event
    internal val listener: ((PaymentChannelBean.PayBean.PayListBean?) -> Unit)?
) : BottomPopupView(mContext) {
    private val binding by lazy { PopupBonusEventBottomBinding.bind(popupImplView) }
    private val adapterPopular by lazy { BonusEventPaymentAdapter() }
    private val adapterOther by lazy { BonusEventPaymentAdapter() }
    /**
     * Stays null until an item is clicked, so in mode 0 the recharge button can call listener with
     * null.
     */
    var selectedPayBean: PaymentChannelBean.PayBean.PayListBean? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bonus_event_bottom
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of screen height, e.g. 1400 px on a 2000 px screen.
        return (DensityUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        binding.apply {
            bonusEventTitle.text = AppRes.getStringById(
                if (mode == 0) R.string.select_recharge_channel else R.string.bonus_event_popup_title
            )
            popularAmountText.text = AppRes.getStringById(R.string.recommend)
            otherAmountText.text = AppRes.getStringById(R.string.other)
            rechargeAmountText.text = AppRes.getStringById(R.string.recharge_now)
            val listOther = ArrayList<PaymentChannelBean.PayBean.PayListBean>()
            val listPopular = ArrayList<PaymentChannelBean.PayBean.PayListBean>()
            // The channel matching the last used payId goes first in the recommended list, even
            // when its recommend flag is 0. Other items with recommend 0 go to other, and the rest
            // keep their order in recommended.
            list?.let { l ->
                for (item in l) {
                    if (item?.payId == AppCacheKeys.lastPayId.value) {
                        listPopular.add(0, item)
                    } else if (item?.recommend == 0) {
                        listOther.add(item)
                    } else {
                        listPopular.add(item)
                    }
                }
            }
            // at most three recommended channels, the rest are moved to "other"
            if (listPopular.size > 3) {
                adapterPopular.setNewData(listPopular.subList(0, 3))
                listOther.addAll(0, listPopular.subList(3, listPopular.size))
            } else {
                adapterPopular.setNewData(listPopular)
            }
            // There is no else branch, so the section's visibility is left as it is when nothing
            // is recommended.
            if (listPopular.size > 0) {
                popularAmountLayout.show()
            }
            adapterOther.setNewData(listOther)
            if (listOther.size > 0) {
                otherAmountText.show()
            }
            popularAmountList.setVerticalAdapter(adapterPopular)
            otherAmountList.setVerticalAdapter(adapterOther)
            // Both adapters receive the same payId and are redrawn, so the two lists agree on one
            // selected channel.
            adapterPopular.setOnItemClickListener { adapter, _, position ->
                (CollectionUtils.getOrNullSafe(position, adapter.data) as? PaymentChannelBean.PayBean.PayListBean)?.let { bean ->
                    adapterPopular.selectedPayId = bean.payId
                    adapterPopular.notifyDataSetChanged()
                    adapterOther.selectedPayId = bean.payId
                    adapterOther.notifyDataSetChanged()
                    selectedPayBean = bean
                    // Outside recharge mode there is no confirm step: the click itself reports the
                    // channel and closes the sheet.
                    if (mode != 0) {
                        listener?.invoke(bean)
                        dismiss()
                    }
                }
            }
            adapterOther.setOnItemClickListener { adapter, _, position ->
                (CollectionUtils.getOrNullSafe(position, adapter.data) as? PaymentChannelBean.PayBean.PayListBean)?.let { bean ->
                    adapterPopular.selectedPayId = bean.payId
                    adapterPopular.notifyDataSetChanged()
                    adapterOther.selectedPayId = bean.payId
                    adapterOther.notifyDataSetChanged()
                    selectedPayBean = bean
                    if (mode != 0) {
                        listener?.invoke(bean)
                        dismiss()
                    }
                }
            }
            // The recharge button area shows only in mode 0, and the 84 dp bottom margin on the
            // list goes with it.
            flAmountRecharge.visibility = if (mode == 0) View.VISIBLE else View.GONE
            scrollView.setMargins(bottom = ValueFormatUtils.dp2px(if (mode == 0) 84 else 0))
            rechargeAmountText.setClick {
                listener?.invoke(selectedPayBean)
                dismiss()
            }
            closeIcon.setClick {
                dismiss()
            }
        }
    }
}
