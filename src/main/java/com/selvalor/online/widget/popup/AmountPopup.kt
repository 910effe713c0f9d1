/*
 * Dropdown attached to an anchor view that lists the volumes strings in a vertical RecyclerView
 * through PopupAmountAdapter. The adapter's popup property gets an AmountConfirmListener built on
 * this popup, and onItemClickListener is kept for that listener to reach.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.PopupAmountAdapter
import com.selvalor.online.databinding.PopupAmountBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * 功能说明：金额选择弹窗，提供成交数量的选择列表。
 * 参数说明：volumes 为可选金额列表，onItemClickListener 在用户点击后返回具体金额。
 */
class AmountPopup(
    context: Context,
    var volumes: MutableList<String>?,
    var onItemClickListener: ((String) -> Unit)?,
) : AttachPopupView(context) {
    /**
     * Bound on first access, which happens in onCreate.
     */
    private val binding: PopupAmountBinding by lazy {
        PopupAmountBinding.bind(popupContentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_amount
    }

    override fun onCreate() {
        val adapter = PopupAmountAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // volumes may be null and is passed as is.
        adapter.setNewData(volumes)
        adapter.popup = AmountConfirmListener(this)
    }
}
