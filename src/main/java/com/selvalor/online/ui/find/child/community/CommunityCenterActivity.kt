/*
 * Shows a user's community center: a profile header with counters, follow, block and report
 * controls, and a tab container that swaps between live and posts fragments. The screen reads sid
 * from its bundle, and initData asks the presenter for the user-center info and pinned data. The
 * presenter answers through the CommunityContract.View callbacks, and onUserCenterInfoLoaded does
 * nearly all of the binding. It first decides tabTitles, tagMap and tabIndex, then shows tab 0 and
 * sets up the header views. Event-bus messages later patch follow state, the complaint icons and
 * the background image, or close the screen. onFollowSuccess and a 1001 activity result re-run the
 * info load.
 */
package com.selvalor.online.ui.find.child.community

import account.listeners.ActionHandler
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.ChartSettingBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.ItemBackground
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.PlayAdapterBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.UserCenterInfoRequestBean
import com.selvalor.online.databinding.ActivityCommunityCenterBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.ui.assets.fagment.AssetsOverviewUiAction
import com.selvalor.online.ui.assets.fagment.VisibilityToggleAction
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import app.events.EventBus
import app.prefs.AppUtils
import app.fragment.util.CommunityTabSwitcher
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions
import util.showDialog
import utils.ViewUtils
/**
 * Acts as the View side of the community MVP contract; mPresenter comes from the base class, and
 * most callbacks below are intentionally empty because this screen only consumes the user-center,
 * background and follow results.
 */
