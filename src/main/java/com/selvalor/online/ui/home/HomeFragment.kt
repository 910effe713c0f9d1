/*
 * Runs the home screen by asking the presenter for page-jump targets, sign-in info, the quadrille
 * list and the task banner, then filling the banner carousel, the sign icon, the send-position
 * view and the shared popup queue from the show* callbacks. bannerList is shared state: showResult
 * rebuilds it from the type-21 banners, showTaskBanner puts one untyped banner at index 0, and the
 * banner click listener reads it by position. Lifecycle hooks start and stop the carousel, reload
 * data when the stored open time falls on another day or a sign refresh was flagged, and dispose
 * the presenter's disposable. Bus events arrive through receiveEvent and drive login, logout,
 * language and avatar updates, and the two radio buttons switch the content by posting a
 * PostedUiTask with index 0 or 1.
 */
package com.selvalor.online.ui.home

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import app.events.EventBus
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.HomeQuadrilleBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.NoticeScrollBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.PageJumpItemBean
import com.selvalor.online.bean.PopupListBean
import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.databinding.FragmentHomeBinding
import com.selvalor.online.mvp.contract.HomeContract
import com.selvalor.online.mvp.model.HomeModel
import com.selvalor.online.mvp.presenter.HomePresenter
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.home.child.invitation.view.SendPositionPopupView
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.IndexBannerHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.TypefaceHelper
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.bean.TaskBannerBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import app.analytics.NamedValue
import common.CommonUtils
import io.reactivex.internal.observers.size
import app.home.listener.HomeChatCountHelper
import app.home.listener.HomePopupDismissHandler
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import statusbar.StatusBarHelper
import app.main.FragmentTabConfig
import com.lib.turms.ktUtil.gone
import app.util.view.isVisible
import app.util.view.setClick
import app.util.view.setMargins
import app.util.view.setPaddings
import com.lib.turms.ktUtil.visible
/**
 * Serves as the presenter's view, the pull-to-refresh listener and the radio group listener at
 * once, so presenter results, refresh gestures and tab changes all land in this class.
 */
