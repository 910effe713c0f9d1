package com.selvalor.online.ui.live

import android.animation.ArgbEvaluator
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.applyEach
import com.selvalor.libframework.extraFunction.value.extraOf
import com.selvalor.libframework.extraFunction.value.intExtra
import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.libframework.extraFunction.value.safeInt
import app.util.view.hide
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.bean.ChatVipRoomLinkBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.LiveLoginRegisterBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.ToggleActivityRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.find.child.chatroom.PrivateChatroomActivity
import com.selvalor.online.ui.live.helper.ChatroomStrategyHelper
import com.selvalor.online.ui.live.helper.LiveJoinPopupHelper
import com.selvalor.online.ui.live.view.SwipeDismissLayout
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.IPickerAction
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.f_2
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import popup.Popup

@LiveAnnotation
class LiveActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View,OnRefreshListener,
    IPickerAction, AndroidExtensions {

    private var liveInfo: LiveInfoBean? = null

    private var subscribeCount: Int? =null

    private var chestJob: Job? = null

    private var liveType: Int = 0
    /*YouTube播放器*/
    private var youTubePlayer: YouTubePlayer? = null

    private var youTubeListener: f_2? = null

    private var activityUrl: String? = null

    private var lastClickTime: Long = 0

    private var chatroomVisible = false

    private var rewardId: Int? = null

    /** 活动类型 */
    private var activityType: Int? = null

    // 画中画参数构建器
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null

    private var isLike = false

    private var liveId: Int = 0

    /**
     * Read from the intent extras on first access, not when the activity is created.
     */
    private val activityId by lazy { intExtra("activityId") }

    private val liveInfoBeanBundle by lazy { extraOf("LiveInfoBean") as LiveInfoBean? }

    /** 提示文案 */
    private var loginRegisterTip: String = resString(R.string.live_login_register_time_first)

    private var refreshIntervalMillis: Long = TimeUtils.toMillis(1)

    private var liveCountStatus = 1

    private val giftTypeId = 2077

    private val countRequestCode = 2088
    private val countrySelectRequestCode = 100

    /**
     * Fallback room id for VIP room links whose own id is empty.
     */
    private var defaultRoomId: String = ""

    /** 布局变化时按聊天室视图的可见性与屏幕方向刷新顶部栏和菜单 */
    private val globalLayoutListener by lazy {
        // Runs on every layout pass, so the top bar and menus follow rotation and chatroom
        // visibility changes. The top bar shows only while the chatroom view is visible.
        ViewTreeObserver.OnGlobalLayoutListener {
            val clTop = findViewByIdCached(this, R.id.clTop, ConstraintLayout::class.java)
            clTop?.visibility =
                if (getChatroomView()?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
            val llMenu = findViewByIdCached(this, R.id.llMenu, LinearLayout::class.java)
            // llMenu and llMenuGone are mutually exclusive through getExitFlag(). Both stay hidden
            // in portrait or when the chatroom view is not visible.
            llMenu?.visibility =
                if (!isPortrait() && !getExitFlag() && getChatroomView()?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
            val llMenuGone = findViewByIdCached(this, R.id.llMenuGone, LinearLayout::class.java)
            llMenuGone?.visibility =
                if (!isPortrait() && getExitFlag() && getChatroomView()?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
        }
    }

    private val liveJoinPopupHelper by lazy {
        LiveJoinPopupHelper(
            findViewByIdCached(this, R.id.flLiveChatroom, FrameLayout::class.java),
            this
        )
    }

    private var isPipMode: Boolean? = false

    private val argbEvaluator by lazy { ArgbEvaluator() }

    private val chatroomStrategyHelper by lazy { ChatroomStrategyHelper() }

    private var androidExtensionsImpl = AndroidExtensionsImpl()

    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)
        // If the bundle is null, or has no "liveId" key, liveId ends up as 0.
        liveId = bundle?.getInt("liveId").orDefault(0).toInt()
    }

    override fun initLanguage() {
        findViewByIdCached(this, R.id.tvCountdown, TextView::class.java)?.text =
            resString(R.string.live_count_down)
        findViewByIdCached(this, R.id.stvReserveNow, TextView::class.java)?.text =
            resString(R.string.reserve_warn)
        findViewByIdCached(this, R.id.tvBackLive, TextView::class.java)?.text =
            resString(R.string.online)
        findViewByIdCached(this, R.id.tvLiveTitle, TextView::class.java)?.text =
            resString(R.string.live_introduce)
        findViewByIdCached(this, R.id.tvChatroom, TextView::class.java)?.text =
            resString(R.string.online)
        findViewByIdCached(this, R.id.tvStrategyPopup, TextView::class.java)?.text =
            resString(R.string.receive)
    }

    fun currentActivityType(): Int? {
        return activityType
    }

    /**
     * A null event or an unknown action matches no branch and does nothing. EVENT_FINISH_APP,
     * EVENT_LOGIN_SUCCESS and event_switch_night_chart all close this screen.
     */
    override fun receiveEvent(e: Event?) {
        when (e?.action) {
            "event_live_send_gift_refresh","event_chat_packages_refresh"->{
                requestLiveDetail()
            }
            "event_chat_input_like"->{
                // Once isLike is set, further like events are ignored, so the same live is not
                // liked twice.
                if(isLike){return}
                presenter?.sendLike(liveId,rewardId.safeInt())
                //点赞
            }
            "event_chat_scrollable_view" -> {
                (e.data as? View).apply {
                    // If the swipe layout is not in this layout, the block exits without setting a
                    // scrollable view.
                    val slideFinishLayout = findViewByIdCached(this@LiveActivity, R.id.sdlLiveChatroom, SwipeDismissLayout::class.java)?:return@apply
                    slideFinishLayout.setScrollableView(this)
                }
            }
            "event_chat_join_live_refresh" -> {
                (e.data as? Pair<String, String>)?.let { info ->
                    liveJoinPopupHelper.show(info.first, info.second)
                }
            }
            "event_chat_click_packages" -> {
                (e.data as? ChatClickPackagesBean)?.let {
                    requireLogin(ChatClickPackagesAction(it,this))
                }
            }
            "event_chat_click_private" -> {
                Bundle().apply {
                    putParcelable("privateRoomBean",e.data as? PrivateChatListBean)
                }.let {
                    // If the event data is not a PrivateChatListBean, the chatroom still opens,
                    // with a null privateRoomBean.
                    startActivity(PrivateChatroomActivity::class.java,it)
                }
            }
            "event_open_pip" -> {
                enterPictureInPicture()
            }

            "event_chat_add_blacklist" -> {
                (e.data as? Pair<*, *>)?.let {

                    // When the second element is true, no reward id is sent. Otherwise the current
                    // rewardId goes with the request.
                    presenter?.addBlacklist(it.first.toString(),if (it.second as Boolean) null else rewardId,1)
                }
            }
            "EVENT_FINISH_APP"->{
                finish()
            }
  
            "event_chat_strategy_refresh" -> {
                findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java)?.hide()
                // The strategy popup is hidden first. StrategyFrameAction then runs on both
                // frames, including any that resolve to null.
                arrayOf(
                    findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java),
                    findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)
                ).applyEach(StrategyFrameAction)
            }

            "event_chat_click_announcement" -> {
                openActivityUrl(activityUrl)
                AnalyticsHelper.onChatClickAnnouncement()
            }
            "event_chat_click_strategy" -> initChatroomStrategyPopup()
            "event_live_evaluation_refresh" -> {
                // Turns off evaluation for the cached live info and stops the chest job. A
                // cancelled job stays cancelled until a new one is assigned.
                liveInfo?.evaluate?.liveEnabled = 0
                chestJob?.cancel()
            }
  
            "event_chat_vip_room_link" -> {
                (e.data as? ChatVipRoomLinkBean)?.let {
                    // An empty or null room id falls back to defaultRoomId. A null text line or
                    // error url is sent as an empty string.
                    presenter?.getLatestLive(
                        LatestLiveRequestBean( it.id.takeIf { !it.isNullOrEmpty() } ?: defaultRoomId),
                        it.textLine ?: "",
                        it.errorUrl ?: ""
                    )
                }
            }
            "EVENT_LOGIN_SUCCESS"->{
                finish()
            }
            
            "event_community_follow"->{
                (e.data as? Pair<*, *>)?.let { followData ->
                    val sid = followData.first as? String
                    val follow = followData.second as Boolean
                    // This is a case-sensitive match on the anchor sid. The follow state is stored
                    // as 1 or 0, not as a Boolean.
                    if (liveInfo?.anchor?.sid.equals(sid,false) ){
                        liveInfo?.anchor?.follow = if(follow)1 else 0
                    }
                }
            }
            "event_chat_activity_refresh" -> {
                refreshActivityState()
            }

            "event_live_reward_info" -> {
                requestRewardInfo()
            }
  
            "event_chat_click_activity" -> {
                // Sends the current live status and this liveId together with the fixed value 59.
                presenter?.toggleActivity(ToggleActivityRequestBean(
                        currentLiveStatus(),
                        liveId,
                        59
                    ))

            }
            "event_switch_night_chart" -> finish()
            "event_chat_click_recharge"->{
                // A missing bean passes null for both the url and the activity type. The 1 is
                // passed through unchanged.
                val bean = e.data as? ChatClickActivityBean
                openActivityUrl(bean?.activityUrl, 1, bean?.activityType)
            }
            "EVENT_BINDING_SUCCESS"->{
                AnalyticsHelper.onBindingSuccess()
                showBindingWarnPopup()
            }
            "event_chat_input_activity"->{
                openActivityUrl(activityUrl)
                AnalyticsHelper.onChatInputActivity()
            }
        }
    }

    /**
     * Must stay true, or receiveEvent never gets the chat and login events it handles.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live
    }

    /** 是否展示竖屏 */
    fun isPortrait(): Boolean {
        // If resources or configuration is null, this returns false, so the screen is treated as
        // landscape.
        val isPortrait: Boolean =
            resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
        return isPortrait
    }

    /** 绑定手机提示 */
    private fun showBindingWarnPopup() {
        Popup.PopupBuilder(this)
            .custom(
                QuizWinnerFailPopup(
                    this,
                    resString(R.string.phone_binding_warn_notify),
                    resString(R.string.know)
                )
            )
            .show ()

    }

    /** 跳转登录界面 */
    private fun logoutToLogin() {
        // Stores a live login-register marker that carries this live id before the login screen
        // opens. A later EVENT_LOGIN_SUCCESS closes this activity.
        MyApplication.instance.setLiveLoginRegister(
            LiveLoginRegisterBean(true, liveId.toString())
        )
        AnalyticsHelper.onLiveLoginRegister()
        startActivity(LoginHomeActivity::class.java)
    }

}
private class ChatClickPackagesAction(
    private val bean: ChatClickPackagesBean,
    private val activity: LiveActivity,
) : () -> Unit {
    override fun invoke() {
    }
}
private object StrategyFrameAction : (FrameLayout?) -> Unit {
    override fun invoke(view: FrameLayout?) {
    }
}
