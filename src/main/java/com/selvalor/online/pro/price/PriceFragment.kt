/*
 * Shows the price screen: a toolbar with search, float and chat icons over a TabLayout linked to a
 * ViewPager of symbol categories. initData asks the presenter for categories, and
 * showSymbolsCategory rebuilds every tab and page from the reply. The popup helper runs on the
 * first onStart and again each time the fragment is shown after being hidden. Event-bus events can
 * reload the categories or open a Pro3Popup anchored to the tab bar. Toolbar and tab callbacks
 * route back into this fragment.
 */
package com.selvalor.online.pro.price

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.SymbolsCategoryBean
import com.selvalor.online.databinding.FragmentPriceBinding
import com.selvalor.online.mvp.contract.SymbolsCategoryContract
import com.selvalor.online.mvp.model.SymbolsCategoryModel
import com.selvalor.online.mvp.presenter.SymbolsCategoryPresenter
import com.selvalor.online.ui.home.child.SymbolSearchActivity
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.PopupActionListener
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.adapter.SymbolPriceProAdapter
import com.selvalor.online.widget.popup.pro.Pro3Popup
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.ScreenHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import app.analytics.NamedValue
import statusbar.StatusBarHelper
import app.callback.CallbackDispatcher
import app.callback.PriceTabSelectedListener
import app.util.view.getSpBoolean
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
open class PriceFragment : BaseMvpFragment<SymbolsCategoryPresenter, SymbolsCategoryModel>(), SymbolsCategoryContract.View {

    private var binding: FragmentPriceBinding? = null
    /**
     * Lets onStart run the popup setup only once; later reappearances are handled by
     * onHiddenChanged.
     */
    private var firstStart = true

