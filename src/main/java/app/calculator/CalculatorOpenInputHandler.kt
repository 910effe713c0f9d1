/*
 * Handles text typed into the open-price field by parsing it into the fragment's leftValue and
 * then calling reportProfitPoint, so the report sees the new value.
 */
package app.calculator

import app.util.view.ViewExtensions
import com.selvalor.online.ui.find.child.calculator.CalculatorOpenCloseFragment
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref

class CalculatorOpenInputHandler(private val lastInput: Ref.ObjectRef<String?>, private val fragment: CalculatorOpenCloseFragment) : (String) -> Unit {

    override fun invoke(input: String) {
        // When this input or the previous one in lastInput starts with ".",
        // leftValue stays unchanged.
        if (input.startsWith(".") || ViewExtensions.isTrue(lastInput.element?.let { it.startsWith(".") })) {
            return
        }
        // 0.0 is passed as the fallback for text that does not parse.
        fragment.leftValue = ValueFormatUtils.parseDoubleOrDefault(input, 0.0)
        fragment.reportProfitPoint()

    }

}
