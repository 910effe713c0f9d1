package app.player.util

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.socket.bean.TradeBean
import com.selvalor.online.adapter.DealChartHorizontalRightListAdapter
import com.selvalor.online.widget.web.PhotoThumbnailAdapter

/**
 * Row click of a horizontal list; [kind] picks the list:
 * 1 a trade row of [DealChartHorizontalRightListAdapter]: the tapped row becomes the selected one
 * (the previous selection is kept in headerCount), the list is redrawn and the chart callback gets
 * the row's trade;
 * 3 a thumbnail of [PhotoThumbnailAdapter]: the tapped picture becomes the current one and the
 * photo browser's pager moves to it.
 */
class HorizontalItemClickListener(
    private val adapter: Any,
    private val kind: Int,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val listAdapter = adapter as DealChartHorizontalRightListAdapter
                listAdapter.headerCount = listAdapter.selectedPosition
                listAdapter.selectedPosition = holder.layoutPosition
                listAdapter.notifyDataSetChanged()
                listAdapter.chartCallback.invoke(item as TradeBean)
            }
            3 -> {
                val thumbnails = adapter as PhotoThumbnailAdapter
                val url = item as String
                thumbnails.currentUrl = url
                thumbnails.notifyDataSetChanged()
                thumbnails.itemClickListener?.activity?.getBinding()?.vpPhotoBrowser?.currentItem =
                    thumbnails.data.indexOf(url)
            }
        }
    }
}
