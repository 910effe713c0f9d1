/*
 * Bottom sheet for picking a count from 1 to 30. onCreate sets the title, attaches a
 * FloatCountValueAdapter that starts with the current selection, and loads the list. Tapping a row
 * moves the check mark to that value, passes the value to listener and closes the sheet. The close
 * icon only dismisses and does not call listener.
 */
package com.selvalor.online.ui.mine.garvaLor.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding
import com.selvalor.online.ui.mine.garvaLor.adapter.FloatCountValueAdapter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import app.data.filter.CollectionUtils
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import kotlin.reflect.jvm.internal.PopupUtils

@SuppressLint("ViewConstructor")
class FloatCountValuePopup(
    var mContext: Context,
    internal val selectedValue: Int,
    var listener: ((Int) -> Unit)?
) : BottomPopupView(mContext) {

    /**
     * Bound lazily, so bind first runs in onCreate, after the popup layout has been inflated into
     * popupImplView.
     */
    private val binding by lazy { PopupBonusEventGearsBottomBinding.bind(popupImplView) }
    private val list by lazy { (1..30).toList() }
    private val adapter by lazy { FloatCountValueAdapter(selectedValue) }

    override fun getImplLayoutId(): Int = R.layout.popup_bonus_event_gears_bottom

    /**
     * Limits the sheet height to the screen height scaled by 0.8f.
     */
    override fun getMaxHeight(): Int = PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.8f)

    override fun onCreate() {
        binding.bonusEventTitle.text = AppRes.getStringById(R.string.float_symbol_count_select)
        RecyclerViewUtils.setVerticalAdapter(
            binding.amountList,
            adapter
        )

        adapter.setNewData(list)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val count = CollectionUtils.getOrNullSafe(position, quickAdapter.data) as? Int ?: return@setOnItemClickListener

            adapter.selectedValue = count
            adapter.notifyDataSetChanged()
            listener?.invoke(count)

            dismiss()
        }

        ViewExtensions.setClick(binding.closeIcon) {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
