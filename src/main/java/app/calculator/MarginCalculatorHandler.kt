/*
 * Serves as the single callback for several controls of the margin calculator fragment, with type
 * choosing the action. Type 0 sets the currency from a CurrencyBean. Type 5 looks the currency up
 * by area code. Both then refresh the conversion. Types 1 to 4 take a View and open the symbol
 * picker (request 1300), open the chart, recalculate with the handler shown, or show the currency
 * popup. Any other type treats the value as typed volume text. The value's runtime type must match
 * the type, or the cast throws ClassCastException.
 */
package app.calculator

import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class MarginCalculatorHandler(
    private val fragment: CalculatorMarginFragment,
    private val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The nullable cast lets a null value clear the currency.
                fragment.currency = value as CurrencyBean?
                fragment.updateConversion()
            }

            1 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                value as View
                fragment.startActivityForResult(CalculatorSymbolActivity::class.java, 1300)
            }

            2 -> fragment.openChart(value as View)

            3 -> {
                value as View
                fragment.calculateMargin(showHandler = true)
            }

            4 -> fragment.showCurrencyPopup(value as View)

            5 -> {
                // 根据区号查找对应的币种
                val areaCode = value as String
                // The first currency with a matching area_code wins; no match leaves
                // currency null.
                fragment.currency = fragment.currencyList?.firstOrNull { it?.area_code == areaCode }
                fragment.updateConversion()
            }

            else -> {
                // Text beginning with "." is neither parsed nor used for recalculation; it only
                // resets the field colour to the normal one.
                val text = value as String
                if (!text.startsWith(".")) {
                    // Unparseable text counts as 0.0 volume.
                    fragment.volume = ValueFormatUtils.parseDoubleOrDefault(text, 0.0)
                    fragment.calculateMargin(showHandler = false)

                    // 超出手数范围时标红
                    if (ValueFormatUtils.parseDoubleOrDefault(text, 0.0) < ValueFormatUtils.parseDoubleOrDefault(CollectionUtils.getItem(0, fragment.volumeList), 0.0)) {
                        fragment.mViewBind.volumeEdit.setTextColor(
                            ResourceUtils.getColor(R.color.color_dark_red, fragment.requireActivity())
                        )
                    } else if (ValueFormatUtils.parseDoubleOrDefault(text, 0.0) > ValueFormatUtils.parseDoubleOrDefault(
                            CollectionUtils.getItem(fragment.volumeList.size - 1, fragment.volumeList),
                            0.0
                        )
                    ) {
                        fragment.mViewBind.volumeEdit.setTextColor(
                            ResourceUtils.getColor(R.color.color_dark_red, fragment.requireActivity())
                        )
                    } else {
                        fragment.mViewBind.volumeEdit.setTextColor(
                            ResourceUtils.getColor(R.color.colorSecondBlack, fragment.requireActivity())
                        )
                    }
                } else {
                    fragment.mViewBind.volumeEdit.setTextColor(
                        ResourceUtils.getColor(R.color.colorSecondBlack, fragment.requireActivity())
                    )
                }
            }
        }
    }
}
