/*
 * Shows a bottom sheet that lists IdTypeConfigConfig entries through CertificateTypeListAdapter
 * and reports the tapped row. onCreate attaches the adapter to applyList, adds 15dp dividers and
 * loads list. A tap calls onTypeSelected and then dismisses the sheet, while closeImage only
 * dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.CertificateTypeListAdapter
import com.selvalor.online.bean.IdTypeConfigConfig
import com.selvalor.online.databinding.PopupCertificateTypeListBinding
import com.selvalor.online.ui.mine.child.CertificateTypeSelectListener
import com.selvalor.online.widget.CustomDecoration
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.RecyclerViewUtils

class CertificateTypeListPopup(var mContext: Context, var list: MutableList<IdTypeConfigConfig>?, callBack: CertificateTypeListPopup.CallBack?): BottomPopupView(mContext) {
    companion object {
        const val NONE = 0
    }

    /**
     * 接口回调
     */
    interface CallBack {
        /**
         * 选择类型
         */
        fun onTypeSelected(type: Int)
    }

    /**
     * Public and mutable, so the receiver can be replaced before a tap; when it is null, a tap
     * only closes the sheet.
     */
    var callBack: CallBack? = callBack

    private val adapter by lazy { CertificateTypeListAdapter() }

    /**
     * 绑定
     */
    private val binding by lazy { PopupCertificateTypeListBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_certificate_type_list

    override fun getMaxHeight(): Int = kotlin.reflect.jvm.internal.PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5F)

    public override fun onCreate() {
        RecyclerViewUtils.setVerticalAdapter(binding.applyList, adapter)
        binding.applyList.addItemDecoration(CustomDecoration(mContext, R.drawable.shape_custom_decoration, DensityUtils.dp(15.0F)))
        // A null list is passed straight to the adapter, with no empty list put in its place.
        adapter.setNewData(list)

        /**
         * 列表点击
         */
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onTypeSelected(position)
            this.dismiss()
        }

        /**
         * 关闭
         */
        binding.closeImage.setOnClickListener { this.dismiss() }
    }
}