class CommunityCenterActivity : BaseMvpActivity<CommunityPresenter, CommunityModel>(), CommunityContract.View {
    /**
     * Bound on first access to the view the base inflated from setLayoutId, so any read before
     * that inflation throws on the !!; NONE skips locking because only the UI thread touches the
     * binding.
     */
    private val bindingLazy: Lazy<ActivityCommunityCenterBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommunityCenterBinding.bind(mContainerView!!)
    }
    val binding10: ActivityCommunityCenterBinding
        get() = bindingLazy.value
    /** The same binding under the name the toolbar listener and tag adapter read. */
    val binding: ActivityCommunityCenterBinding
        get() = binding10
    /**
     * A null or empty sid is treated as the current user's own center: the title becomes
     * personal_center and the follow buttons get ActionHandler(16) instead of the follow binder.
     */
    var sid: String? = null
    /**
     * Replaced on every info load; only its chartEnabled flag is read here, to decide whether the
     * user counts as live.
     */
    var chartSetting: ChartSettingBean? = null
    var displayName: String? = null
    var immersionBar: com.gyf.immersionbar.ImmersionBar? = null
    /**
     * Set to 0..3 by the four-way case in onUserCenterInfoLoaded and handed to
     * CommunityTabSwitcher as selectedTab in showTabFragment.
     */
    var tabIndex: Int = 0
    /**
     * Comes from bean.liveFollow == 1 on each load and is overwritten by the Boolean tag of
     * event_community_center_refresh.
     */
    var liveFollowed = false
    var darkFont: Boolean? = null
    /**
     * Filled by onBackgroundListLoaded without clearing, so repeated loads append; the
     * background-change event picks the first entry whose trimmed bgImg matches, so duplicates do
     * not change the result.
     */
    internal val backgroundList = ArrayList<ItemBackground>()
    /**
     * Created lazily, so the dismiss in onDestroy builds the dialog if it was never shown before.
     */
    internal val optionsDialog by lazy { ListSelectIconBottomDialog() }
    /**
     * Maps tab position to fragment tag for CommunityTabSwitcher; these defaults only apply until
     * the first info load replaces the map.
     */
    var tagMap: Map<Int, String> = mapOf(DEFAULT_TAB to "CommunityCenterLive", 1 to "CommunityCenterHistory")
    var tabTitles: ArrayList<String> = arrayListOf(AppRes.getStringById(R.string.live), AppRes.getStringById(R.string.community_center_tab_posts))
    override fun setLayoutId(): Int = R.layout.activity_community_center
    override fun setImmersionBar(b1: Boolean,  b2: Boolean,  view: View?) {
        // Forwards to this screen's own bar setup.
        applyImmersionBar(b1, b2, view)
    }

    /**
     * Held as a Lazy so the helper is built only when a 100 result actually arrives and reads
     * chatroomHelper.value.
     */
    internal val chatroomHelper = lazy {
        ChatroomStrategyEntranceHelper(this)
    }
    /**
     * Resets and then reapplies every setting each call, and init must come last to commit them;
     * while immersionBar is still null, as it is before initView, every step is a no-op. The
     * second flag chooses a transparent navigation bar over a white one.
     */
    private fun applyImmersionBar(darkMode: Boolean, darkFont: Boolean, targetView: View?) {
        this.darkFont = darkMode
        immersionBar?.reset()
        immersionBar?.titleBar(targetView)
        immersionBar?.statusBarDarkFont(darkMode)
        if (darkFont) {
            immersionBar?.transparentNavigationBar()
        } else {
            immersionBar?.let {
                val color = ContextCompat.getColor(this, R.color.white)
                it.navigationBarColorInt(color)
            }
        }
        immersionBar?.init()
    }

    /**
     * Consumes every inset on the root so children receive none; initView instead sizes
     * statusBarSpace and the toolbar by hand from the status bar height.
     */
    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        ViewCompat.setOnApplyWindowInsetsListener(binding10.root) { _, _ -> WindowInsetsCompat.CONSUMED }
        return false
    }

    /**
     * A missing bundle or a missing "sid" key leaves sid null, which later selects the own-center
     * branches.
     */
    override fun getParams(bundle: Bundle?) {
        sid = bundle?.getString("sid")
    }

    override fun initLanguageText() {
        binding10.stvBlocked.text = AppRes.getStringById(R.string.blocked)
        binding10.blockReminderText.text = AppRes.getStringById(R.string.block_reminder_bg)
        binding10.liveText.text = AppRes.getStringById(R.string.live)
        binding10.tvDescription.text = AppRes.getStringById(R.string.anchor_profile)
        binding10.stvPersonalProfile.text = AppRes.getStringById(R.string.personal_profile)
    }

    /**
     * immersionBar must be created before setImmersionBar runs, or every immersion call inside it
     * is skipped by the ?. chain.
     */
    override fun initView() {
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        hideToolBar()
        setImmersionBar(false, false, getToolBar())
        val statusBar = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        val statusBarHeight = statusBar
        ViewExtensions.setSize(binding10.statusBarSpace, null, statusBarHeight, 1)
        // The toolbar spans the status bar plus the action bar; for example, a 24 px status bar
        // and a 56 px action bar give an 80 px toolbar.
        ViewExtensions.setSize(binding10.toolbar, null, com.gyf.immersionbar.ImmersionBar.getActionBarHeight(this) + statusBarHeight, 1)
        ViewUtils.forEachView(
            arrayOf<View>(binding10.flBack, binding10.ivBlocked),
            CommunityCommonLambda(statusBarHeight, 0)
        )
        // The listener receives the status bar height and this activity, so it can restyle the
        // toolbar as the app bar collapses.
        binding10.appBarLayout.addOnOffsetChangedListener(
            CommunityToolbarOffsetListener(
                statusBarHeight,
                this
            )
        )
        ViewUtils.forEachView(
            arrayOf(binding10.backButton, binding10.toolBackButton),
            CommunityCenterClickHandler(
                0,
                this
            )
        )
        ViewExtensions.setClick(binding10.topBgImage, CommunityCenterClickHandler(2, this))
        ViewUtils.forEachView(arrayOf(binding10.ivToolMenu, binding10.ivMenu), CommunityCenterClickHandler(5, this))
        ViewUtils.forEachView(arrayOf(binding10.ivToolBlocked, binding10.ivBlocked), CommunityCenterClickHandler(9, this))
    }

    /**
     * Re-run on a 1001 activity result, so both requests here must be safe to repeat.
     */
    override fun initData() {
        mPresenter?.loadUserCenterInfo(UserCenterInfoRequestBean(sid))
        mPresenter?.loadPinned()
    }

    /**
     * A null bean or a null list adds nothing, and entries are appended to whatever earlier loads
     * left.
     */
    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {
        bean?.backGroundList.orEmpty().let { backgroundList.addAll(it) }
    }

    /**
     * Everything below is skipped when the bean is null, so the header keeps its previous state.
     */
    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {
        bean?.let {
            ViewUtils.forEachView(
                arrayOf<View>(binding10.flBlockReminder, binding10.stvBlocked, binding10.ivToolBlocked, binding10.ivBlocked),
                UserCenterInfoBinder(bean, 3)
            )
            ViewExtensions.setClick(binding10.stvBlocked, CommunityCenterActions(this, bean, 0))
            ViewUtils.forEachView(
                arrayOf<View>(binding10.flTabLayout, binding10.flContainer, binding10.ivMenu),
                UserCenterInfoBinder(bean, 0)
            )
            ViewUtils.forEachView(
                arrayOf(binding10.iconImage, binding10.toolIconImage),
                UserCenterInfoBinder(bean, this)
            )
            com.google.android.play.core.appupdate.ScreenHelper.loadImage(
                binding10.topBgImage, this, bean.bgImg, 0, 0,
                R.drawable.shape_placeholder_dark, R.drawable.shape_placeholder_dark, 76
            )
            chartSetting = bean.chartSetting
            // Example: chartEnabled false and another user's sid make isOtherUserWithoutChart
            // true; with liveAnchor 1 and userBlockStatus null, isAnchor is also true, giving two
            // tabs, tags Live/History and tabIndex 1.
            val isLive = ViewExtensions.isTrue(chartSetting?.chartEnabled)
            val isAnchor = bean.liveAnchor == 1 && (bean.userBlockStatus == null || bean.userBlockStatus == 0)
            val isOtherUserWithoutChart = !isLive && !UserHelper.isSelf(sid)
            // Across all four branches the titles depend only on isAnchor: two tabs when the user
            // is an unblocked anchor, and the posts tab alone otherwise. tagMap follows the same
            // split, and only tabIndex tells the four cases apart.
            tabTitles = when {
                isOtherUserWithoutChart && isAnchor.not() -> arrayListOf(AppRes.getStringById(R.string.community_center_tab_posts))
                isOtherUserWithoutChart && isAnchor -> arrayListOf(
                    AppRes.getStringById(R.string.live),
                    AppRes.getStringById(R.string.community_center_tab_posts)
                )

                isOtherUserWithoutChart.not() && isAnchor.not() -> arrayListOf(AppRes.getStringById(R.string.community_center_tab_posts))
                else -> arrayListOf(
                    AppRes.getStringById(R.string.live),
                    AppRes.getStringById(R.string.community_center_tab_posts)
                )
            }
            tagMap = when {
                isOtherUserWithoutChart && !isAnchor -> mapOf(0 to "CommunityCenterHistory")
                isOtherUserWithoutChart && isAnchor -> mapOf(0 to "CommunityCenterLive", 1 to "CommunityCenterHistory")
                isOtherUserWithoutChart.not() && isAnchor.not() -> mapOf(0 to "CommunityCenterHistory")
                else -> mapOf(0 to "CommunityCenterLive", 1 to "CommunityCenterHistory")
            }
            tabIndex = when {
                isOtherUserWithoutChart && !isAnchor -> 0
                isOtherUserWithoutChart && isAnchor -> 1
                isOtherUserWithoutChart.not() && isAnchor.not() -> 2
                else -> 3
            }
            // Clearing the tabs first keeps a repeated load, for example after a follow, from
            // adding a second set.
            binding10.tl.removeAllTabs()
            tabTitles.forEach { title ->
                val tab = binding10.tl.newTab()
                binding10.tl.addTab(tab.setText(title))
            }
            WidgetExtensions.onTabSelected(binding10.tl, CommunityCenterClickHandler(8, this))
            // Position 0 resolves through the new tagMap, so it is the live fragment for anchors
            // and the history fragment otherwise.
            showTabFragment(0)
            chartSetting?.showPopup
            // Fallback order is bean.name, then, on the user's own center only, the current user's
            // nickname, then the current user's mobile; the result may be null.
            displayName =
                if (!bean.name.isNullOrEmpty()) {
                    bean.name
                } else if (!sid.isNullOrEmpty() && !UserHelper.isSelf(sid)) {
                    bean.name
                } else if (!UserHelper.getCurrentUser()?.getNickname().isNullOrEmpty()) {
                    UserHelper.getCurrentUser()?.getNickname()
                } else {
                    UserHelper.getCurrentUser()?.getMobile()
                }
            ViewUtils.forEachView(
                arrayOf(binding10.nameText, binding10.toolNameText),
                CommunityCenterClickHandler(1, this)
            )
            // The own center shows the fixed personal_center title; otherwise displayName is used,
            // and it may be null.
            title = if (sid.isNullOrEmpty()) AppRes.getStringById(R.string.personal_center) else displayName

            val isLiveEnabled = bean.liveAnchor == 1 && (bean.userBlockStatus == null || bean.userBlockStatus == 0)
            val inflater = LayoutInflater.from(this)
            // The old counter views are cleared before the new adapter is set, so a reload
            // replaces the counters instead of stacking them.
            binding10.countGroupLayout.removeAllViews()
            // Each total is converted to Int and then compact-formatted; the list holds follow,
            // follower and like counts, plus a fourth sessions count only for an unblocked anchor.
            val iconItems = arrayListOf(
                PlayAdapterBean(
                    AppUtils.formatCount(io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.followTotal)),
                    AppRes.getStringById(R.string.follow)
                ),
                PlayAdapterBean(
                    AppUtils.formatCount(io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.followMyTotal)),
                    AppRes.getStringById(R.string.community_center_follower)
                ),
                PlayAdapterBean(
                    AppUtils.formatCount(io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.likeTotal)),
                    AppRes.getStringById(R.string.like)
                ),
            ).apply {
                if (isLiveEnabled) add(
                    PlayAdapterBean(
                        AppUtils.formatCount(io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.sessionsTotal)),
                        AppRes.getStringById(R.string.sessions)
                    )
                )
            }
            binding10.countGroupLayout.setAdapter(
                CommunityTagAdapter(
                    inflater,
                    this,
                    iconItems,
                    0
                )
            )
            binding10.countGroupLayout.setOnTagClickListener(androidx.camera.camera2.interop.PopupCallbackAdapter(20, this, bean))
            binding10.nameText.setBackgroundColor(Color.TRANSPARENT)
            binding10.followButton.setBackgroundColor(Color.TRANSPARENT)
            binding10.tl.setVisibility(View.VISIBLE)

            // The own center, or a user with userBlockStatus 1, gets ActionHandler(16) on both
            // follow buttons; everyone else gets the follow binder.
            if (sid.isNullOrEmpty() || bean.userBlockStatus == 1) {
                ViewUtils.forEachView(
                    arrayOf(binding10.followButton, binding10.toolFollowButton),
                    ActionHandler(16)
                )
            } else {
                ViewUtils.forEachView(
                    arrayOf(binding10.followButton, binding10.toolFollowButton),
                    UserCenterInfoBinder(bean, 2)
                )
            }
            // The uid views get their own-user treatment only when the center is the current
            // user's and that user is not blocked; all other cases share ActionHandler(24).
            if (UserHelper.isSelf(sid) && (bean.userBlockStatus == null || bean.userBlockStatus == 0)) {
                ViewUtils.forEachView(
                    arrayOf(binding10.tvUid, binding10.tvToolUid),
                    ActionHandler(17)
                )
                ViewUtils.forEachView(
                    arrayOf(binding10.ivUid, binding10.ivToolUid),
                    ActionHandler(18)
                )
            } else {
                ViewUtils.forEachView(
                    arrayOf<View>(binding10.tvUid, binding10.ivUid, binding10.tvToolUid, binding10.ivToolUid),
                    ActionHandler(24)
                )
            }
            // This is the same anchor-and-unblocked test as isAnchor and isLiveEnabled;
            // isLiveEnabled2 further requires liveEnabled == 1 before the live animation shows and
            // the avatar becomes clickable.
            val isAnchorNotBlocked = bean.liveAnchor == 1 && (bean.userBlockStatus == null || bean.userBlockStatus == 0)
            val isLiveEnabled2 = bean.liveEnabled == 1 && isAnchorNotBlocked
            liveFollowed = bean.liveFollow == 1
            ViewUtils.forEachView(
                arrayOf(binding10.followButton, binding10.toolFollowButton),
                CommunityViewActions(0, this, isAnchorNotBlocked, bean)
            )
            ViewUtils.forEachView(
                arrayOf(binding10.toolComplaintImage, binding10.complaintImage),
                AssetsOverviewUiAction(isAnchorNotBlocked, this, 1)
            )
            ViewUtils.forEachView(
                arrayOf<View>(binding10.animaLiveRound, binding10.llAnimaLive),
                VisibilityToggleAction(isLiveEnabled2, 1)
            )
            // The avatar badge and the VIP badge are mutually exclusive, and both are driven by
            // isAnchorNotBlocked.
            binding10.ivAvatar.setVisibility(if (isAnchorNotBlocked) View.VISIBLE else View.GONE)
            binding10.ivVip.setVisibility(if (isAnchorNotBlocked) View.GONE else View.VISIBLE)
            // Anchors show the studio description with a popup action when one exists; non-anchors
            // hide the description header and show their mood text, or nothing if the mood is
            // empty.
            if (isAnchorNotBlocked) {
                if (bean.studioDescription.isNullOrEmpty()) {
                    ViewUtils.forEachView(
                        arrayOf<View>(binding10.tvDescriptionContent, binding10.tvDescription, binding10.ivDescription),
                        ActionHandler(21)
                    )
                } else {
                    ViewUtils.forEachView(
                        arrayOf<View>(binding10.tvDescriptionContent, binding10.tvDescription, binding10.ivDescription),
                        ActionHandler(20)
                    )
                    val studioDescription = bean.studioDescription
                    binding10.tvDescriptionContent.setText(studioDescription)
                    ViewUtils.forEachView(
                        arrayOf<View>(binding10.tvDescriptionContent, binding10.tvDescription, binding10.ivDescription),
                        CommunityAnchorPopupAction(
                            this,
                            studioDescription,
                            bean,
                            0
                        )
                    )
                }
            } else {
                ViewUtils.forEachView(
                    arrayOf<View>(binding10.tvDescription, binding10.ivDescription),
                    ActionHandler(22)
                )
                if (!bean.mood.isNullOrEmpty()) {
                    ViewExtensions.show(binding10.tvDescriptionContent)
                    binding10.tvDescriptionContent.setText(bean.mood)
                } else {
                    ViewExtensions.setGone(binding10.tvDescriptionContent)
                }
            }
            ViewUtils.forEachView(
                arrayOf(binding10.toolComplaintImage, binding10.complaintImage),
                CommunityCenterActions(this, bean, 1)
            )
            // The personal-profile entry appears only on the user's own center, and only when that
            // user is not an unblocked anchor.
            binding10.stvPersonalProfile.visibility =
                if (isAnchorNotBlocked || !UserHelper.isSelf(sid)) View.GONE else View.VISIBLE
            ViewExtensions.setClick(binding10.stvPersonalProfile, CommunityCenterClickHandler(6, this))
            // The avatar click is set only when live is enabled; a later load with live disabled
            // does not remove a click handler set here earlier.
            if (isLiveEnabled2) ViewExtensions.setClick(binding10.iconImage, CommunityCenterActions(this, bean, 2))
        }
    }

    override fun onBlockSuccess() {}
    override fun showReportChart(bean: ReportChartBean?) {}
    override fun showReportChartList(bean: ReportChartBean?) {}
    override fun showReportChartDetail(bean: ReportChartBean?) {}
    override fun showReportChartSummary(bean: ReportChartBean?) {}
    override fun onCommunityListLoaded(list: List<*>?) {}

    /**
     * Reloads the whole center so the counters and follow buttons reflect the new state, then
     * broadcasts event_cancel_shield_user to other listeners.
     */
    override fun onFollowSuccess() {
        mPresenter?.loadUserCenterInfo(UserCenterInfoRequestBean(sid))
        com.google.common.base.SharedHelpers.postEvent("event_cancel_shield_user")
    }

    override fun onReportSuccess() {
    }

    override fun onPublishSuccess() {
    }

    override fun onRefreshComplete() {
    }

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {
    }

    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {
    }

    override fun onDeleteArticleSuccess() {
    }

    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {
    }

    override fun onShieldUserSuccess() {
    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {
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

    override fun onUpdateSuccess() {
    }

    override fun onLikeResult(bean: CommunityLikeBean?) {
    }

    /**
     * Shows the shield-success dialog, whose action closes the screen, and posts
     * event_refresh_community straight away without waiting for that dialog.
     */
    override fun onCreateArticleSuccess() {
        showDialog(
            this,
            AppRes.getStringById(R.string.shield_success),
            AppRes.getStringById(R.string.shield_success_content),
        ) {
            finish()
        }
        EventBus.post(NamedValue("event_refresh_community"))
    }

    /**
     * Results other than RESULT_OK are ignored. Request 100 passes a Country extra to the strategy
     * popup, and nothing happens when the cast fails or the popup is null. Request 1001 repeats
     * initData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    data?.let {
                        val helper = chatroomHelper.value
                        (it.getParcelableExtra<Parcelable>("country") as? Country)?.let { country ->
                            helper.strategyPopup?.setCountryData(country)
                        }
                    }
                }

                1001 -> initData()
            }
        }
    }

    /**
     * The dialog is dismissed after super.onDestroy so it cannot outlive the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        optionsDialog.dismiss()
    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {
    }

    /**
     * Events with a null value or a null name are ignored; unknown names fall through the when
     * without any effect.
     */
    override fun onEventBus(event: NamedValue?) {
        super.onEventBus(event)
        val eventName: String? = event?.name
        if (event != null && eventName != null) {
            when (eventName) {
                "event_community_follow" -> {
                    // The tag is expected as a Pair of the user id and the followed flag, and only
                    // an id that matches sid case-sensitively updates this screen's follow
                    // buttons.
                    val pair = event.tag as? Pair<*, *>
                    if (pair != null) {
                        val userId = pair.first as? String
                        val followed = pair.second as Boolean
                        if (sid.equals(userId, ignoreCase = false)) {
                            ViewUtils.forEachView(
                                arrayOf(binding10.followButton, binding10.toolFollowButton),
                                VisibilityToggleAction(followed, 2)
                            )
                        }
                    }
                }

                "event_community_center_refresh" -> {
                    // The tag is read as a Boolean and stored before the complaint icons are
                    // rebound, so their handler sees the new liveFollowed value.
                    liveFollowed = event.tag as Boolean
                    ViewUtils.forEachView(
                        arrayOf(binding10.toolComplaintImage, binding10.complaintImage),
                        CommunityCenterClickHandler(10, this)
                    )
                }

                "EVENT_BINDING_SUCCESS" -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "live_bind_phone_popup_click_complete"
                    )
                }

                "event_change_community_bg" -> {
                    // The selected URL is matched against backgroundList after trimming both
                    // sides; a match sends its id to loadCategory, while the header image is
                    // reloaded from the URL whether or not anything matched.
                    val selectedBgImg = event.tag.toString()
                    val selectedBackground =
                        backgroundList.firstOrNull { selectedBgImg.trim() == it.bgImg?.trim() }
                    selectedBackground?.id?.let { mPresenter?.loadCategory(it.toInt()) }
                    com.google.android.play.core.appupdate.ScreenHelper.loadImage(binding10.topBgImage, this, selectedBgImg, 0, 0, 0, 0, 124)
                }

                "EVENT_COMMUNITY_FINISH_CENTER" -> finish()
            }
        }
    }

    /**
     * Returning true registers this activity for event-bus delivery, which onEventBus depends on.
     */
    override fun regEvent(): Boolean = true
    /**
     * Builds a fresh switcher on every call from the current tagMap and tabIndex, and passes sid
     * to the shown fragment in its arguments bundle.
     */
    fun showTabFragment(tabPosition: Int) {
        CommunityTabSwitcher(
            tagMap, R.id.flContainer
        ).apply { selectedTab = tabIndex }.showTab(
            tabPosition,
            supportFragmentManager,
            Bundle().apply { putString("sid", sid) }
        )
    }

    companion object {
        /**
         * Used only as the key of the live tag in the default tagMap.
         */
        const val DEFAULT_TAB = 0
    }
}

/** Counter text: AppUtils.formatCompactInt under the name this screen calls. */
private fun AppUtils.formatCount(value: Int): String = formatCompactInt(value)
