/*
 * Shows a bottom sheet that lists strings through BottomSubscribeListAdapter and reports the index
 * of the tapped row. onCreate attaches the adapter to subscribeList, adds 15dp dividers and loads
 * list. A tap calls onItemSelected with the row position and then dismisses the sheet, while the
 * close button only dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.BottomSubscribeListAdapter
import com.selvalor.online.databinding.PopupMarketSubscribeHourBinding
import com.selvalor.online.ui.home.child.chart.SubscribeListCallBack
import com.selvalor.online.widget.CustomDecoration
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.RecyclerViewUtils

class BottomSubscribeListPopup(var mContext: Context, var list: MutableList<String>?, callBack: SubscribeListCallBack?): BottomPopupView(mContext) {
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
         */
        fun onItemSelected(position: Int?)
    }

    /**
     * Public and mutable, so the receiver can be replaced before a tap; when it is null, a tap
     * only closes the sheet.
     */
    var callBack: CallBack? = callBack

    private val adapter by lazy { BottomSubscribeListAdapter() }

    /**
     * 绑定
     */
    private val binding by lazy { PopupMarketSubscribeHourBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_market_subscribe_hour

    override fun getMaxHeight(): Int = kotlin.reflect.jvm.internal.PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5F)

    public override fun onCreate() {
        RecyclerViewUtils.setVerticalAdapter(binding.subscribeList, adapter)
        binding.subscribeList.addItemDecoration(CustomDecoration(mContext, R.drawable.shape_custom_decoration, DensityUtils.dp(15.0F)))
        // A null list is passed straight to the adapter, with no empty list put in its place.
        adapter.setNewData(list)

        /**
         * 列表点击
         */
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onItemSelected(position)
            this.dismiss()
        }

        /**
         * 关闭
         */
        binding.closeButton.setOnClickListener { this.dismiss() }
    }
}
