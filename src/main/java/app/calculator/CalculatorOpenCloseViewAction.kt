/*
 * Handles clicks on the open/close calculator view according to the mode given at construction.
 * Modes 0 and 1 pass that number to setCalculatorType, and any other mode fills both price fields
 * from the latest tick of the fragment's symbol, with ask on the left and bid on the right.
 */
package app.calculator

import android.view.View
import com.selvalor.online.databinding.FragmentCalculatorOpenCloseBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorOpenCloseFragment
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.builder.WebSocketLib
import io.reactivex.internal.observers.ValueFormatUtils

class CalculatorOpenCloseViewAction(private val fragment: CalculatorOpenCloseFragment, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                fragment.setCalculatorType(0)
            }
            1 -> {
                fragment.setCalculatorType(1)
            }
            else -> {
                val symbolName = fragment.symbolName
                SymbolCache.isDataReady
                // If no tick is returned for the symbol, the fields and values stay unchanged.
                WebSocketLib.getVarietyTick(symbolName)?.let { symbolBean ->
                    val digitsOrDefault = SymbolCache.getDigitsOrDefault(2, fragment.symbolName)
                    val highStr = AppRes.formatDecimal(digitsOrDefault, 4, ValueFormatUtils.toDouble(symbolBean.ask))
                    val lowStr = AppRes.formatDecimal(digitsOrDefault, 4, ValueFormatUtils.toDouble(symbolBean.bid))
                    fragment.viewBinding!!.let {
                        (it as FragmentCalculatorOpenCloseBinding).leftEdit.setText(highStr)
                        it.rightEdit.setText(lowStr)
                        // The values are parsed back from the formatted strings, so they match
                        // what the fields show, rounding included.
                        fragment.leftValue = ValueFormatUtils.parseDoubleOrDefault(highStr, 0.0)
                        fragment.rightValue = ValueFormatUtils.parseDoubleOrDefault(lowStr, 0.0)
                    }

                }
            }
        }
    }

}
