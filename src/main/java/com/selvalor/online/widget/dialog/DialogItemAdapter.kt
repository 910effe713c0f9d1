/*
 * Binds each SelectBean row of a dialog list: its text and optional colour, its icon, a switch or
 * arrow shown by flag, and a divider on every row but the last. Switch changes go to itemListener
 * with the bean, the row position and the new state. The default listener does nothing.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.chad.library.adapter.base.BaseViewHolder
import com.suke.widget.SwitchButton
import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.util.view.isTrue
import textstyle.setTextColorRes

class DialogItemAdapter(
    layout: Int,
) : BaseDialogListAdapter<Any?>(layout) {

    var itemListener: (SelectBean, Int, Boolean) -> Unit = { _, _, _ -> }

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null holder or item skips the binding.
        val selectBean = item as SelectBean?
        if (helper == null || selectBean == null) return
        val position = helper.layoutPosition
        (helper.getView<TextView>(R.id.txtItem)).text = selectBean.text
        selectBean.color?.let {
            helper.getView<TextView>(R.id.txtItem).setTextColorRes(it)
        }
        val context = mContext
        // 设置item图标
        helper.getView<ImageView>(R.id.imgIcon).setImageDrawable( if (context != null) getDrawable4(selectBean.iconRes, context) else null)
        helper.getView<SwitchButton>(R.id.sbItem).apply {
            visibility = if (selectBean.isSwitchButton) View.VISIBLE else View.GONE
            isChecked = selectBean.readPermits.isTrue
            // The position is captured when the row is bound.
            setOnCheckedChangeListener { _, checked -> itemListener.invoke(selectBean, position, checked) }
        }
        helper.getView<ImageView>(R.id.ivItemArrow).visibility = if (selectBean.isArrowIcon) View.VISIBLE else View.GONE
        // For example, with 3 items, rows 0 and 1 show the line and row 2 hides it.
        helper.getView<View>(R.id.viewLine).visibility = if (position < itemCount - 1) View.VISIBLE else View.GONE
    }
}
