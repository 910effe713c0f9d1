/*
 * Shows a bottom sheet that lists the given subscribe items, separated by a custom decoration, and
 * passes the tapped item to onSubscribeChanged; the close button dismisses it.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import androidx.annotation.LayoutRes
import com.selvalor.online.R
import com.selvalor.online.adapter.SubscribeDetailAdapter
import com.selvalor.online.databinding.PopupMarketSubscribeBinding
import com.selvalor.online.widget.CustomDecoration
import com.lib.views.dialog.BaseFullBottomSheetFragment
import viewext.adapterPrepare

/**
 * Every argument has a default, so the system can make the dialog anew (the device turned); the
 * list and the callback are then empty.
 */
class MarketSubscribeDialog(
    symbol: String = "", private val items: List<*>? = null,
    private val onSubscribeChanged: ((Any?) -> Unit)? = null
) : BaseFullBottomSheetFragment() {

    private var binding: PopupMarketSubscribeBinding? = null
    private val adapter by lazy { SubscribeDetailAdapter() }

    @LayoutRes
    override val dialogLayoutRes = R.layout.popup_market_subscribe

    override fun init(view: View) {
        binding = PopupMarketSubscribeBinding.bind(view).apply {
            subscribeList.adapterPrepare(adapter)
            subscribeList.addItemDecoration(
                CustomDecoration(
                    requireContext(),
                    R.drawable.shape_custom_decoration,
                    0
                )
            )
            // Positions are looked up in items, the same list given to the adapter below, so they
            // match; with no item at that position or no callback, a tap does nothing.
            adapter.setOnItemClickListener { _, _, position ->
                items?.getOrNull(position)?.let {
                    onSubscribeChanged?.invoke(it)
                }
            }
            // The adapter needs SubscribeDetailItemBean elements; the cast checks only that the
            // value is a List, not what it holds.
            adapter.setNewData(items as List<com.selvalor.online.bean.SubscribeDetailItemBean>?)
            closeButton.setOnClickListener { dismiss() }
        }
    }

}
