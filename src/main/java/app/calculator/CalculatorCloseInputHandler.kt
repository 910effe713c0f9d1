package app.calculator

import app.util.view.ViewExtensions
import com.selvalor.online.ui.find.child.calculator.CalculatorOpenCloseFragment
import io.reactivex.internal.observers.g_2
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

class CalculatorCloseInputHandler(private val lastInput: Ref.ObjectRef<String?>, private val fragment: CalculatorOpenCloseFragment) : (String) -> Unit {

    override fun invoke(input: String) {
        // When the StringsKt.W check on "." matches this input or the previous one in lastInput,
        // rightValue stays unchanged.
        if (StringsKt.W(input, ".") || ViewExtensions.isTrue(lastInput.element?.let { StringsKt.W(it, ".") })) {
            return
        }
        fragment.rightValue = g_2.Y(input, 0.0)
        fragment.reportProfitPoint()
    }

}
