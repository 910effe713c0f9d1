/*
 * Bottom sheet that lists items of T as text from formatter and reports the one picked. setList
 * fills the adapter and routes clicks to handleItemClick, which lets beforeClickListener veto the
 * click, then records the selection, passes the item to the result listener and dismisses. The
 * sheet is expanded on each resume.
 */
package com.lib.turms.ui.base

import android.content.Context
import android.view.View

import com.lib.turms.R
import com.lib.turms.databinding.ChatDialogListBottomBinding
import com.lib.turms.ktUtil.initLinearVertical

open class ListSelectBottomDialog<T>(private val ctx: Context,formatter : (T) -> String) : BaseFullBottomSheetFragment() {

	private var beforeClickListener: ((T?,Int) -> Boolean)? = null
	private var clickListener: ((T?,Int) -> Unit)? = null

	open val adapter: BaseDialogListAdapter<T> by lazy {
		DialogListAdapter<T>(ctx, formatter)
	}

	private var _binding: ChatDialogListBottomBinding? = null

	/**
	 * A true from beforeClickListener stops the click before selection, result and dismissal.
	 */
	private fun handleItemClick(view: View?, p: Int, t: T) {
		if(beforeClickListener?.invoke(t,p) == true) return
		setSelected(p,true)
		dismiss()
	}

	override fun getDialogLayoutRes() = R.layout.chat_dialog_list_bottom

	override fun View.init() {
		_binding = ChatDialogListBottomBinding.bind(this)
		binding.rvList.initLinearVertical()
		binding.rvList.adapter = adapter
	}


	override fun onResume() {
		super.onResume()
		setExpand()
	}

	fun setList(list: List<T>): ListSelectBottomDialog<T> {
		adapter.refresh(list)
		adapter.setOnItemClickListener { view, position, item ->
			handleItemClick(view,position,item)
		}
		// When the view already exists, the adapter is set on the list again.
		if (_binding != null) {
			binding.rvList.adapter = this.adapter
		}
		return this@ListSelectBottomDialog
	}

	fun setOnResultListener(listener: (T?,Int) -> Unit): ListSelectBottomDialog<T> {
		clickListener = listener
		return this@ListSelectBottomDialog
	}

	fun setBeforeClickListener(listener: (T?,Int) -> Boolean): ListSelectBottomDialog<T> {
		beforeClickListener = listener
		return this@ListSelectBottomDialog
	}

	/**
	 * When needSelect is false, the highlight is left unchanged, but the listener is still called
	 * if requested; the item comes from getDataSafe.
	 */
	fun setSelected(position: Int, callListener: Boolean): ListSelectBottomDialog<T> {
		if (needSelect) {
			adapter.selected = position
			adapter.refresh()
		}
		if (callListener) clickListener?.invoke(this.adapter.getDataSafe(position),position)
		return this@ListSelectBottomDialog
	}

	var needSelect: Boolean = true

	var textGravity: Int
		get() = adapter.textGravity
		set(value) {
			adapter.textGravity = value
		}

	var tag: Any? = null
	val selectedIndex: Int get() = adapter.selected
	/**
	 * Null when nothing is selected (-1 after resetResult) or when the index is past the end of
	 * the current list.
	 */
	val selectedItem: T? get() = if (adapter.selected < 0) null else if (adapter.selected >= adapter.itemCount) null else adapter.getData(adapter.selected)

	fun resetResult() {
		adapter.selected = -1
	}



	val itemCount get() = adapter.itemCount
	val list get() = adapter.list

	/**
	 * Valid only after init has bound the view; reading it earlier throws.
	 */
	private val binding: ChatDialogListBottomBinding get() = _binding!!

}
