/*
 * Shows a bottom sheet that lists integers through BottomFrequencyListAdapter. A tap reports its
 * position and the tapped item as text. onCreate sets up the vertical list, its dividers and its
 * data, then wires the taps. A tap calls callBack and then dismisses the sheet, while the close
 * button only dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.BottomFrequencyListAdapter
import com.selvalor.online.databinding.PopupMarketSubscribeHourBinding
import com.selvalor.online.ui.home.child.chart.FrequencyListCallBack
import com.selvalor.online.widget.CustomDecoration
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.RecyclerViewUtils

class BottomFrequencyListPopup(var mContext: Context, var list: MutableList<Int>?, callBack: FrequencyListCallBack?): BottomPopupView(mContext) {
    companion object {
        const val NONE = 0
    }

    /**
     * 接口回调
     */
    interface CallBack {
        /**
         * 选择完成
         * @param position 位置
         * @param text 选择结果
         */
        fun onFrequencySelected(position: Int?, text: String?)
    }

    /**
     * Public and mutable, so the receiver can be replaced before a tap; when it is null, a tap
     * only closes the sheet.
     */
    var callBack: CallBack? = callBack

    private val adapter by lazy { BottomFrequencyListAdapter() }

    /**
     * 绑定
     */
    private val binding by lazy { PopupMarketSubscribeHourBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_market_subscribe_hour

    override fun getMaxHeight(): Int = kotlin.reflect.jvm.internal.PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5F)

    public override fun onCreate() {
        RecyclerViewUtils.setVerticalAdapter(binding.subscribeList, adapter)
        // Dividers are drawn from shape_custom_decoration, with a 15dp value passed to
        // CustomDecoration.
        binding.subscribeList.addItemDecoration(CustomDecoration(mContext, R.drawable.shape_custom_decoration, DensityUtils.dp(15.0F)))
        adapter.setNewData(list)

        /**
         * 列表点击
         */
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onFrequencySelected(position, adapter.getItem(position)?.toString())
            this.dismiss()
        }

        /**
         * 关闭
         */
        binding.closeButton.setOnClickListener { this.dismiss() }
    }
}
