/*
 * Binds rows for three list popups with one EasyAdapter. The type given at construction picks the
 * branch, and popup is cast to the matching popup class, so a mismatched pair throws
 * ClassCastException on the first bind. Every item is cast to String and written into tv_text. The
 * image, check mark, colors and gravity come from the popup kind and the preview values. Each
 * branch sets every view property it touches in both outcomes, so recycled holders carry no stale
 * state.
 */
package app.popup2

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.popup.PopupColors
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.util.j
import com.lxj.xpopup.widget.CheckView

// type 0 binds items of an attach list popup, 1 of a bottom list popup, anything else of a center list popup.
class PopupListAdapter(val popup:BasePopupView,
                                data:List<Any>, layoutId:Int, val type:Int) : EasyAdapter<Any>(data,layoutId) {

        /**
         * Runs for each visible row. Non-String items fail at the cast before any view is touched.
         */
        override fun convert(holder: ViewHolder, item: Any, pos: Int) {
            when (type) {
                0 -> {
                    val data = item as String
                    holder.getView<TextView>(R.id.tv_text)?.text = data
                    val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                    val h = popup as AttachListPopupView
                    // The image appears only when preview.P exists and has an entry at pos. For
                    // example, with size 3, rows 0 to 2 get backgrounds and row 3 takes the else
                    // path.
                    if (preview.P != null && preview.P!!.size > pos) {
                        if (iv_image != null) {
                            j.n(iv_image, true)
                            iv_image.setBackgroundResource(preview.P!![pos])
                        }
                    } else {
                        j.n(iv_image, false)
                    }
                    // Text color is reset on every bind so recycled rows lose any earlier
                    // highlight.
                    holder.getView<TextView>(R.id.tv_text).setTextColor(h.resources.getColor(R.color._xpopup_dark_color))
                    // Row gravity comes from preview.N, the same for every row.
                    holder.getView<LinearLayout>(R.id._ll_temp).gravity = preview.N
                }
                1 -> {
                    val data = item as String
                    holder.getView<TextView>(R.id.tv_text)?.text = data
                    val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                    val h = popup as BottomListPopupView
                    // Bottom and center popups never show the item image.
                    iv_image?.visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_text).setTextColor(h.resources.getColor(R.color._xpopup_dark_color))
                    // When preview.I is not -1, only the row whose pos equals preview.I shows the
                    // check and uses the primary color. Other rows use the title color. Text
                    // aligns END when j.m(h.context) is true and START otherwise.
                    if (preview.I != -1) {
                        // Checked with getViewOrNull first, so layouts without a check_view skip
                        // the check-mark updates instead of failing.
                        if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                            holder.getView<CheckView>(R.id.check_view).visibility = if (pos == preview.I) View.VISIBLE else View.GONE
                            holder.getView<CheckView>(R.id.check_view).setColor(PopupColors.primaryColor)
                        }
                        holder.getView<TextView>(R.id.tv_text).setTextColor(if (pos == preview.I) PopupColors.primaryColor else h.resources.getColor(R.color._xpopup_title_color))
                        holder.getView<TextView>(R.id.tv_text).gravity = if (j.m(h.context)) Gravity.END else Gravity.START
                    } else {
                        if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                            holder.getView<CheckView>(R.id.check_view).visibility = View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_text).gravity = Gravity.CENTER
                    }
                }
                else -> {
                    // Mirrors type 1, but the popup must be a CenterListPopupView and the marked
                    // row comes from preview.E.
                    val data = item as String
                    holder.getView<TextView>(R.id.tv_text)?.text = data
                    val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                    val h = popup as CenterListPopupView
                    iv_image?.visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_text).setTextColor(h.resources.getColor(R.color._xpopup_dark_color))
                    // A value of -1 in preview.E means no selection. Rows are then centered and
                    // the check view is hidden.
                    if (preview.E != -1) {
                        if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                            holder.getView<CheckView>(R.id.check_view).visibility = if (pos == preview.E) View.VISIBLE else View.GONE
                            holder.getView<CheckView>(R.id.check_view).setColor(PopupColors.primaryColor)
                        }
                        holder.getView<TextView>(R.id.tv_text).setTextColor(if (pos == preview.E) PopupColors.primaryColor else h.resources.getColor(R.color._xpopup_title_color))
                        holder.getView<TextView>(R.id.tv_text).gravity = if (j.m(h.context)) Gravity.END else Gravity.START
                    } else {
                        if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                            holder.getView<CheckView>(R.id.check_view).visibility = View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_text).gravity = Gravity.CENTER
                    }
                }
            }
        }
}
