/*
 * Runs the community search screen: before a search it shows popular themes, and after one it
 * shows a tab bar bound to a view pager. initData asks the presenter for tags, and
 * onHotThemeLoaded fills the popular-theme flow layout with them. A search is submitted either
 * with the keyboard's search action or by tapping a theme. Either way the query is posted on
 * EventBus under "event_community_search_content", and the screen swaps from the theme views to
 * the tabs and pager. Clearing the field swaps back.
 */
package com.selvalor.online.ui.find.child.community

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.databinding.ActivityCommunitySearchBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.utils.helper.TypefaceHelper
import com.selvalor.online.widget.adapter.CommunitySearchPageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import app.util.view.ViewExtensions as ViewClickUtils
import com.selvalor.online.utils.ResourceUtils
import kotlin.LazyThreadSafetyMode

class CommunitySearchActivity :
    BaseMvpActivity<CommunityPresenter, CommunityModel>(),
    CommunityContract.View,
    BaseQuickAdapter.OnItemClickListener,
    TextWatcher,
    TextView.OnEditorActionListener {

    /**
     * Binds against mContainerView, so the first access must come after the base activity has set
     * that view; the !! in bindingOf throws otherwise.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { bindingOf(this) }

    private val tabTitles by lazy {
        listOf(
            ResourceUtils.getString(R.string.related_theme),
            ResourceUtils.getString(R.string.history)
        )
    }

    companion object {
        const val NO_FLAG: Int = 0

        @JvmStatic
        fun bindingOf(act: CommunitySearchActivity): ActivityCommunitySearchBinding {
            return ActivityCommunitySearchBinding.bind(act.mContainerView!!)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_community_search
    }

    override fun initData() {
        mPresenter?.loadAllTags()
    }

    override fun initLanguageText() {
        binding.searchEdit?.hint=ResourceUtils.getString(R.string.please_enter_name)
        binding.menuText?.text = ResourceUtils.getString(R.string.cancel)
        binding.popularThemeText?.text = ResourceUtils.getString(R.string.popular_theme)
    }

    override fun initView() {
        hideToolBar()

        // 点击取消 关闭当前页
        binding.menuText?.setOnClickListener { finish() }

        // 初始化选项卡
        tabTitles.forEachIndexed { index, data ->
            binding.tabLayout?.addTab(binding.tabLayout!!.newTab().setText(data))
            // Tab 0 starts in the selected style to match currentItem = 0 set below; every other
            // tab starts in the regular style.
            if (index == 0) {
                setTabStyle(binding.tabLayout?.getTabAt(index), true)
            } else {
                setTabStyle(binding.tabLayout?.getTabAt(index), false)
            }
        }
        // 初始化tab和viewpager选项卡一对一绑定
        binding.viewPager?.adapter = CommunitySearchPageAdapter(
            supportFragmentManager, binding.tabLayout!!.tabCount
        )
        // The pager has one page per tab, which is two here, so a limit of 3 keeps both pages
        // alive once created.
        binding.viewPager?.offscreenPageLimit = 3
        // Swiping the pager moves the tab indicator; the listener on the next line covers the
        // opposite direction, tab taps.
        binding.viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout?.addOnTabSelectedListener(CommunitySearchTabListener(this@CommunitySearchActivity))

        // 初始化viewpager 显示首个选项
        binding.viewPager?.currentItem = 0
        // The activity is its own text watcher and editor-action listener; only onTextChanged and
        // onEditorAction do any work.
        binding.searchEdit?.addTextChangedListener(this)
        binding.searchEdit?.setOnEditorActionListener(this)

    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {

    }

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
        // Only an emptied field reverts to the popular-theme view. Typing non-empty text changes
        // nothing until a search is submitted. Here the pager is hidden with GONE, whereas an
        // empty submit in onEditorAction uses INVISIBLE.
        if (p0 != null) {
            if (p0.isEmpty()) {
                ViewClickUtils.setGone(binding.tabLayout)
                ViewClickUtils.setGone(binding.viewPager)
                ViewClickUtils.show(binding.popularThemeFlow)
                ViewClickUtils.show(binding.popularThemeText)
            }
        }
    }

    /**
     * On first use the tab gets R.layout.tab_item as its custom view, and the tab's own text is
     * copied into it because the custom view replaces the default label. Both states are 15sp.
     * Selected is bold in colorPrimaryBlue, and unselected is regular in color_k_black. A null
     * tab, or a layout without tab_item_textview, leaves the tab unchanged.
     */
    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab?.customView == null && tab != null) tab.setCustomView(R.layout.tab_item)
        tab?.customView?.let { it ->
            it.findViewById<TextView>(R.id.tab_item_textview)?.let { textview ->
                if (isSelect) {
                    textview.typeface = TypefaceHelper.boldTypeface
                    textview.text = tab.text
                    textview.textSize = 15f
                    textview.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
                } else {
                    textview.typeface = TypefaceHelper.regularTypeface
                    textview.text = tab.text
                    textview.textSize = 15f
                    textview.setTextColor(resources.getColor(R.color.color_k_black))
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
    }

    override fun onEditorAction(
        p0: TextView?,
        p1: Int,
        p2: KeyEvent?
    ): Boolean {
        // Only the search action is consumed (returns true). Any other action returns false, so
        // the field's default handling still runs.
        if (p1 == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming makes an all-space entry such as "   " count as empty, so it takes the else
            // branch and shows the themes again.
            val content = binding.searchEdit?.text?.toString()?.trim()
            if (!content.isNullOrEmpty()) {

                ViewClickUtils.show(binding.tabLayout)
                ViewClickUtils.show(binding.viewPager)
                ViewClickUtils.setGone(binding.popularThemeFlow)
                ViewClickUtils.setGone(binding.popularThemeText)

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden with the token of the view that fired the action; if p0
                // is null the token is null.
                imm.hideSoftInputFromWindow(p0?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                EventBus.post(NamedValue("event_community_search_content", content))
            } else {
                ViewClickUtils.setGone(binding.tabLayout)
                ViewClickUtils.setInvisible(binding.viewPager)
                ViewClickUtils.show(binding.popularThemeFlow)
                ViewClickUtils.show(binding.popularThemeText)
            }
            return true
        }
        return false
    }

    /**
     * Of the contract callbacks in this class, only onHotThemeLoaded has a body; the rest are
     * empty.
     */
    override fun onNoShowArticleIds(p0: NoShowArticleIdsBean?) {

    }

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {

    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {

    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {

    }

    override fun onCommentSuccess() {

    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {

    }

    override fun onLikeResult(p0: CommunityLikeBean?) {

    }

    override fun onFollowSuccess() {

    }

    override fun onShieldUserSuccess() {

    }

    override fun onReportSuccess() {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onUpdateSuccess() {

    }

    override fun onDeleteArticleSuccess() {

    }

    override fun onBlockSuccess() {

    }

    override fun onSearchUserResult(p0: CommunitySearchUserBean?) {

    }

    override fun onSearchThemeResult(p0: CommunitySearchThemeBean?) {

    }

    override fun showReportChart(p0: ReportChartBean?) {

    }

    override fun showReportChartSummary(p0: ReportChartBean?) {

    }

    override fun showReportChartDetail(p0: ReportChartBean?) {

    }

    override fun showReportChartList(p0: ReportChartBean?) {
    }

    override fun onCreateArticleSuccess() {
    }

    override fun onPublishSuccess() {

    }

    override fun onCommunityListLoaded(p0: List<*>?) {
    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {
        // A null bean or null hotTheme gives a null list to the adapter, and tag clicks then do
        // nothing.
        val list = bean?.hotTheme
        val inflater= LayoutInflater.from(this@CommunitySearchActivity)
        // Old tags are cleared before the new adapter is set, so a repeated load replaces the tags
        // rather than appending to them.
        binding.popularThemeFlow.removeAllViews()
        val adapter=CommunityTagAdapter(list,inflater,this@CommunitySearchActivity,2)
        binding.popularThemeFlow.adapter=adapter
        // A tap returns true, consuming the click whether or not the list is null.
        binding.popularThemeFlow.setOnTagClickListener{
                view, position, parent ->
            list?.let {
                ViewClickUtils.show(binding.tabLayout)
                ViewClickUtils.show(binding.viewPager)
                ViewClickUtils.setGone(binding.popularThemeFlow)
                ViewClickUtils.setGone(binding.popularThemeText)
                // Posts the same event as a keyboard search, so tapping a theme acts as a search
                // for its trimmed name. The text is not written into searchEdit, and a null name
                // posts a null value.
                EventBus.post(NamedValue("event_community_search_content", list[position].name?.trim()))
            }
            true
        }

    }

    override fun onUserCenterInfoLoaded(info: UserCenterInfoBean?) {

    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {
    }

    override fun onRefreshComplete() {

    }

}
