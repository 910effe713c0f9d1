/*
 * Hosts the assets screen, a tab layout over a view pager whose pages depend on an account type.
 * The type comes from a cache on first load or, failing that, from a wallet-list request whose
 * callback reads it from the hedging helper. Either path ends in setupTabs, which removes the
 * loading shimmer, rebuilds the adapter and places the live chat view. Bus events later rebuild
 * the tabs, switch or remap the current page, or start a binding check before recharge, and the
 * status bar is restyled whenever the fragment becomes visible.
 */
package com.selvalor.online.ui.assets

import android.os.Bundle

import cn.hutool.core.io.ShimmerPlaceholder
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.PaySuccessBean
import com.selvalor.online.bean.SystemMsgCountBean
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.FragmentAssetsBinding
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.mvp.model.MineModel
import com.selvalor.online.mvp.presenter.MinePresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.assets.adapter.AssetsPageAdapter
import com.selvalor.online.ui.assets.helper.BindingPhoneCheck
import com.selvalor.online.ui.live.liveChat.helper.LiveChatHelper
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.LoadingHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.ThemeUtils

import io.reactivex.internal.observers.ValueFormatUtils

import app.events.EventDispatcher
import app.dispatch2.DispatchLambda
import app.analytics.NamedValue
import statusbar.StatusBarHelper
import app.tasks.DeferredTask
import app.util.view.isViewVisible
import app.util.view.setMargins
class AssetsFragment : BaseMvpVBFragment<MinePresenter, MineModel, FragmentAssetsBinding>(), MineContract.View {
    /**
     * Shown in initViewToViewCreated and hidden by the first setupTabs call; later calls hide it
     * again harmlessly through the null-safe call.
     */
    var skeletonScreen: ShimmerPlaceholder? = null
    /**
     * Holds the last page chosen through event_change_assets_tab after mapping by account type.
     */
    var tabIndex: Int? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_assets
    }

    override fun initData() {
        //优先使用缓存的账户类型，否则请求钱包列表
        val accountType = SymbolCache.defaultDigits
        if (accountType != null) {
            // The early return skips the wallet request entirely when a cached type exists.
            setupTabs(ValueFormatUtils.toInt(accountType))
            return
        }
        mPresenter?.loadMt5WalletListData(false)
    }
    override fun initView(savedInstanceState: Bundle?) {}

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        skeletonScreen = LoadingHelper.showShimmer(mViewBind.flAssets, R.layout.skeleton_assets)
    }

    override fun showUser(bean: UserParentBean) {

    }

    override fun getAccountActivation() {

    }

    override fun showPaySuccess(bean: PaySuccessBean?) {

    }

    override fun showMineBonus(bean: MineBonusBean?) {

    }

    /**
     * The list itself is ignored; the account type is read from the hedging helper instead.
     */
    override fun showWalletList(list: MutableList<*>?) {
        setupTabs(HedgingAccountHelper.getAccountType())
    }


    override fun showSystemMsgCount(bean: SystemMsgCountBean?) {

    }

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?) {}

    override fun showHedgingInfo(bean: HedgingInfoBean?) {

    }

    fun updateStatusBar() {
        // Skipped while the fragment is hidden so another visible tab keeps its own status bar
        // styling.
        if (!isHidden) {
            val activity = LoginGate.asBaseActivity(_mActivity) ?: return
            StatusBarHelper.setColor(activity, activity.resources.getColor(R.color.white))
            com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(activity, ThemeUtils.isDarkTheme())
        }
    }

    /**
     * Each call replaces the pager adapter, so repeated calls rebuild every page for the given
     * type.
     */
    fun setupTabs(accountType: Int) {
        //移除骨架屏
        skeletonScreen?.hide()
        // Linking the tab layout first lets it pick up the adapter assigned on the next line.
        mViewBind.assetsTabLayout.setupWithViewPager(mViewBind.assetsViewPager)
        mViewBind.assetsViewPager.adapter = AssetsPageAdapter(childFragmentManager, accountType)
        // Account type 0 keeps 3 pages alive off screen, types 1 and 2 keep 4, any other value
        // keeps 5.
        mViewBind.assetsViewPager.offscreenPageLimit =
            when (accountType) {
                0 -> 3
                1, 2 -> 4
                else -> 5
            }

        //挂载LiveChat
        if (UserHelper.isLoggedIn()) {
            // The live chat view is attached only for a logged-in user.
            LiveChatHelper(mViewBind.liveChatView.context).liveChat { DispatchLambda(mViewBind.liveChatView, 0).invoke(it) }
        }
        // Any non-zero cached proVersion picks the Pro activity's bottom bar, otherwise the
        // standard main activity's.
        val isPro = AppCacheKeys.proVersion.getValue()!!.toInt() != 0
        val bottomView = if (isPro) {
            (_mActivity as? ProMainActivity)?.getBinding()?.bottomImage
        } else {
             (_mActivity as? MainActivity)?.getBinding2()?.bottomImage
        }
        //底部按钮状态
        val bottomImageVisible = bottomView?.isViewVisible() ?: false
        // A visible bottom image raises the live chat view to 74 dp above the bottom, otherwise it
        // sits at 24 dp.
        mViewBind.liveChatView.setMargins(
            bottom = ValueFormatUtils.dp2px(if (bottomImageVisible) 74 else 24)
        )
    }


    override fun onRestart() {
        super.onRestart()
        if (!isHidden) {
            // Posted only while the assets screen is the visible one.
            com.google.common.base.SharedHelpers.postEvent("event_assets_restart")
        }
    }

    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "EVENT_SELECT_LANGUAGE" -> {
                setupTabs(HedgingAccountHelper.getAccountType())
            }
            "EVENT_LOGIN_SUCCESS" -> {
                mPresenter?.loadMt5WalletListData(false)
            }
            "event_assets_tab_type" -> {
                // The tag must be an Int account type; the page change is queued to run after the
                // current work on the pager's thread.
                setupTabs(event.tag as Int)
                mViewBind.assetsViewPager.post(DeferredTask(this, 0))
            }
            "event_assets_switch" -> {
                // The tag is used directly as a page index with no mapping.
                mViewBind.assetsViewPager.currentItem = event.tag as Int
            }
            "event_change_assets_tab" -> {
                val selectedIndex = event.tag as Int
                // 按账户类型把外部传入的标签映射到实际页码
                val effectiveIndex = when (HedgingAccountHelper.getAccountType()) {
                    0 -> {
                        when (selectedIndex) {
                            1 -> 1
                            4 -> 2
                            else -> 0
                        }
                    }
                    1 -> {
                        when (selectedIndex) {
                            1 -> 1
                            2 -> 2
                            4 -> 3
                            else -> 0
                        }
                    }
                    2 -> {
                        when (selectedIndex) {
                            1 -> 1
                            3 -> 2
                            4 -> 3
                            else -> 0
                        }
                    }
                    else -> selectedIndex
                }
                tabIndex = effectiveIndex
                mViewBind.assetsViewPager.currentItem = ValueFormatUtils.toInt(tabIndex)
            }
            "event_join_recharge_web" -> {
                // Returns without checking when the host activity is not a BaseActivity.
                val currentActivity = _mActivity as? BaseActivity ?: return
                BindingRecordHelper.checkBindingRecord(currentActivity, BindingPhoneCheck(currentActivity))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateStatusBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Becoming visible restyles the status bar and announces the change so listeners can
        // refresh.
        if (!hidden) {
            updateStatusBar()
            EventDispatcher.post(NamedValue("event_assets_hidden_changed"))
        }
    }

    override fun regEvent() = true
}
