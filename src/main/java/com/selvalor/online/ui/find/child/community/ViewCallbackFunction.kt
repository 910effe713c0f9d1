/*
 * Small callback fixed by selector. Selector 0 sets the captured value as the text of the
 * AppCompatTextView it receives. Any other selector casts the captured value to
 * ComplaintFinishActivity and finishes it.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.selvalor.online.base.activity.BaseActivity

class ViewCallbackFunction(private val view: Any?, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (selector) {
            0 -> {
                val text = view as String?
                val textView = it as AppCompatTextView
                textView.text = text
            }

            else -> {
                val activity: BaseActivity = view as ComplaintFinishActivity
                // The argument is not used, but the cast throws if it is not a View.
                it as View
                activity.finish()
            }
        }
    }
}
