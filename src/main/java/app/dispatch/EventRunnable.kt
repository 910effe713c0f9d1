package app.dispatch

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.selvalor.online.databinding.ActivityCalculatorFinancialBinding
import com.selvalor.online.databinding.FragmentDiscoverBinding
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.lib.turms.ui.view.keyboard.InputPanelLayout
import kotlin.jvm.internal.Ref

/**
 * eventType으로 분기하여 first/second 인자로 해당 작업을 실행한다.
 */
class EventRunnable(
    val eventType: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        // Each branch casts first and second to fixed types. A mismatch with eventType throws
        // ClassCastException only when run() executes.
        when (eventType) {
            // Kinds 0 to 5, 7, 8, 10 to 14 and 16 to 18 and the else branch (player, app-event,
            // strict-mode, float-window and search-index copies) are never constructed: dropped.
            6 -> InputPanelLayout.focusInput(first as EditText, second as InputPanelLayout)
            9 -> {
                val fragment = first as DiscoverFragment
                // The ref is read when the runnable runs, so the page is the value held then, not
                // at construction.
                val targetIndex = second as Ref.IntRef
                (fragment.mViewBind as FragmentDiscoverBinding).viewPager.setCurrentItem(targetIndex.element)
            }
            15 -> {
                val b = first as ActivityCalculatorFinancialBinding
                val thisRef = second as CalculatorFinancialActivity
                // Focus comes before showSoftInput because the keyboard attaches to the focused
                // view. Flag 1 is SHOW_IMPLICIT. A null service leaves the keyboard hidden.
                b.etAmountValue.requestFocus()
                (thisRef.getSystemService("input_method") as? InputMethodManager)
                    ?.showSoftInput(b.etAmountValue, 1)
            }
        }
    }
}
