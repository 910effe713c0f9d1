/*
 * Fills the discover page with a banner carousel, a tabbed pager of three pages and a community
 * row. initData starts two presenter loads whose results arrive in onBannerListLoaded and
 * onPageJumpLoaded. The first load refreshes bannerList, which the lazy adapter shares; the second
 * picks jumpItem and shows the row. Clicks go through the companion functions, which read
 * bannerList and jumpItem from the fragment.
 */
package com.selvalor.online.ui.find

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dispatch2.DispatchLambda
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.PageJumpItemBean
import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.databinding.FragmentFindBinding
import com.selvalor.online.mvp.contract.FindContract
import com.selvalor.online.mvp.model.FindModel
import com.selvalor.online.mvp.presenter.FindPresenter
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.adapter.FindAdapter
import com.youth.banner.indicator.CircleIndicator
import dispatch.SwitchingFunction

/**
 * [发现] 主页第3个标签（普通版）：顶部 Banner、社群入口（Telegram）和经济资讯（文章、日历、交易快讯）三个分页。
 */
class FindFragment : BaseMvpVBFragment<FindPresenter, FindModel, FragmentFindBinding>(), FindContract.View {

    /** Banners shown in bannerFind, in display order. */
    val bannerList = ArrayList<IndexBanner>()
    /**
     * The adapter holds this same bannerList, so onBannerListLoaded changes the list in place and
     * then notifies.
     */
    private val bannerAdapter: ImageBannerAdapter by lazy { ImageBannerAdapter(bannerList) }

    /** The page-jump entry behind the community (Telegram) row, once loaded. */
    var jumpItem: PageJumpItemBean? = null

    override fun setLayoutId(): Int = R.layout.fragment_find

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        mViewBind.bannerFind.setAdapter(bannerAdapter)
        mViewBind.bannerFind.setIndicator(CircleIndicator(activity))
        // Only the position is passed on; openBanner looks up the banner in bannerList at the time
        // of the tap.
        mViewBind.bannerFind.setOnBannerListener { _, position -> openBanner(this, position) }

        val titles = listOf(AppRes.getStringById(R.string.articles), AppRes.getStringById(R.string.calendar), AppRes.getStringById(R.string.trade_news))
        // FindAdapter is sized from titles, so the pages and the three titles must stay in step.
        mViewBind.vpFind.adapter = FindAdapter(childFragmentManager, titles.size)
        mViewBind.vpFind.offscreenPageLimit = titles.size
        mViewBind.tabLayout.setupWithViewPager(mViewBind.vpFind)
        titles.forEachIndexed { index, title -> mViewBind.tabLayout.getTabAt(index)?.text = title }

        // The community row stays hidden until the page-jump list names an entry for it.
        mViewBind.clTelegram.visibility = View.GONE
        // The button and the picture run the same dispatch, so both behave the same way.
        mViewBind.stvTelegram.setOnClickListener { DispatchLambda(target = this, kind = 23).invoke(it) }
        mViewBind.ivFindChar.setOnClickListener { DispatchLambda(target = this, kind = 23).invoke(it) }
    }

    override fun initLanguageText() {
        mViewBind.tvFindTitle.text = AppRes.getStringById(R.string.find_name)
        mViewBind.tvTelegram.text = AppRes.getStringById(R.string.find_telegram)
    }

    override fun initData() {
        mPresenter?.loadFindList()
        // Each request's result comes back through its own view callback below.
        mPresenter?.jumpToPage(PageJumpRequestBean("1"))
    }

    override fun onBannerListLoaded(bean: NewBannerListBean?) {
        // A null bean or null banner list keeps the old banners. An empty list clears them and
        // hides the banner.
        val banners = bean?.indexBanner ?: return
        bannerList.clear()
        bannerList.addAll(banners)
        bannerAdapter.notifyDataSetChanged()
        mViewBind.bannerFind.visibility = if (bannerList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onPageJumpLoaded(bean: PageJumpBean) {
        // The first entry that carries a link backs the community row.
        val item = bean.list?.firstOrNull { !it.url.isNullOrEmpty() }
        // jumpItem is replaced even with null, so onFindClick does nothing once a load names no
        // entry.
        jumpItem = item
        if (item == null) {
            mViewBind.clTelegram.visibility = View.GONE
            return
        }
        mViewBind.clTelegram.visibility = View.VISIBLE
        // A null or empty remark leaves the button's current text unchanged.
        item.remark?.takeIf { it.isNotEmpty() }?.let { mViewBind.stvTelegram.text = it }
        mViewBind.clTelegram.setOnClickListener { SwitchingFunction(11, this, item).invoke(it) }
    }

    companion object {
        /** A banner tap opens its link, named after the banner. */
        @JvmStatic
        fun openBanner(fragment: FindFragment, position: Int) {
            // A position outside bannerList, or a banner without androidUrl, does nothing.
            val banner = fragment.bannerList.getOrNull(position) ?: return
            val url = banner.androidUrl
            if (url.isNullOrEmpty()) return
            // Agent links open the invite screen instead of being parsed as a deep link.
            if (InternalJumpHelper.isAgentUrl(url)) {
                InternalJumpHelper.openInvite(fragment._mActivity)
                return
            }
            InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(url), banner.name)
        }

        /** The community button and picture open the loaded community entry. */
        @JvmStatic
        fun onFindClick(fragment: FindFragment, view: View) {
            val item = fragment.jumpItem ?: return
            onJumpItemClick(fragment, item, view)
        }

        @JvmStatic
        fun onJumpItemClick(fragment: FindFragment, item: PageJumpItemBean, view: View) {
            val url = item.url
            // The url is checked again here because this function can be called with any item, not
            // only jumpItem.
            if (url.isNullOrEmpty()) return
            InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(url), item.remark)
        }
    }
}
