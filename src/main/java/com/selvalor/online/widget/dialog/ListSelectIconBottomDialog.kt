/*
 * A full-height bottom-sheet menu that fills one RecyclerView in two ways. setItems(ArrayList)
 * shows plain rows drawn by onConvert and reports taps to onItemClick. showItems shows SelectBean
 * icon rows, some with a switch, and reports taps and switch changes by position. The preset menus
 * all go through showItems and return the dialog, so calls can be chained with setOnItemClick and
 * setOnSwitch. Items may be set before the view exists: binding stays null until init, and onStart
 * attaches the icon adapter if icon rows were given.
 */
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
import com.fasterxml.jackson.annotation.AppRes

open class ListSelectIconBottomDialog : BaseFullBottomSheetFragment() {

    /**
     * Null until init binds the view; every use is null-safe, so setting items earlier only stores
     * them in the adapters.
     */
    private var binding: DialogListBottomBinding? = null

    @LayoutRes
    override val dialogLayoutRes = R.layout.dialog_list_bottom

    /**
     * Fills each plain row; the default does nothing, which leaves the simple_list_item_1 rows
     * empty.
     */
    var onConvert: (BaseViewHolder, Any?) -> Unit = { _, _ -> }

    var onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }

    private val adapter by lazy {
        object : BaseDialogListAdapter<Any?>(android.R.layout.simple_list_item_1) {
            override fun convert(helper: BaseViewHolder, item: Any?) {
                onConvert(helper, item)
            }
        }
    }

    /**
     * Replaces the plain rows and registers the click listener again on each call; the adapter
     * goes on screen now only if the view is already bound.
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
        // Forces the Material bottom sheet to expanded; if the dialog or its design_bottom_sheet
        // frame is not found, nothing changes.
        val bottomSheet =
            (dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet) as? FrameLayout) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /*
     * The icon-row form of the menu (SelectBean rows drawn by DialogListIconAdapter): a row tap
     * goes to onItemSelected and a switch change to onItemChanged, each with the row's position.
     */
    var onItemSelected: ((Int, SelectBean) -> Unit)? = null

    var onItemChanged: ((Int, Boolean) -> Unit)? = null

    /** A row's switch changed (ListItemCheckedListener reports it here). */
    fun onItemChanged(bean: SelectBean, position: Int, checked: Boolean) {
        onItemChanged?.invoke(position, checked)
    }

    /**
     * Kept so positions can be mapped back to beans; while it is non-null, onStart uses the icon
     * adapter.
     */
    private var iconItems: List<SelectBean>? = null

    private val iconAdapter by lazy { DialogListIconAdapter() }

    fun showItems(list: List<SelectBean>) {
        iconItems = list
        iconAdapter.setNewData(ArrayList<Any?>(list))
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconItems?.getOrNull(position)?.let { onItemSelected?.invoke(position, it) }
        }
        iconAdapter.setSwitchListener { _, position, isChecked -> onItemChanged?.invoke(position, isChecked) }
        binding?.list?.adapter = iconAdapter
    }

    override fun onStart() {
        super.onStart()
        // init attaches the plain adapter; icon rows set before the dialog was shown replace it.
        if (iconItems != null) binding?.list?.adapter = iconAdapter
    }

    /** The author's menu: the only-visible-to-me switch (row 0) and delete (row 1). */
    fun setSwitchChecked(checked: Boolean): ListSelectIconBottomDialog {
        showItems(
            listOf(
                SelectBean(R.drawable.ic_community_only_self, AppRes.getStringById(R.string.only_visible_myself), isSwitchButton = true, readPermits = checked),
                SelectBean(R.drawable.ic_delete_colorful, AppRes.getStringById(R.string.delete), R.color.colorCommunityRankingThird)
            )
        )
        return this
    }

    /** A reader's menu; with [isTwitter] the not-interested row is left out. */
    fun setItems(name: String?, isTwitter: Boolean): ListSelectIconBottomDialog {
        // Row order sets the positions callers receive. With isTwitter false there are five rows
        // and report is at 4; with true, not-interested is dropped and report moves to 3.
        val list = arrayListOf(
            SelectBean(R.drawable.ic_community_remove_from_lists, AppRes.getStringById(R.string.remove_from_lists)),
            SelectBean(R.drawable.ic_community_block_post, AppRes.getStringById(R.string.block_post)),
            SelectBean(R.drawable.ic_community_block_user, AppRes.getStringById(R.string.block_user) + (name ?: ""))
        )
        if (!isTwitter) list.add(SelectBean(R.drawable.ic_community_not_interested, AppRes.getStringById(R.string.not_interested)))
        list.add(SelectBean(R.drawable.ic_community_report_post, AppRes.getStringById(R.string.report_post)))
        showItems(list)
        return this
    }

    /** The shielded-post menu: one row that lifts the shield. */
    fun setShieldItems(): ListSelectIconBottomDialog {
        showItems(listOf(SelectBean(R.drawable.ic_community_block_post, AppRes.getStringById(R.string.cancel_shield))))
        return this
    }

    fun setOnItemClick(click: (SelectBean, Int) -> Unit): ListSelectIconBottomDialog {
        // The stored callback takes (position, bean); this swaps them into the (bean, position)
        // order given here.
        onItemSelected = { position, bean -> click(bean, position) }
        return this
    }

    fun setOnSwitch(change: (SelectBean?, Int, Boolean) -> Unit): ListSelectIconBottomDialog {
        // The bean is looked up in the current icon rows and is null if the position is out of
        // range.
        onItemChanged = { position, isChecked -> change(iconItems?.getOrNull(position), position, isChecked) }
        return this
    }
}