class HomeFragment : BaseMvpVBFragment<HomePresenter, HomeModel, FragmentHomeBinding>(),
    HomeContract.View, OnRefreshListener, RadioGroup.OnCheckedChangeListener  {
    /**
     * Set only by an EVENT_VARIETIES event, from its tag; it stays null until one arrives, and a
     * null tag sets it back to null.
     */
    var symbolList: List<VarietiesBean.SymbolListBean>? = null

    /**
     * Taken from the Boolean tag of EVENT_LOGIN_SUCCESS; while it is true, showSignInResult still
     * caches new popups but does not show them.
     */
    private var loginSuccess = false
    private var signAnimation: AnimationDrawable? = null
    /**
     * Set by event_refresh_sign and consumed on the next onStart, so several such events before
     * that start cause a single sign-info request.
     */
    private var signRefreshPending = false
    /**
     * Starts true and is cleared the first time showSignInResult finds no pending popup, so
     * "event_switch_hint" is posted at most once per fragment instance.
     */
    private var eventSwitchHintPending = true

    /**
     * Registered with ChatroomNotificationHelper in initViewToViewCreated and removed again in
     * onDestroy.
     */
    private var liveListener: HomeChatCountHelper? = null

    /**
     * Built on first use from the fragment lifecycle and the activity; the safe cast passes null
     * when the activity is not a BaseActivity.
     */
    val popupHelper: NewPopupListHelper by lazy { createPopupHelper(this) }

    override fun showNoticeScroll(bean: NoticeScrollBean?) {
        val turnDataList = mutableListOf<String?>()
        bean?.list?.forEach { item ->
            turnDataList.add(item.title)
        }
    }

    override fun showHomeQuadrille(bean: HomeQuadrilleBean?) {

    }

    override fun showSignInResult(bean: BaseResponseBean<*>?) {
        // The global popup queue is replaced, not merged, and only when indexBanner is non-null; a
        // response without it leaves the cached popups as they were.
        var data = bean?.data as PopupListBean?
        data?.indexBanner?.let {
            // 缓存最新的弹窗列表
            NewPopupListHelper.popupQueue.clear()
            NewPopupListHelper.popupQueue.addAll(it)
            // Popups show right away only while the fragment is visible and no login-success flag
            // is set; passing true lets the guide popup appear when nothing matches.
            if (!loginSuccess && !isHidden) {
                showPopupIfNeeded(true)
            }
        }

        if (eventSwitchHintPending) {
            if (!popupHelper.hasPendingPopup()) {
                eventSwitchHintPending = false
                com.google.common.base.SharedHelpers.postEvent("event_switch_hint")
            }
        }
    }

    override fun showTaskBanner(bean: TaskBannerBean?) {
        // Only the first task banner is used, and it goes in front of the type-21 banners.
        // showResult clears bannerList, so a later showResult drops it; each call here replaces
        // the one an earlier call added (the only banner without a type).
        bean?.list?.let { CollectionUtils.getOrNullSafe<TaskBanner>(0, it) }?.let {
            bannerList.removeAll { banner -> banner.type == null }
            bannerList.add(
                0,
                IndexBanner(null, it.clickUrl, null, null, it.name, it.longImgUrl, null, null)
            )
            mViewBind.bannerHome.setDatas(bannerList)
        }
    }

    /**
     * A hidden fragment shows nothing. When filterPopups(3, -1) finds entries, they are shown
     * under a lock on the NewPopupListHelper class, so this runs one at a time with any other code
     * locking that class. Otherwise the guide popup appears only if showGuide is true, which
     * onHiddenChanged never passes.
     */
    private fun showPopupIfNeeded(showGuide: Boolean) {
        if (isHidden) return
        if (popupHelper.filterPopups(3, -1).isNotEmpty()) {
            synchronized(NewPopupListHelper::class.java) {
                NewPopupListHelper.showPopups(
                    popupHelper,
                    3, HomePopupDismissHandler(this), 2
                )
            }
        } else if (showGuide) {
            CommonHelper.showGuidePopup(_mActivity)
        }
    }

    override fun initData() {
        // Only the first call records the open time; onStart compares it with the current day to
        // decide on a full reload.
        if (firstOpen) {
            firstOpen = false
            AppUtils.saveToMmkv(DateUtils.getCurrentTime(), "app_open_time")
        }

        loadHomeData()

        // Asks for page-jump targets with "1"; showPageJump then uses the first item of type 1 for
        // the sign icon.
        mPresenter?.getPageJump(PageJumpRequestBean("1"))
        refreshAvatar()
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        // 初始化数据
        refreshHomeData(true)

        // Registration is kept in liveListener because onDestroy needs the same instance to remove
        // it.
        liveListener = HomeChatCountHelper(this).also {
            ChatroomNotificationHelper.addHelper(it)
        }
    }

    /**
     * Each call sets a new click listener, which replaces the one before. For example, a list
     * [type 2, type 1 with url X] makes a tap open X; with no type-1 item or no url the tap does
     * nothing.
     */
    override fun showPageJump(bean: PageJumpBean?) {
        val list = bean?.list
        val attribute: PageJumpItemBean? = list?.firstOrNull { it.type == 1 }
        mViewBind.ivSign.setClick {
            attribute?.url?.let {
                InternalJumpHelper.openDeepLink(_mActivity as BaseActivity, Uri.parse(it), "")
            }
        }
    }

    override fun showResult(bean: BaseResponseBean<*>?) {
        // A null response or an empty indexBanner list leaves bannerList, the bottom image and the
        // send-position view untouched.
        val dbIndexBanner = bean?.data as NewBannerListBean?
        dbIndexBanner?.indexBanner?.takeIf { it.isNotEmpty() }
            ?.let { allBanners ->

                /* ============ 首页顶部 Banner（type=21）============ */
                bannerList.clear()
                // Clearing first also drops the task banner added by showTaskBanner, so the
                // carousel holds only type-21 banners until the next showTaskBanner call.
                bannerList.addAll(
                    IndexBannerHelper.filterBannersByType(21, allBanners)
                )
                mViewBind.bannerHome.setDatas(bannerList)

                /* ============ 首页底部 Banner（type=20） ============ */
                val bottomBannerList =
                    IndexBannerHelper.filterBannersByType(20, allBanners)
                // The type-20 list goes out on the bus instead of being shown here, even when the
                // filter finds none.
                EventBus.post(NamedValue("event_main_bottom_img", bottomBannerList))

                /* ============ 发送仓位 Banner（type=37） ============ */
                val sendPositionBanners =
                    IndexBannerHelper.filterBannersByType(37, allBanners)
                val popupView: SendPositionPopupView = mViewBind.sendPositionPopupView
                popupView.bindBanner(_mActivity, sendPositionBanners)

                // 根据主界面底部图显隐，调整发送位置 View 的 bottom margin
                val activity = _mActivity as? MainActivity
                // When the main activity's bottom image is visible the margin is 60.size(),
                // otherwise 8.size(); an activity that is not a MainActivity counts as hidden and
                // gets 8.size().
                val isBottomImageShown =
                    activity?.getBinding2()?.bottomImage?.isVisible() ?: false
                (mViewBind.sendPositionPopupView.setMargins(
                    bottom = if (isBottomImageShown) 60.size() else 8.size()
                ))
            }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ThemeUtils.isDarkTheme()) {
            com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode((mContext as MainActivity?)!!, true)
        }

        mViewBind.smartRefreshLayout.setOnRefreshListener(this)

        mViewBind.rgHome.setOnCheckedChangeListener(this)
        // Tab and title labels are read from the cache written by the language-change branch of
        // receiveEvent, so a language picked earlier shows at once.
        mViewBind.homeName.text = AppCacheKeys.homeMarket.read()
        mViewBind.rbRecommend.text = AppCacheKeys.homePopular.read()
        mViewBind.rbOptional.text = AppCacheKeys.homeList.read()

        mViewBind.stvHomeHead.text = ResourceUtils.getString(R.string.login)

        mViewBind.clMessage.setClick {
            AnalyticsEvents.logPrivateChatroom("home")
            InternalJumpHelper.openPrivateMessageCenter(_mActivity)
        }
        mViewBind.rivHomeHeadBg.setClick {
            InternalJumpHelper.launchActivity(_mActivity, PersonalInformationActivity::class.java, null)
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Home_portrait")
        }
        mViewBind.stvHomeHead.setClick {
            UserHelper.accountLogin(_mActivity as BaseActivity)
        }

        // An IndexOutOfBoundsException in the banner setup is only printed, and the rest of this
        // method still runs.
        try {
            mViewBind.bannerHome.setAdapter(bannerAdapter)
            mViewBind.bannerHome.setIndicator(CircleIndicator(activity))
            mViewBind.bannerHome.setIndicatorGravity(1)
            // Banners without a clickUrl ignore taps.
            mViewBind.bannerHome.setOnBannerListener { data, position ->
                (data as IndexBanner).clickUrl?.let {

                    AnalyticsEvents.logHomeBanner(it)

                    // Agent URLs open the invite screen and return early, so they skip the
                    // live-click log and the deep link.
                    if (InternalJumpHelper.isAgentUrl(it)) {
                        AnalyticsEvents.logAgentTab(0)
                        InternalJumpHelper.openInvite(_mActivity)
                        return@setOnBannerListener
                    }

                    AnalyticsEvents.logLiveClick("banner", it)

                    // A match here only adds one more analytics event; the deep link below still
                    // opens.
                    if (it.contains(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.send_position_url))) {
                        AnalyticsEvents.trackEvent(
                            AnalyticsEvents.buildCommonBundle(),
                            "send_positon_banner"
                        )
                    }

                    // The name is looked up by position in bannerList; a position out of range
                    // gives a null name and the link still opens.
                    val banner = CollectionUtils.getOrNullSafe<IndexBanner>(position, bannerList)
                    InternalJumpHelper.openDeepLink(
                        _mActivity,
                        Uri.parse(it),
                        banner?.name
                    )
                }
            }

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        // The recommended tab (index 0) is posted on first open or when neither child fragment tag
        // is found; if a child already exists under one of the tags, nothing is posted.
        if (firstOpen || ((
                    childFragmentManager.findFragmentByTag(fragmentTagHolder.fragmentTags[0])?:
            childFragmentManager.findFragmentByTag(fragmentTagHolder.fragmentTags[1])) == null)
        ) {
            // 推荐
            mViewBind.flContainer.post(androidx.core.content.res.PostedUiTask(this, 0, 4))
        }
    }

    /**
     * Filled by showResult and showTaskBanner and read by the banner click listener; the adapter
     * below is built from it on first use.
     */
    val bannerList: MutableList<IndexBanner> by lazy { arrayListOf() }
    /**
     * The adapter keeps its own copy of the list, so bannerList is handed to the banner again
     * after each change.
     */
    private val bannerAdapter: ImageBannerAdapter by lazy { ImageBannerAdapter(bannerList) }

    override fun setLayoutId() = R.layout.fragment_home

    /**
     * Only the two known ids act: each posts its content index (0 or 1, both with 4) and gives the
     * chosen button the medium typeface and fake bold; any other id changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        val recommendDelegate = mViewBind.rbRecommend.paint
        val optionalDelegate = mViewBind.rbOptional.paint

        if (checkedId == R.id.rbRecommend) {
            mViewBind.flContainer.post(androidx.core.content.res.PostedUiTask(this, 0, 4))
            mViewBind.rbRecommend.isChecked = true
            mViewBind.rbRecommend.typeface = TypefaceHelper.mediumTypeface
            mViewBind.rbOptional.typeface = TypefaceHelper.regularTypeface
            recommendDelegate.isFakeBoldText = true
            optionalDelegate.isFakeBoldText = false
        } else if (checkedId == R.id.rbOptional) {
            mViewBind.flContainer.post(androidx.core.content.res.PostedUiTask(this, 1, 4))
            mViewBind.rbOptional.isChecked = true
            mViewBind.rbRecommend.typeface = TypefaceHelper.regularTypeface
            mViewBind.rbOptional.typeface = TypefaceHelper.mediumTypeface
            recommendDelegate.isFakeBoldText = false
            optionalDelegate.isFakeBoldText = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same disposal as onStop; onDestroy also unregisters the chat listener so
        // ChatroomNotificationHelper stops holding this fragment.
        mPresenter?.disposable?.dispose()
        ChatroomNotificationHelper.removeHelper(liveListener)
        liveListener = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding only stops the carousel; showing resets the status bar, restarts the carousel,
        // asks for a message refresh, shows popups without the guide and reports "Show Home".
        if (hidden) {
            mViewBind.bannerHome.stop()
            return
        }
        StatusBarHelper.setStatusBarColor(mContext as MainActivity, ResourceUtils.getColor(R.color.white, _mActivity))

        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode((mContext as MainActivity?)!!, ThemeUtils.isDarkTheme())
        mViewBind.bannerHome.start()
        EventBus.post(NamedValue("EVENT_REFRESH_MSG"))
        showPopupIfNeeded(false)
        DataReportHelper.report(6, "Show Home", null)
    }

    override fun onPause() {
        super.onPause()
        // signAnimation is only set once updateSignIcon(true) has run, so before that pause and
        // resume do nothing here.
        signAnimation?.stop()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Unlike initViewToViewCreated, refreshHomeData gets false here, so popups dismissed
        // earlier stay dismissed after a pull-to-refresh.
        initData()
        refreshHomeData(false)
        EventBus.post(NamedValue("EVENT_REFRESH_DATA"))
    }

    override fun onResume() {
        super.onResume()
        signAnimation?.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Once state is saved, later initData calls on this instance no longer record the open
        // time, and the tab check in onActivityCreated then relies only on the child fragment
        // tags.
        firstOpen = false
    }

    override fun onStart() {
        super.onStart()
        mViewBind.bannerHome.start()

        // A stored 0 means no open time was ever recorded, and the day check is skipped. Example:
        // a time recorded yesterday makes isSameDay false, so data reloads, EVENT_REFRESH_DATA is
        // posted and the current time is stored.
        val appOpenTime = AppUtils.getMigratedValue(0L, "app_open_time") as Long
        if (appOpenTime != 0L && !DateUtils.isSameDay(DateUtils.getCurrentTime().toString(), appOpenTime.toString())) {
            Log.d("计时器", "是否隔天时间对比${DateUtils.getCurrentTime()}----${appOpenTime}")
            initData()
            EventBus.post(NamedValue("EVENT_REFRESH_DATA"))
            AppUtils.saveToMmkv(DateUtils.getCurrentTime(), "app_open_time")
        }

        // Flag is cleared before loading, so the request runs once per flagged start.
        if (signRefreshPending) {
            signRefreshPending = false
            loadHomeData()
        }

        refreshAvatar()

    }

    override fun onStop() {
        super.onStop()
        mViewBind.bannerHome.stop()
        // Disposing on stop means requests still running when the screen leaves view deliver no
        // result.
        mPresenter?.disposable?.dispose()
    }

    private var firstOpen = true

    /**
     * Three states: logged out shows the login text; logged in without an avatar shows the default
     * head image; otherwise the avatar is loaded.
     */
    private fun refreshAvatar() {

        if (!UserHelper.isLoggedIn()) {
            mViewBind.rivHomeHeadBg.gone()
            mViewBind.stvHomeHead.visible()
            return
        }

        val avatar = UserHelper.getCurrentUser()?.getAvatar()
        if (avatar.isNullOrEmpty()) {
            mViewBind.rivHomeHeadBg.visible()
            mViewBind.stvHomeHead.gone()
            val icHeadPro = R.drawable.ic_head_pro
            CommonUtils.loadResourceImage(mViewBind.rivHomeHeadBg, icHeadPro)
        } else {
            mViewBind.rivHomeHeadBg.visible()
            mViewBind.stvHomeHead.gone()

            val userBean = UserHelper.getCurrentUser()
            var avatar = userBean?.getAvatar() ?: ""
            // Relative paths get the upload prefix: "/a.png" becomes "/upload/picture/a.png",
            // while values starting with "http" or "/upload/picture" are used as they are.
            if (!avatar.startsWith("http") && !avatar.startsWith("/upload/picture")) {
                avatar = "/upload/picture$avatar"
            }
            CommonUtils.loadImage(mViewBind.rivHomeHeadBg, avatar)
        }
    }

    override fun receiveEvent(event: NamedValue) {
        if (event == null){
            return
        }

        val tag = event.tag
        // Language change rewrites the labels, reloads the notice scroll and stores the new labels
        // for onActivityCreated, then returns before the other events are checked.
        if (TextUtils.equals("event_save_language", event.name)) {
            mViewBind.stvHomeHead.text = ResourceUtils.getString(R.string.login)
            mViewBind.homeName.text = ResourceUtils.getString(R.string.home_name)
            mViewBind.rbRecommend.text = ResourceUtils.getString(R.string.recommend)
            mViewBind.rbOptional.text = ResourceUtils.getString(R.string.optional)

            val paint = mViewBind.rbRecommend.paint
            paint?.isFakeBoldText = true
            mPresenter?.getNoticeScroll()

            AppCacheKeys.homeMarket.set(ResourceUtils.getString(R.string.home_name))
            AppCacheKeys.homePopular.set(ResourceUtils.getString(R.string.recommend))
            AppCacheKeys.homeList.set(ResourceUtils.getString(R.string.optional))

            return
        }

        // Events are matched by name and at most one branch runs; unknown names do nothing.
        if (TextUtils.equals("EVENT_VARIETIES", event.name)) {
            val varietiesBean = tag as VarietiesBean?
            symbolList = varietiesBean?.symbolList
        } else {
            if (TextUtils.equals("event_refresh_sign", event.name)) {
                signRefreshPending = true
            } else if (TextUtils.equals("EVENT_FINISH_APP", event.name)) {
                // After logout, popup state is reset, data reloads and the sign icon goes back to
                // the static image.
                refreshHomeData(true)
                updateSignIcon(false)

                DataReportHelper.report(
                    6,
                    "Logout Success",
                    null
                )
            } else if (TextUtils.equals("EVENT_FINISH_LOGIN", event.name)) {
                refreshAvatar()
            } else if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.name)) {
                // A null tag keeps the previous loginSuccess value instead of resetting it.
                if (tag != null) {
                    loginSuccess = tag as Boolean
                }
                refreshHomeData(true)
                loadHomeData()
                refreshAvatar()

                DataReportHelper.report(
                    6,
                    "Login Success",
                    null
                )
            } else if (TextUtils.equals("event_change_avatar_success", event.name)) {
                refreshAvatar()
            } else if (TextUtils.equals("event_home_head", event.name)) {
                refreshAvatar()
            } else if (TextUtils.equals("EVENT_REGISTER_SUCCESS", event.name)) {

                DataReportHelper.report(
                    6,
                    "Register Success",
                    null
                )
            } else if (TextUtils.equals("event_task_receive", event.name)) {
                mPresenter?.getQuadrilleList()
            } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.name)) {
                refreshHomeData(true)
            } else if (TextUtils.equals("event_show_register_popup", event.name)) {
                // Any popup currently showing is dismissed; nothing else is done for this event.
                val activePopup = popupHelper.activePopup

                if (activePopup != null && activePopup.isShow()) {
                    activePopup.dismiss()
                }
            } else if (TextUtils.equals("EVENT_CHANGE_TAB_POSITION_BIZ_SEND", event.name)) {

                // Reloads with false, so popup dismissal state is kept.
                refreshHomeData(false)
            }
        }
    }

    /**
     * With isRefresh true, dismissed popup ids and the last show time are cleared, so popups
     * dismissed before may show again; in both cases the quadrille list and the task banner are
     * requested.
     */
    private fun refreshHomeData(isRefresh: Boolean) {
        if (isRefresh) {
            NewPopupListHelper.dismissedIds.clear()
            NewPopupListHelper.lastShowTime = 0L
        }
        mPresenter?.getQuadrilleList()
        mPresenter?.getTaskBanner2()
    }

    // 生成弹窗管理
    private fun createPopupHelper(fragment: HomeFragment): NewPopupListHelper {
        // Takes the fragment's lifecycle and activity, so it needs the fragment attached when
        // popupHelper is first used.
        return NewPopupListHelper(fragment.lifecycle, fragment._mActivity as? BaseActivity)
    }

    override fun regEvent() = true

    override fun startRefresh() {
        // Called by the presenter to show the pull-to-refresh spinner; stopRefresh below hides it
        // again.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.smartRefreshLayout.finishRefresh()
    }

    private fun loadHomeData() {
        // No request is made when logged out, so the sign icon keeps whatever it showed last.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.getIntegralSignInfo()
        }
    }

    /**
     * True shows the animated drawable and keeps it in signAnimation for onPause and onResume;
     * false shows the static icon with different paddings.
     */
    private fun updateSignIcon(isSigned: Boolean) {
        if (isSigned) {
            mViewBind.ivSign.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.anim_home_sign,
                    _mActivity
                )
            )
            signAnimation = mViewBind.ivSign.drawable as AnimationDrawable
            signAnimation?.start()
            mViewBind.ivSign.setPaddings(1.size(), 0.size(), 0.size(), 4.size())
        } else {
            mViewBind.ivSign.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.ic_sign,
                    _mActivity
                )
            )
            mViewBind.ivSign.setPaddings(1.size(), 3.5.size(), 0.size(), 4.5.size())
        }
    }

    override fun showIntegralSignInfo(bean: IntegralSignInfoBean?) {
        val todaySignNew = bean?.info?.today_sign_new
        if (todaySignNew != null) {
            // The flag is inverted: today_sign_new false plays the animation and true shows the
            // static icon. A null bean, info or flag leaves the icon unchanged.
            updateSignIcon(!todaySignNew)
        }
    }

    /**
     * Its fragmentTags at indexes 0 and 1 are what onActivityCreated looks up to decide whether to
     * post the recommended tab.
     */
    private val fragmentTagHolder = FragmentTabConfig(1)

    /**
     * These do the same as the clMessage and rivHomeHeadBg listeners set in onActivityCreated, but
     * take the fragment explicitly and pass fragment.activity.
     */
    companion object {
        /** The message entry: logged as a private chatroom open from home, then the message center opens. */
        fun onTrackedClick(fragment: HomeFragment, view: View) {
            AnalyticsEvents.logPrivateChatroom("home")
            InternalJumpHelper.openPrivateMessageCenter(fragment.activity)
        }

        /** The portrait opens the personal information screen and is logged as "Home_portrait". */
        fun onAvatarClick(fragment: HomeFragment, view: View) {
            InternalJumpHelper.launchActivity(fragment.activity, PersonalInformationActivity::class.java, null)
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Home_portrait")
        }
    }
}