    private var popupListHelper: NewPopupListHelper? = null

    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: PriceTabSelectedListener? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_price
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.run {
            // The float icon is shown only when the stored flag is true; if the preference is
            // missing it defaults to false, so the icon is hidden.
            if (getSpBoolean(AppRes.getStringById(R.string.float_symbol_bd), false)) {
                ivFloat.visibility = View.VISIBLE
            } else {
                ivFloat.visibility = View.GONE
            }
            ivSearch.setOnClickListener { onToolbarClick(it) }
            ivFloat.setOnClickListener { onToolbarClick(it) }
            ivLiveChat.setOnClickListener { onToolbarClick(it) }
        }
    }

    override fun initData() {
        // The reply comes back through showSymbolsCategory, which builds the tabs.
        mPresenter?.loadSymbolsCategory(true)
    }

    private fun getBinding(): FragmentPriceBinding? {
        // Binds to contentView the first time it exists and reuses that binding afterwards; before
        // the view is created this returns null, so callers using ?.run skip their work.
        binding ?: contentView?.let {
            binding = FragmentPriceBinding.bind(it)
        }
        return binding
    }

    override fun initLanguageText() {
        getBinding()?.run {
            tvTitlePrice.text = ResourceUtils.getString(R.string.home_name)
        }
    }

    /**
     * _mActivity must be a BaseActivity or the cast throws. The helper is created once, tied to
     * the fragment lifecycle, and reused on every later call.
     */
    private fun setupPopupHelper() {
        StatusBarHelper.setStatusBarColor(_mActivity, ResourceUtils.getColor(R.color.white, _mActivity))
        ScreenHelper.setStatusBarDarkMode(_mActivity, ThemeUtils.isDarkTheme())

        if (popupListHelper == null) {
            popupListHelper = NewPopupListHelper(lifecycle, _mActivity as BaseActivity)
        }
        popupListHelper?.dispatchPopups(13)
    }

    internal fun onToolbarClick(view: View) {
        when (view.id) {
            R.id.ivSearch -> {
                startActivity(SymbolSearchActivity::class.java)
            }

            R.id.ivFloat -> {
                InternalJumpHelper.launchActivity(_mActivity, GarvaLorSettingActivity::class.java, null)
            }

            R.id.ivLiveChat -> {
                ChatHelper.openChat(_mActivity, "price")
            }
        }
    }

    override fun receiveEvent(namedValue: NamedValue) {
        // A language change asks for the categories again, which rebuilds every tab and page
        // through showSymbolsCategory.
        if (TextUtils.equals("EVENT_SELECT_LANGUAGE", namedValue?.name)) {
            initData()
            return
        }
        // Handled only while the fragment is visible, so the popup does not open over another
        // screen.
        if (TextUtils.equals("event_pro2", namedValue?.name) && !isHidden) {
            getBinding()?.run {
                // 弹窗配置：不可返回键/点击外部关闭，无动画，无阴影背景
                val popupConfig = PopupConfig()
                popupConfig.hasShadowBg = true
                popupConfig.atView = null
                popupConfig.popupAnimation = null
                popupConfig.autoOpenSoftInput = false
                popupConfig.requestFocus = true
                popupConfig.touchPoint = null
                popupConfig.offsetX = Int.MIN_VALUE
                popupConfig.centerHorizontal = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.destroyOnDismiss = false
                popupConfig.dragEnabled = false
                popupConfig.keepScreenOn = false
                popupConfig.dismissOnBackPressed = false
                popupConfig.dismissOnTouchOutside = false
                popupConfig.popupAnimation = PopupAnimation.NoAnimation
                popupConfig.hasShadowBg = false
                popupConfig.popupCallback = PopupActionListener(this@PriceFragment, 7)
                // Anchored to the tab bar, with popupConfig attached before show() so these
                // settings apply.
                val popupView: BasePopupView = Pro3Popup(_mActivity, tabLayout, CallbackDispatcher(0))
                popupView.popupInfo = popupConfig
                popupView.show()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the status-bar and popup setup each time the fragment becomes visible again.
        if (!hidden) {
            setupPopupHelper()
        }
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) {
            firstStart = false
            setupPopupHelper()
        }
    }

    override fun showSymbolsCategory(it: SymbolsCategoryBean?) {
        it?.run {
            // A null or empty list returns early and leaves the current tabs and pages as they
            // are.
            if (categoryList.isNullOrEmpty()) return
            getBinding()?.run {
                val symbolCategories: MutableList<SymbolsCategoryBean.CategoryListBean> =
                    categoryList
                val viewPager = vpPrice
                val tabLayout = tabLayout
                // 在数据最前面添加「自选」
                val optionalTab = SymbolsCategoryBean.CategoryListBean().apply {
                    name = ResourceUtils.getString(R.string.optional)
                    id = 0
                }
                // Inserts into the bean's own list. For example, 3 server categories become 5
                // entries: optional (id 0), popular (id 1), then the original three.
                symbolCategories.add(0, optionalTab)
                // 在第二位添加「热门」
                val optionalHot = SymbolsCategoryBean.CategoryListBean().apply {
                    name = ResourceUtils.getString(R.string.popular_symbol)
                    id = 1
                }
                symbolCategories.add(1, optionalHot)
                /// 初始化 Tabs 和 ViewPager
                tabLayout.removeAllTabs()
                symbolCategories.forEach { item ->
                    tabLayout.addTab(tabLayout.newTab().setText(item.name))
                }
                // Each build gets a fresh fragment cache, and pageCount equals the tab count, so
                // page n always matches tab n.
                val homePageAdapter = SymbolPriceProAdapter(childFragmentManager).apply {
                    fragmentCache = HashMap<Any, Any>()
                    pageCount = tabLayout.tabCount
                    categories = symbolCategories
                }
                viewPager.adapter = homePageAdapter
                // Keeps every category page alive, so switching tabs does not recreate pages.
                viewPager.offscreenPageLimit = symbolCategories.size
                // Removes the previous listeners before attaching new ones, so repeated loads,
                // such as after a language change, do not stack duplicate callbacks.
                pageChangeListener?.let { old -> viewPager.removeOnPageChangeListener(old) }
                tabSelectedListener?.let { old -> tabLayout.removeOnTabSelectedListener(old) }
                val newPageListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
                pageChangeListener = newPageListener
                viewPager.addOnPageChangeListener(
                    newPageListener
                )
                val newTabListener = PriceTabSelectedListener(this@PriceFragment)
                tabSelectedListener = newTabListener
                tabLayout.addOnTabSelectedListener(newTabListener)
                // Opens on index 1, the popular tab inserted above.
                viewPager.setCurrentItem(1)
            }
        } ?: return
    }

    /**
     * Empty, so this fragment ignores per-category symbol results.
     */
    override fun showCategorySymbols(bean: VarietiesBean) {
    }
}
