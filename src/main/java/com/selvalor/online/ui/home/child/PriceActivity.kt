/*
 * Shows symbol prices by category in tabs backed by a ViewPager. initData requests the categories,
 * and showSymbolsCategory adds a "popular" tab with id 1 at the front. That method then rebuilds
 * the tabs, the page adapter and the listeners that keep tabs and pages in step. Pressing back
 * posts a close event before the default back handling runs.
 */
package com.selvalor.online.ui.home.child

import android.view.KeyEvent
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.SymbolsCategoryBean
import com.selvalor.online.databinding.ActivityPriceBinding
import com.selvalor.online.mvp.contract.SymbolsCategoryContract
import com.selvalor.online.mvp.model.SymbolsCategoryModel
import com.selvalor.online.mvp.presenter.SymbolsCategoryPresenter
import com.selvalor.online.widget.adapter.ChatroomSymbolPriceAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.google.android.material.tabs.TabLayout
import com.lib.socket.interf.SocketRequest
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.base.activity.ActivityClickListener
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@SocketRequest
class PriceActivity : BaseMvpActivity<SymbolsCategoryPresenter, SymbolsCategoryModel>(), SymbolsCategoryContract.View {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPriceBinding.bind(mContainerView!!) }
    /**
     * Read once from the "type" extra, defaulting to 0, and passed only to the page adapter.
     */
    private val initialPage by lazy { intent.getIntExtra("type", 0) }

    override fun setLayoutId(): Int = R.layout.activity_price

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.home_name))
        getToolBar()?.setNavigationOnClickListener(ActivityClickListener(this, 12))
    }

    override fun initData() {
        mPresenter?.loadSymbolsCategory(true)
    }

    override fun showSymbolsCategory(bean: SymbolsCategoryBean) {
        bean.categoryList?.let { list ->
            if (list.isEmpty()) return@let
            val popularSymbol = SymbolsCategoryBean.CategoryListBean().apply {
                name = ResourceUtils.getString(R.string.popular_symbol)
                id = 1
            }
            // The server's list is changed in place, so the server category at index i becomes tab
            // i+1.
            list.add(0, popularSymbol)
            // A reload (initData runs again on reconnect) rebuilds the tabs and listeners from scratch.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.vpPrice.clearOnPageChangeListeners()
            list.forEach {
                binding.tabLayout.apply {
                    addTab(newTab().setText(it.name))
                }
            }
            binding.vpPrice.adapter =
                ChatroomSymbolPriceAdapter(supportFragmentManager, binding.tabLayout.tabCount, list, initialPage)
            // Every page is kept alive, so switching tabs does not rebuild fragments.
            binding.vpPrice.offscreenPageLimit = list.size
            binding.vpPrice.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            binding.tabLayout.addOnTabSelectedListener(PriceTabSelectedListener(this))
            // The pager always starts on the popular tab; initialPage only reaches the adapter.
            binding.vpPrice.currentItem = 0
        }
    }

    override fun showCategorySymbols(bean: VarietiesBean) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            com.google.common.base.SharedHelpers.postEvent("event_chatroom_symbol_chart_close")
        }
        // Returns the default result, so the back key still closes the screen after the event is
        // posted.
        return super.onKeyDown(keyCode, event)
    }
}
