/*
 * Sends a click on a RecyclerView row or one of its child views to the adapter's listeners, routed
 * by the clickType given at construction.
 */
package app.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

class ItemClickDispatcher<T : Any>(
    val holder: RecyclerView.ViewHolder,
    val adapter: BaseQuickAdapter<T, *>,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // 点击Item事件
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder has no current bound position, so the click is
                // dropped rather than sent with a stale index.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.b?.d(adapter, view, position)
                }
            }

            else -> {
                // 点击Item子View事件
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Every non-zero clickType takes this route, and the listener is looked up by
                    // the clicked view's id.
                    adapter.c?.get(view.id)?.a(adapter, view, position)
                }
            }
        }
    }
}
