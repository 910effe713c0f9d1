/*
 * Bottom sheet that shows a user's avatar and name, a balance line and a grid of reward amounts,
 * and reports the chosen gift through CallBack. onCreate picks the data source by bdcMode: either
 * the amounts of the first currency of the first channel in setting, or giftList with the free
 * amount from infoBean. showAmounts binds that list to the adapter. A tap on an item goes to
 * selectAmount, which restyles the reward button; pressing that button then sends the item at
 * selectedIndex and closes the sheet.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.RewardPopupAdapter
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.ItemBDCGiftBean
import com.selvalor.online.bean.RewardSettingBean
import com.selvalor.online.databinding.PopupRewardBinding
import com.selvalor.online.utils.CurrencyFormatter
import com.google.android.play.core.appupdate.ScreenHelper
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.internal.observers.ValueFormatUtils

class RewardPopup(
        var mContext: Context,
        val setting: RewardSettingBean?,
        val bdcMode: Boolean,
        val giftList: List<ItemBDCGiftBean>?,
        val infoBean: BDCAccountInfoBean?,
        var callBack: CallBack?
) : BottomPopupView(mContext) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Starts at 0, but nothing is sent until amountSelected turns true, so this default alone
     * never selects an item.
     */
    var selectedIndex = defaultIndex
    var amountSelected = false
    /**
     * Holds whichever list onCreate chose; the reward button reads the item at selectedIndex from
     * here.
     */
    internal var amounts: List<Any>? = null

    private val adapter by lazy { RewardPopupAdapter() }

    private val binding by lazy { PopupRewardBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_reward
    }

    override fun onCreate() {
        // Null or empty avatar falls back to the bundled head image at 45dp square.
        if (setting?.userDetail?.avatar.isNullOrEmpty()) {
            // default head picture, 45dp x 45dp
            ScreenHelper.loadHead(binding.rivHead, context, ValueFormatUtils.dp2px(45), ValueFormatUtils.dp2px(45), 0, R.drawable.ic_head_pro, 104)
        } else {
            // A relative path gets "/upload/picture" glued on with no separator: "abc.png" becomes
            // "/upload/pictureabc.png". Values already starting with "http" or "/upload/picture"
            // are passed on unchanged.
            val avatar =
                    if (setting != null && setting.userDetail?.avatar?.startsWith("http") == false && setting.userDetail?.avatar?.startsWith("/upload/picture") == false)
                        "/upload/picture" + setting.userDetail?.avatar
                    else setting?.userDetail?.avatar
            CommonUtils.load(binding.rivHead, avatar)
        }
        binding.tvName.text = setting?.userDetail?.name

        // Outside BDC mode, only the first channel and its first currency are used. With no
        // channel the balance text and list stay unset.
        if (!bdcMode) {
            setting?.channels?.firstOrNull()?.run {
                if (!channelPic.isNullOrEmpty()) {
                    CommonUtils.load(binding.ivRewardGold, channelPic)
                }
                binding.tvRewardGold.text = currencyNum
                amounts =
                        CollectionUtils.mapNotNullToList(currencys?.firstOrNull()?.amounts) { it }
                showAmounts(amounts)
            }
        } else {
            // BDC mode ignores setting's channels and shows the free amount from infoBean instead.
            binding.ivRewardGold.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_bdc, mContext))
            binding.tvRewardGold.text = CurrencyFormatter.formatNumber(infoBean?.freeAmount)
            amounts = giftList
            showAmounts(amounts)
        }
        binding.tvSelectAmount.text = ResourceUtils.getString(R.string.select_amount)
        binding.stvReward.text = ResourceUtils.getString(R.string.reward_value)
        ViewExtensions.clickNoRepeat(binding.stvReward) {
            // Before any item is tapped, the button does nothing. After a tap it dismisses even
            // when the item is not an ItemBDCGiftBean; in that case the callback is skipped.
            if (amountSelected) {
                (amounts?.getOrNull(selectedIndex) as? ItemBDCGiftBean)?.let { callBack?.onGiftSelected(it) }
                dismiss()
            }
        }
        ViewExtensions.clickNoRepeat(binding.ivClose) {
            dismiss()
        }
    }

    private fun showAmounts(amountList: List<Any>?) {
        // Passes 3 in BDC mode and 4 otherwise.
        RecyclerViewUtils.adapter(binding.rvReward, adapter, if (bdcMode) 3 else 4)
        adapter.setNewData(amountList as List<ItemBDCGiftBean>?)
        // Each call registers the listener again, so every tap is routed to selectAmount with the
        // adapter position.
        adapter.setOnItemClickListener { _, _, position ->
            selectAmount(position)
        }
    }

    fun selectAmount(index: Int) {
        selectedIndex = index
        binding.stvReward.apply {
            // These colors give the button its active look the first time an item is picked.
            setSolid(CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue))
            setPressBgColor(CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue_press))
            setTextColor(CommonUtils.getColor4(mContext, R.color.colorTextWhite))
        }
        amountSelected = true
        // A full refresh lets the adapter redraw both the old and the new highlighted item.
        adapter.selectedPosition = index
        adapter.notifyDataSetChanged()
    }

    /**
     * Receives the picked gift just before the sheet closes.
     */
    interface CallBack {
        fun onGiftSelected(gift: ItemBDCGiftBean?)
    }
}
