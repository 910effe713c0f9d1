/*
 * Shows the given banks as a vertical list in a bottom sheet and reports which one was tapped.
 * onCreate fills a BankRvAdapter with bankList and separates rows with 1 dp divider lines. A tap
 * dismisses the popup, then passes the position and the matching bankList entry to
 * onItemClickAction, which is set directly or through setItemClickAction.
 */
package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.library_base.utils.LazyDimens
import com.meltelor.library_base.widget.divider.LinearItemDecoration
import com.meltelor.libres.R.color
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.adapter.BankRvAdapter
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.databinding.PopupBankListBinding
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.setVerticalAdapter
class BankListPopup(context: Context, private val bankList : List<BankItem>) : BottomPopupView(context) {

    private val binding by lazy {
        PopupBankListBinding.bind(popupImplView)
    }

    var onItemClickAction  : ((Int, BankItem)->Unit)? = null

    override fun getImplLayoutId(): Int {
        return layout.popup_bank_list
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at LazyDimens.getWidth() minus 250 dp in pixels; for example, 1080 px at
        // 3x density gives 1080 - 750 = 330 px.
        return LazyDimens.getWidth() - ValueFormatUtils.dp2px(250)
    }

    fun setItemClickAction(onItemClickAction: ((Int, BankItem) -> Unit)?) {
        this.onItemClickAction = onItemClickAction
    }

    override fun onCreate() {
        val adapter = BankRvAdapter()
        binding.banks.setVerticalAdapter(adapter)
        val lineColor = ResourceUtils.getColor(context, color.line_2)
        binding.banks.addItemDecoration(LinearItemDecoration(ValueFormatUtils.dp2px(1 as Number), lineColor))
        adapter.submitList(bankList)
        adapter.setOnItemClickListener({ _, _, position: Int ->
            dismiss()
            // Indexes bankList by the tapped position, so it assumes the adapter shows that same
            // list in the same order.
            onItemClickAction?.invoke(position, bankList[position])
        })
    }

}
