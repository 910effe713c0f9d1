package com.selvalor.online.ui.live

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.nowMillis
import com.lib.turms.ktUtil.safeGet
import com.selvalor.libframework.extraFunction.value.timeSpanMillis
import com.selvalor.libframework.extraFunction.value.toIntOrZero
import com.selvalor.libframework.extraFunction.value.toLongOrZero
import app.util.view.hideView
import app.util.view.isViewVisible
import app.util.view.setClickAction
import app.util.view.showView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.ChatRoomBean
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.detail.LiveTreasureChestManager
import com.selvalor.online.ui.live.redPacket.bean.LiveLastGiftBean
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.applyDefaultStyle
import com.selvalor.online.utils.extra.formatResString
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.BannerListHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.CountDownViewMinSecond
import com.coorchice.library.SuperTextView
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@LiveAnnotation
class LiveActivity: BaseMvpActivity<LivePresenter, LiveModel>(),
    LiveContract.View, OnRefreshListener, IPickerAction , AndroidExtensions{

    private var liveId = 0
    private var liveCountStatus = 0
    private var liveInfo: LiveInfoBean? = null
    private var rewardId: Int? = null
    private var activityType: Int? = null
    private var liveType2: Int = 0
    private var subscribeCount: Int? = null
    private var activityUrl: String? = null
    private var chatroomVisible = false
    private var liveUuid: String? = null
    private var bannerPicPath: String? = null
    private var treasureChestManager: LiveTreasureChestManager? = null
    private var mediaPickerManager: MediaPickerManagerTurm? = null

    private fun initMediaPickerManger(){
        mediaPickerManager = MediaPickerManagerTurm(this).apply {
            registerForMediaPick(1) {
                if (mediaPickerManager != null) {
                    chatFragment?.dealPaths(it)
                }
            }
        }
    }

    override fun clickType() {
        mediaPickerManager?.pickMedia(this)
    }

    override fun initData() {
        // Info passed in with the screen is used as-is; only without it is the info fetched.
        if (getLiveInfoArgument() != null) {
            getLiveInfo(getLiveInfoArgument(), false)
        } else {
            refreshLiveInfo()
        }
        mPresenter?.loadInitialData()
        val ivBack = findViewByIdCached(this, R.id.rivBackLive, RoundedImageView::class.java)
        ivBack?.let { it.applyDefaultStyle() }

    }
    override fun getAddBlacklist(bean: BaseResponseBean<*>?) {
        ToastUtils.showToast(getResString(R.string.add_blacklist_success))
    }

    override fun getCheckAward(bean: CheckAwardBean?) {

    }

    override fun getClickWatch(bean: BaseResponseBean<*>?) {
    }

    override fun getExitLive() {
        finish()
    }

    override fun getHistoryList(bean: HistoryListBean?) {
    }

    override fun getLiveAdd(bean: Add?) {
    }

    override fun getLiveCount(bean: LiveCountBean?) {
        // A status of 0 ends the whole task. Chat room listeners are told first, and only when the
        // chat room is showing.
        if (liveCountStatus == 0) {
            if (chatroomVisible) EventBusUtils.post(Event<Any>("event_live_finish", liveId))

            finishAndRemoveTask()
        } else {
            liveUuid = bean?.uuid
            // The uuid is stored before the detail request, which only activityType 1 makes.
            if (activityType == 1) requestLiveDetail()

        }
    }

    override fun getLiveData(bean: LiveDataBean?) {
        bean?.let {
            // A change in the enabled flag against the cached activityType means the stored live
            // info is stale. It is refetched, the group is told to refresh, and this update is
            // dropped.
            if (activityType != it.enabled) {
                refreshLiveInfo()

                EventBusUtils.post(Event<Any?>("event_live_group_refresh"))

                return
            }
            // A missing or unparsable watch count shows as 0.
            liveType2=toIntOrZero(it.watch_count)
            val stvCount = findViewByIdCached(this, R.id.stvCount, SuperTextView::class.java)
            stvCount?.text = liveType2.toString()
            subscribeCount = it.subscribe_count
            // The reservation count is shown only when activityType is 0.
            if (activityType == 0) {
                val tvReserveCount = findViewByIdCached(this, R.id.tvReserveCount, TextView::class.java)
                tvReserveCount?.text = formatResString(
                    R.string.quiz_people_count_live,
                    subscribeCount.toString()
                )
            }
            setActivityInfo(it.config_list)
            // Only the first chat room entry is used; with an empty list its room id and end time
            // are null.
            val showChatRoom = !it.chat_room.isNullOrEmpty()
            // A chat room without an end time counts as open
            val isChatRoomOpen =
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time == null ||
                    (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time.toLongOrZero() - nowMillis() > 0
            initChatroom(
                showChatRoom,
                isChatRoomOpen,
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.room_id,
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time
            )
        }
    }

    override fun getLiveHotHistoryList(bean: LiveHistoryListBean?) {
        super.getLiveHotHistoryList(bean)
    }

    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {
        liveInfo = bean
        // Cached here so later live data can detect a change in the enabled flag.
        activityType = bean?.live?.enabled
        rewardId = bean?.live?.studioId
        bean?.live?.subscribeUrl?.let {
            // An empty subscribe URL leaves the reservation image untouched.
            if (it.isNotEmpty()) {
                GlideUtils.loadImage(this, it, findViewByIdCached(this, R.id.ivLiveReserve, ImageView::class.java))
            }
        }

        handleLiveInfo(bean, isRefresh)

        startLiveEvaluation()

        liveType2=toIntOrZero(bean?.live?.watchCount)
        val stvCount = findViewByIdCached(this, R.id.stvCount, SuperTextView::class.java)
        stvCount?.text = liveType2.toString()
        isLike = (bean?.live?.isLike == 1)

        val tvLiveContent = findViewByIdCached(this, R.id.tvLiveContent, TextView::class.java)
        tvLiveContent?.text = bean?.live?.description ?: ""
    }

    override fun getLiveLastGift(bean: LiveLastGiftBean?) {
        // The last gift counts as live when it has an id and either has no end time or its end
        // time plus timeSpanMillis(1) has not yet passed; otherwise the slot falls back to the
        // treasure chest.
        if (bean?.id != null && (bean.endTime == null || bean.endTime.toLongOrZero() + timeSpanMillis(1) >= nowMillis())) {
            if (!isViewVisible(findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java))) {
                findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { showView(it) }
            }
            // The last gift and the treasure chest share the screen, so the chest is hidden
            // whenever a live gift is found.
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.let { hideView(it) }
            // A start time still in the future shows a countdown instead of the gift; once it has
            // started, the gift detail is loaded at once.
            if (bean.startTime.toLongOrZero() >= nowMillis()) {
                findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.let { hideView(it) }
                findViewByIdCached(this, R.id.ivLastGiftTime, ImageView::class.java)?.let { showView(it) }
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.let { showView(it) }
                // Countdown length is start minus now, e.g. start 1 000 060 000 and now 1 000 000
                // 000 give 60 000.
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.setTimeDiff(bean.startTime.toLongOrZero() - nowMillis())
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.start()
                // When the countdown ends, the gift's status is re-checked by its id.
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.setTimeOverListener {
                    onLiveStatusChanged(bean.id)
                }
                // Taps on the gift do nothing until the countdown is over.
                findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { it.setClickAction { } }
            } else {
                loadLastGiftDetail(bean.id)
            }
        }else{
            findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { hideView(it) }
            requestRewardInfo()
        }
    }

    override fun getLiveLike(bean: BaseResponseBean<*>?) {
        isLike = true
    }

    override fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {
        if (bean == null) return
        // The chest needs both the reward enabled and activityType 1; anything else hides it.
        if (bean.enabled != 1 || activityType != 1) {
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.let { hideView(it) }
            return
        }
        // The manager is built only once, on the first qualifying response. Later responses just
        // toggle the chest, keeping it hidden while the last-gift or strategy popup is showing.
        if (treasureChestManager == null) {
            treasureChestManager = LiveTreasureChestManager(
                this,
                lifecycle,
                bean,
                liveId,
                liveUuid
            ) {
                enterPip()
            }

            treasureChestManager?.refreshReward(
                isViewVisible(findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)) ||
                    isViewVisible(findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java))
            )
        } else {
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.visibility =
                if (isViewVisible(findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)) ||
                    isViewVisible(findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java))) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun getLiveSubscribe(bean: BaseResponseBean<*>?) {
    }

    override fun getLiveVipRoomExist(bean: BaseResponseBean<*>?, linkUrl: String) {
        InternalJumpHelper.openLink(this, linkUrl, "")
    }

    override fun getNewBannerList(bean: NewBannerListBean?) {
        bean?.indexBanner?.let {
            val pushList = BannerListHelper.filterBanners(
                it,
                25
            )
            // With no matching banner, the previous bannerPicPath is kept.
            if (pushList.isEmpty()) return
            bannerPicPath = (pushList.safeGet(0) as IndexBanner?)?.picPath
        }

    }

    override fun getScrollList(bean: ScrollListBean?) {
    }

    override fun getToggleActivity(bean: BaseResponseBean<*>?) {
        refreshLiveInfo()
    }

    override fun getWatchDuration(bean: BaseResponseBean<*>?) {
    }

    override fun getWinnerList(bean: WinnerListBean?) {
    }

    private var isLike = false

    private var androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * Every view lookup in this screen goes through this cache rather than a fresh search.
     */
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
