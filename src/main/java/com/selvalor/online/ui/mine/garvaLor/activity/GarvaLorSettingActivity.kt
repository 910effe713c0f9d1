/*
 * Shows the floating-symbol settings. The screen has a switch whose initial state comes from
 * ServerCacheKeys.garvaLorSetting, and a draggable list of symbols loaded from
 * AppCacheKeys.garvaLorList. The binding is created lazily from mContainerView, so it can only be
 * used once the base class has set that view, as initLanguageText and initView do. A separate
 * GarvaLorListener instance is registered for the switch, for child clicks and for long clicks,
 * while GarvaLorDragListener receives reorders. GarvaLorClickHandler serves the add row with id 0
 * and the menu action view with id 1.
 */
package com.selvalor.online.ui.mine.garvaLor.activity

import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityGarvaLorSettingBinding
import com.selvalor.online.ui.mine.garvaLor.adapter.GarvaLorSettingAdapter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import com.lib.turms.ui.i18n.FunctionDispatcher
import app.garvalor.listener.GarvaLorClickHandler
import app.garvalor.listener.GarvaLorDragListener
import app.garvalor.listener.GarvaLorListener
import lists.mapList
import app.socket.ServerCacheKeys
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
@SocketRequest
class GarvaLorSettingActivity : BaseActivity() {
    companion object {
        const val STATE_DEFAULT = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from one
     * thread. The `!!` throws if it is read before mContainerView is set.
     */
    val binding: ActivityGarvaLorSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGarvaLorSettingBinding.bind(mContainerView!!)
    }
    val adapter: GarvaLorSettingAdapter by lazy { GarvaLorSettingAdapter() }
    private val emptyView: View by lazy { View.inflate(this, R.layout.layout_empty_view, null) }

    override fun setLayoutId(): Int {
        return R.layout.activity_float_symbol_setting
    }

    override fun initLanguageText() {
        // The safe calls skip any of these text views that is null in the binding.
        binding.floatSwitchText?.text = AppRes.getStringById(R.string.float_symbol_switch)
        binding.floatAddText?.text = AppRes.getStringById(R.string.add_float_symbol)
        binding.symbolText?.text = AppRes.getStringById(R.string.symbol)
        binding.stickyTopText?.text = AppRes.getStringById(R.string.sticky_top)
        binding.sortingText?.text = AppRes.getStringById(R.string.sorting)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.float_symbol_setting))

        binding.floatSwitchButton.isChecked = ServerCacheKeys.garvaLorSetting.getBoolean()
        binding.floatSwitchButton.setOnCheckedChangeListener(GarvaLorListener(this))

        RecyclerViewUtils.setVerticalAdapter(binding.garvaLorRecycler, adapter)
        // The adapter shows this view while the list has no items. Its label is set after the view
        // is attached.
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data_symbol)

        // 项单击，长按监听
        adapter.setOnItemChildClickListener(GarvaLorListener(this))
        adapter.setOnItemLongClickListener(GarvaLorListener(this))
        // 拖拽监听
        val simpleCallback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        // The helper must be attached to the recycler before enableDragItem receives it. Drags
        // then start from the ivSorting handle.
        itemTouchHelper.attachToRecyclerView(binding.garvaLorRecycler)
        adapter.enableDragItem(itemTouchHelper, R.id.ivSorting, true)
        adapter.setOnItemDragListener(GarvaLorDragListener(this))

        loadSymbols()
        binding.floatAddLayout.setClick(GarvaLorClickHandler(this, 0))
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "float_symbol")
    }

    /**
     * Can be called again to rebuild the list from the cache.
     */
    fun loadSymbols() {
        val list = AppCacheKeys.garvaLorList.list
        // setNewData replaces whatever the adapter held with the cached list, converted through
        // mapList.
        adapter.setNewData(list.mapList(FunctionDispatcher(10)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_float_symbol_setting, menu)
        // The safe call skips the click handler if the menu item has no action view.
        menu.findItem(R.id.item_float_symbol_setting).actionView?.setClick(GarvaLorClickHandler(this, 1))
        return super.onCreateOptionsMenu(menu)
    }
}
