/*
 * Bottom sheet listing bonus event gears from the given list in one adapter. Clicking an entry
 * whose getState() is not 2 marks it as selected, reports its position to listener and closes the
 * sheet. Entries in state 2 ignore clicks and leave the sheet open.
 */
package com.selvalor.online.ui.mine.bonus.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventAdapter
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import app.data.filter.CollectionUtils
import app.util.view.setClick
import app.util.view.setVerticalAdapter
@SuppressLint("ViewConstructor")
class BonusEventGearsPopup(
    var mContext: Context,
    var list: MutableList<BonusEventBean>?,
    internal val kind: Int = DEFAULT_TYPE,
    var listener: ((Int) -> Unit)?
) : BottomPopupView(mContext) {
    private val binding by lazy { PopupBonusEventGearsBottomBinding.bind(popupImplView) }
    private val adapterGears by lazy { BonusEventAdapter() }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bonus_event_gears_bottom
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of screen height, e.g. 1600 px on a 2000 px screen.
        return (DensityUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        binding.apply {
            bonusEventTitle.text = AppRes.getStringById(R.string.bonus_event_gears_popup_title)
            amountList.setVerticalAdapter(adapterGears)
            adapterGears.setNewData(list)
            // The position passed to listener follows the order of list as given to setNewData, so
            // callers can look up the gear by that index.
            adapterGears.setOnItemClickListener { adapter, _, position ->
                (CollectionUtils.getOrNullSafe(position, adapter.data) as? BonusEventBean)?.let { bean ->
                    if (bean.getState() == 2) return@setOnItemClickListener
                    adapterGears.selectedPosition = position
                    adapterGears.notifyDataSetChanged()
                    listener?.invoke(position)
                    dismiss()
                }
            }
            closeIcon.setClick {
                dismiss()
            }
        }
    }
}
