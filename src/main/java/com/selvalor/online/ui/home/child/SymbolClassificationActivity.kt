/*
 * Lets the user browse symbol categories in tabs backed by a ViewPager, with a search entry and a
 * finish button. initData requests the categories, and showSymbolsCategory adds a favourites tab
 * with id 0 at the front. It then rebuilds the tabs, sets up a new SymbolClassificationAdapter and
 * links the tab and page listeners. Leaving through the back key reports RESULT_OK to the caller.
 */
package com.selvalor.online.ui.home.child

import android.app.Activity
import android.view.KeyEvent
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.SymbolsCategoryBean
import com.selvalor.online.databinding.ActivitySymbolClassificationBinding
import com.selvalor.online.mvp.contract.SymbolsCategoryContract
import com.selvalor.online.mvp.model.SymbolsCategoryModel
import com.selvalor.online.mvp.presenter.SymbolsCategoryPresenter
import com.selvalor.online.widget.adapter.SymbolClassificationAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.google.android.material.tabs.TabLayout
import com.lib.socket.interf.SocketRequest
import com.selvalor.online.utils.ResourceUtils
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@SocketRequest
class SymbolClassificationActivity : BaseMvpActivity<SymbolsCategoryPresenter, SymbolsCategoryModel>(),
    SymbolsCategoryContract.View {

    /**
     * Unsynchronized lazy binding; mContainerView must be set before the first access or the !!
     * throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySymbolClassificationBinding.bind(mContainerView!!)
    }

    companion object {
        /** The tab shown first: the favourites tab that showSymbolsCategory puts at index 0. */
        const val initialTab = 0
    }

    override fun initLanguageText() {
        binding.tvSymbolSearch.text = ResourceUtils.getString(R.string.please_enter_name)
        binding.tvFinish.text = ResourceUtils.getString(R.string.finish)
    }

    override fun setLayoutId(): Int = R.layout.activity_symbol_classification

    override fun initView() {
        hideToolBar()
        // All three views share one listener class and are told apart by the code given as the
        // second argument.
        binding.ivBack.setOnClickListener(SymbolClassificationClickListener(this, 0))
        binding.tvFinish.setOnClickListener(SymbolClassificationClickListener(this, 1))
        binding.llSymbolSearch.setOnClickListener(SymbolClassificationClickListener(this, 2))
    }

    override fun initData() {
        mPresenter?.loadSymbolsCategory(true)
    }

    override fun showSymbolsCategory(bean: SymbolsCategoryBean?) {
        val list = bean?.categoryList
        // A null bean, a null list or an empty list returns without touching the current tabs.
        if (list == null || list.isEmpty()) {
            return
        }

        val favoriteItem = SymbolsCategoryBean.CategoryListBean().apply {
            name = ResourceUtils.getString(R.string.optional)
            id = 0
        }
        // The list is changed in place, so the server category at index i becomes tab i+1.
        list.add(0, favoriteItem)
        // A reload (initData runs again on reconnect) rebuilds the tabs and listeners from scratch.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.vpSymbol.clearOnPageChangeListeners()
        with(binding.tabLayout) {
            list.forEach {
                addTab(newTab().setText(it.name))
            }
        }
        val adapter = SymbolClassificationAdapter(supportFragmentManager)
        // Each rebuild gives the new adapter its own empty map.
        adapter.fragmentCache = HashMap<Any, Any>()
        // Read after the tabs are added, so it counts the favourites tab too; for example, 5
        // server categories give 6 pages.
        adapter.pageCount = binding.tabLayout.tabCount
        adapter.categories = list
        binding.vpSymbol.adapter = adapter
        // Keeps every page alive, so switching tabs does not recreate pages.
        binding.vpSymbol.offscreenPageLimit = list.size
        binding.vpSymbol.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(SymbolClassificationTabSelectedListener(this))
        // Always opens on the favourites tab.
        binding.vpSymbol.currentItem = 0
    }

    override fun showCategorySymbols(bean: VarietiesBean?) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The caller receives RESULT_OK even when the user leaves by the back key; super still
            // runs after finish().
            setResult(Activity.RESULT_OK)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
