/*
 * List adapter for dialogs whose rows show formatter's text for each item, aligned by textGravity.
 */
package com.lib.turms.ui.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.bold
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.textSize
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.adapter.EasyRVHolder

class DialogListAdapter<T>(ctx: Context, val formatter : (T) -> String) : BaseDialogListAdapter<T>(ctx,  R.layout.chat_item_dialog_list) {

	/**
	 * Changing the gravity rebinds every row so that visible rows pick it up.
	 */
	override var textGravity: Int = Gravity.CENTER
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun EasyRVHolder.bindData(position: Int, item: T) {
		val txtItem = getView(R.id.txtItem) as TextView
		txtItem.gravity = textGravity
		// The row at the adapter's selected position is bold at chat_textSize16; other rows are
		// regular at chat_textSize14.
		if (position == selected) {
			txtItem.bold(true)
			txtItem.textSize(R.dimen.chat_textSize16)
		} else {
			txtItem.bold(false)
			txtItem.textSize(R.dimen.chat_textSize14)
		}
		txtItem.text = formatter.invoke(item)
		// Hides the divider on the last row only: with 3 items, position 2 has no divider.
		if(position >= itemCount - 1){
			getView<View>(R.id.viewLine).gone()
		}else{
			getView<View>(R.id.viewLine).visible()
		}
	}

}
