/*
 * Shows a bottom sheet that lists strings through BottomListAdapter and reports only the index of
 * the tapped row. onCreate attaches the adapter to rvApply, adds dividers, loads list, and wires
 * the row taps and the close icon. A tap dismisses the sheet first and then calls onItemSelected,
 * while ivClose only dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.BottomListAdapter
import com.selvalor.online.databinding.PopupBottomListBinding
import com.selvalor.online.widget.CustomDecoration
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.core.BottomPopupView
import account.listeners.AccountApplyTypeCallback
import app.util.view.RecyclerViewUtils

class BottomListPopup(var mContext: Context, var list: MutableList<String>, callBack: AccountApplyTypeCallback?): BottomPopupView(mContext) {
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

    private val adapter by lazy { BottomListAdapter() }

    /**
     * 绑定
     */
    private val binding by lazy { PopupBottomListBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_list

    override fun getMaxHeight(): Int
        = kotlin.reflect.jvm.internal.PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5F)

    public override fun onCreate() {
        RecyclerViewUtils.setVerticalAdapter(binding.rvApply, adapter)
        binding.rvApply.addItemDecoration(CustomDecoration(mContext, R.drawable.shape_custom_decoration, DensityUtils.dp(15.0F)))
        // list is non-null by its type, so the adapter always gets a list, though that list may be
        // empty.
        adapter.setNewData(list)

        /**
         * 列表点击
         */
        adapter.setOnItemClickListener { _, _, position ->
            this.dismiss()
            this.callBack?.onItemSelected(position)
        }

        /**
         * 关闭
         */
        binding.ivClose.setOnClickListener { this.dismiss() }
    }
}
