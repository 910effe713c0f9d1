/*
 * Binds SelectBean rows for a dialog list: a title with an optional color, an icon, an optional
 * switch and arrow, and a divider hidden under the last row. Switch toggles go to one replaceable
 * listener, along with the item and its position at bind time.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getContextDrawable
import com.selvalor.online.utils.extra.TextViewUtils
import app.util.view.isTrue
import com.selvalor.online.R
import com.chad.library.adapter.base.BaseViewHolder
import com.suke.widget.SwitchButton

internal class DialogListIconAdapter : BaseDialogListAdapter<Any?>(R.layout.item_dialog_list_icon) {
    /**
     * Defaults to a no-op, so rows can be bound before any listener is set.
     */
    private var switchListener: (item: SelectBean, position: Int, isChecked: Boolean) -> Unit ={ _, _, _ ->  }

    public fun setSwitchListener(switchListener: (item: SelectBean, position: Int, isChecked: Boolean) -> Unit) {
        this.switchListener = switchListener
    }

    fun bindItem(holder: BaseViewHolder?, item: SelectBean?) {
        if (holder == null) return
        if (item == null) return
        val position = holder.layoutPosition
        val view = holder.getView<TextView>(R.id.txtItem)

        val txtItem = holder.getView<TextView>(R.id.txtItem)

        txtItem.text = item.title
        // The color is applied only when textColor is non-null.
        item.textColor?.let { TextViewUtils.setTextColor( txtItem,  it) }

        val imgIcon = holder.getView<ImageView>(R.id.imgIcon)
        // With no context the drawable passed is null, which clears the icon.
        imgIcon.setImageDrawable(
            mContext?.let { it.getContextDrawable(item.iconRes) }
        )
        val switchButton = holder.getView<SwitchButton>(R.id.sbItem)
        switchButton.visibility = if (item.showSwitch) View.VISIBLE else View.GONE
        switchButton.isChecked = item.isChecked.isTrue()
        // Registered on every bind, replacing the listener left on a recycled row. The reported
        // position is the layoutPosition captured at this bind.
        switchButton.setOnCheckedChangeListener { _: SwitchButton?, isChecked: Boolean ->
            switchListener.invoke(
                item,
                position,
                isChecked
            )
        }
        val ivItemArrow = holder.getView<View>(R.id.ivItemArrow)
        ivItemArrow.visibility = if (item.showArrow) View.VISIBLE else View.GONE
        // With getItemCount() 4, positions 0 to 2 show the line and position 3 hides it.
        val viewLine = holder.getView<View>(R.id.viewLine)
        // the divider is hidden under the last item
        viewLine.visibility = if (position >= getItemCount() - 1) View.GONE else View.VISIBLE
    }

    /**
     * Items must be SelectBean or null; any other type throws ClassCastException here.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        bindItem(helper, item as SelectBean?)
    }
}
