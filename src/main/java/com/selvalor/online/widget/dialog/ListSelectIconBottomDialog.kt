package com.selvalor.online.widget.dialog

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogListBottomBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lib.views.dialog.BaseFullBottomSheetFragment
import viewext.adapterPrepare

open class ListSelectIconBottomDialog : BaseFullBottomSheetFragment() {

    private var binding: DialogListBottomBinding? = null

    @LayoutRes
    override val dialogLayoutRes = R.layout.dialog_list_bottom

    /**
     * Both callbacks default to no-ops, so they must be set before items are shown or clicked.
     */
    var onConvert: (BaseViewHolder, Any?) -> Unit = { _, _ -> }

    var onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }

    private val adapter by lazy {
        // Every row uses simple_list_item_1, and its content comes entirely from onConvert.
        object : BaseDialogListAdapter<Any?>(android.R.layout.simple_list_item_1) {
            override fun convert(helper: BaseViewHolder, item: Any?) {
                onConvert(helper, item)
            }
        }
    }

    /**
     * May run before init; binding is then null, and init attaches the adapter later. Each call
     * replaces the click listener.
     */
    fun setItems(list: ArrayList<*>) {
        adapter.setNewData(list)
        adapter.setOnItemClickListener { clickedAdapter, view, position ->
            onItemClick(clickedAdapter, view, position)
        }
        binding?.list?.adapter = adapter
    }

    override fun init(view: View) {
        binding = DialogListBottomBinding.bind(view).apply {
            list.adapterPrepare(null)
            list.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        val bottomSheet =
            (dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet) as? FrameLayout) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Forces the sheet fully expanded on every resume.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
