package app.dispatch

import android.content.Context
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
            // Dropped, each naming what neither the tree nor a served library holds under that name:
            // kinds 0 to 4 took a PlayerBridge (not in the tree); 5 called suggestions.PredictionProcessor;
            // 7 and 8 called FragmentStrictMode.b and a, shrunk names; 10, 11, 12 and 16 ran Facebook
            // app-event copies (appevents.AppEventsSender, GraphLogger, EventBatch, com.facebook.s_2);
            // 13 read easyfloat.EasyFloatWindow; 14 called MetadataViewObserver.b, private in the served
            // library; 17 and 18 ran indexing.SearchIndexer; the else branch called MessageReceiptView.g,
            // a Zendesk internal.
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
                // view. A null service leaves the keyboard hidden.
                b.etAmountValue.requestFocus()
                (thisRef.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(b.etAmountValue, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
