/*
 * Centered dialog that lets the user pick one stop-loss option and one take-profit option for a
 * symbol, then returns both through onConfirm. onCreate builds the two option lists from the
 * symbol, each led by a 0.0 entry shown as not set. It then calls buildSlViews and buildTpViews
 * with true, which inflate one chip per option. A chip click stores its index and price and
 * rebuilds its row with false. That pass reuses the cached chips and only refreshes their text and
 * colors. Confirm hands over the two stored prices and dismisses.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSlptBinding
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.VarietiesBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.internal.observers.ValueFormatUtils

@SuppressLint("ViewConstructor")
class SLTPPopup constructor(
    context: Context,
    var symbol: VarietiesBean.SymbolListBean?,
    var volume: Double,
) : CenterPopupView(context) {

    /**
     * Gets the raw option prices, not the volume-scaled amounts shown on the chips. A value of 0.0
     * means not set.
     */
    var onConfirm: ((Double, Double) -> Unit)? = null
    var slSelectedPrice: Double = 0.0
    var tpSelectedPrice: Double = 0.0
    /**
     * Index 0 is the leading 0.0 entry, so both rows open on not set, matching the 0.0 prices
     * above.
     */
    var slSelection = defaultIndex
    var tpSelection = defaultIndex
    var listSl: ArrayList<Double> = arrayListOf()
    var listTp: ArrayList<Double> = arrayListOf()
    private val slViews = mutableListOf<SuperTextView>()
    var tpViewList: ArrayList<SuperTextView> = arrayListOf()

    private val binding by lazy { PopupSlptBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_slpt
    }

    override fun onCreate() {
        ValueFormatUtils.logD("volume = $volume")

        // If the symbol has no options, the list stays empty. No chips are built, and confirm
        // sends 0.0.
        symbol?.slOptionsDoubleCheck?.takeIf { it.isNotEmpty() }?.run {
            listSl.clear()
            listSl.add(0.0)
            listSl.addAll(this)
        }
        symbol?.tpOptionsDoubleCheck?.takeIf { it.isNotEmpty() }?.run {
            listTp.clear()
            listTp.add(0.0)
            listTp.addAll(this)
        }

        binding.apply {
            tvSlName.text = AppRes.getStringById(R.string.deal_stop_loss)
            tvTpName.text = AppRes.getStringById(R.string.deal_stop_profit)
            tvSlHintValue.text = " 10000"
            tvTpHintValue.text = " 10000"

            stvConfirm.text = AppRes.getStringById(R.string.confirm)
        }

        buildSlViews(true)
        buildTpViews(true)

        binding.stvConfirm.setOnClickListener {
            onConfirm?.invoke(slSelectedPrice, tpSelectedPrice)
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirm: ((slPrice: Double, tpPrice: Double) -> Unit)?) {
        this.onConfirm = onConfirm
    }

    /**
     * The true pass inflates, adds to flexSl and caches each chip in slViews. It must run once,
     * because another true pass would append a second set of chips. The false pass reads chips
     * from slViews by index, so the list must not change between passes.
     */
    fun buildSlViews(isInit: Boolean) {
        listSl.forEachIndexed { index, price ->
            val item =
                if (isInit || index >= listSl.size) CommonUtils.inflate(this, R.layout.item_popup_flex) as SuperTextView else slViews[index]
            item.text =
                if (price == 0.0) AppRes.getStringById(R.string.not_set)
                else "$" + AppRes.formatDecimal(1, 4, volume * price)

            val isSelected = slSelection == index
            styleFlexView(item, isSelected)
            // The listener captures this chip's index and price. The rebuild restyles every chip,
            // which clears the highlight on the old selection.
            item.setOnClickListener {
                slSelection = index
                slSelectedPrice = price
                buildSlViews(false)
            }
            if (isInit) {
                binding.flexSl.addView(item)
                slViews.add(item)
            }
        }
        ValueFormatUtils.logD("slFlexSize = ${binding.flexSl.childCount}")
    }

    /**
     * Works the same way as buildSlViews, but for take-profit, using listTp, tpViewList and
     * flexTp.
     */
    fun buildTpViews(isInit: Boolean) {
        listTp.forEachIndexed { index, price ->
            val item =
                if (isInit || index >= listTp.size) CommonUtils.inflate(this, R.layout.item_popup_flex) as SuperTextView else tpViewList[index]
            item.text =
                if (price == 0.0) AppRes.getStringById(R.string.not_set)
                else "$" + AppRes.formatDecimal(1, 4, volume * price)

            val isSelected = tpSelection == index
            styleFlexView(item, isSelected)
            item.setOnClickListener {
                tpSelection = index
                // Stored and used only when confirm is pressed.
                tpSelectedPrice = price
                buildTpViews(false)
            }
            if (isInit) {
                binding.flexTp.addView(item)
                tpViewList.add(item)
            }
        }
        ValueFormatUtils.logD("tpFlexSize = ${binding.flexTp.childCount}")
    }

    /**
     * A selected chip gets a blue fill and stroke with white text; the others get a white fill,
     * the add stroke color and black text.
     */
    private fun styleFlexView(view: SuperTextView, isSelected: Boolean) {
        view.run {
            setStrokeColor(AppRes.getContextColor(if (isSelected) R.color.colorPrimaryBlue else R.color.color_stroke_deal_add, this@SLTPPopup.context))
            setSolid(AppRes.getContextColor(if (isSelected) R.color.colorPrimaryBlue else R.color.white, this@SLTPPopup.context))
            setTextColor(AppRes.getContextColor(if (isSelected) R.color.white else R.color.color_tag_black, this@SLTPPopup.context))
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
