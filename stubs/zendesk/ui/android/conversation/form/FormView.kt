// Stand-in for the Zendesk UI SDK (not served by any registry): the conversation form view that shows a form's
// fields one after another; only what the app's merged lambda (HedgingTransferNavigator, type 1) reaches is here.
package zendesk.ui.android.conversation.form

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The fields the form shows, by position. */
    val fields: MutableList<DisplayedField> = mutableListOf()

    /** Position of the field the form shows as current. */
    var currentPosition: Int = 0

    companion object {
        /**
         * Puts [field] at [position] of [form] (appending when the position is past the end) and makes
         * [nextPosition] the current one. Returns the field that held the position before, or null.
         */
        @JvmStatic
        fun d(form: FormView, position: Int, field: DisplayedField, nextPosition: Int): DisplayedField? {
            val previous = form.fields.getOrNull(position)
            if (position in form.fields.indices) form.fields[position] = field else form.fields.add(field)
            form.currentPosition = nextPosition
            return previous
        }
    }
}
