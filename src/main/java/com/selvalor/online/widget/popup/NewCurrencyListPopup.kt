/*
 * Bottom sheet listing CurrencyBean items: tapping one hands it to listener and closes the sheet,
 * and the close button only closes it. The clicked item is looked up in the same list given to the
 * adapter, so positions line up.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.NewCurrencyListAdapter
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.databinding.PopupNewCurrencyListBinding
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.setClick
import app.util.view.setVerticalAdapter
/**
 * 新品币列表弹窗
 */
class NewCurrencyListPopup(
    mContext: Context,
    private val list: List<CurrencyBean>?,
    var listener: ((CurrencyBean) -> Unit)?
) : BottomPopupView(mContext) {
    private val binding by lazy { PopupNewCurrencyListBinding.bind(popupImplView) }
    /**
     * Created lazily on first use in onCreate, together with the binding.
     */
    private val adapter by lazy { NewCurrencyListAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_currency_list
    }

    override fun onCreate() {
        binding.currencyList.setVerticalAdapter(adapter)
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = list?.getOrNull(position)
            item?.let { listener?.invoke(it) }
            dismiss()
        }
        binding.closeButton.setClick {
            dismiss()
        }
    }
}
