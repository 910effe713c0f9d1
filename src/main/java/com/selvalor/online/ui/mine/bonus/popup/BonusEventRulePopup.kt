/*
 * Centered dialog that explains the bonus event rules. It shows two fixed texts, a bottom text
 * filled from the last bean in the list, and a table with a header row followed by one row per
 * bean. The table is built once in onCreate and shown with a vertical adapter.
 */
package com.selvalor.online.ui.mine.bonus.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBonusEventRuleBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventRuleAdapter
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.bonus.bean.BonusEventRuleBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setVerticalAdapter
@SuppressLint("ViewConstructor")
class BonusEventRulePopup(
    var mContext: Context,
    private val list: MutableList<BonusEventBean>?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val binding by lazy { PopupBonusEventRuleBinding.bind(popupImplView) }
    private val adapter by lazy { BonusEventRuleAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bonus_event_rule
    }

    /**
     * Width is capped at 90% of the app width, and height at 65% of screen height.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    override fun onCreate() {
        binding.apply {
            titleText.text = AppRes.getStringById(R.string.rules)
            topText.text = AppRes.getStringById(R.string.bonus_event_rule_content_top)
            // The last bean supplies the cash and per-lot amount in the bottom text; an empty or
            // null list leaves cash as an empty string.
            val bean = list?.lastOrNull();
            bottomText.text = AppRes.getFormattedString(
                R.string.bonus_event_rule_content_bottom,
                bean?.cash ?: "",
                "${bean?.perAmount}/${AppRes.getStringById(R.string.lot)}",
                AppRes.getStringById(R.string.app_name),
                AppRes.getStringById(R.string.app_name)
            )
            confirmButton.text = AppRes.getStringById(R.string.confirm)
            confirmButton.setClick {
                dismiss()
            }
            // This ruleList is the binding's list view. The local list of the same name is only
            // declared on the next line and shadows it from there on.
            ruleList.setVerticalAdapter(adapter)
            val ruleList = ArrayList<BonusEventRuleBean>()
            ruleList.add(
                BonusEventRuleBean(
                    AppRes.getStringById(R.string.bonus_event_rule_num),
                    AppRes.getStringById(R.string.bonus_event_rule_cash),
                    AppRes.getStringById(R.string.bonus_event_rule_bonus),
                    AppRes.getStringById(R.string.bonus_event_rule_lot),
                    AppRes.getStringById(R.string.bonus_event_rule_day),
                )
            )
            // Rows are numbered from 1, so the first bean becomes row 1. The per-amount column is
            // a dollar sign, the amount and the lot unit, and the day column joins validDay with
            // the days text.
            list?.forEachIndexed { index, bean ->
                ruleList.add(
                    BonusEventRuleBean(
                        "${index + 1}",
                        bean?.cash,
                        bean?.gear,
                        "$${bean?.perAmount}/${AppRes.getStringById(R.string.lot)}",
                        "${bean?.validDay}${AppRes.getStringById(R.string.days)}",
                    )
                )
            }
            adapter.setNewData(ruleList)
        }
    }
}
