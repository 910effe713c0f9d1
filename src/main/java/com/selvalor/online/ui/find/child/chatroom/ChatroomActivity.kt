/*
 * Runs a chatroom screen for the room passed in the intent. It asks the presenter for the room's
 * latest live, and showLiveDetail stores the live ids and the first config entry's activity URL
 * for later use. Named events arriving in receiveEvent are routed to presenter calls, popups,
 * other screens or openActivityUrl, and those handlers read the stored ids, which stay null until
 * the first live detail arrives. The first live detail also runs a one-time mention setup, and
 * onActivityResult either closes the screen after a successful payment screen or passes a picked
 * Country to the strategy popup.
 */
package com.selvalor.online.ui.find.child.chatroom

import app.ui.actions.DispatchLambda
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.callback.CallbackDispatcher
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppConst
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.bean.LatestLiveBean
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.databinding.ActivityChatroomBinding
import com.selvalor.online.mvp.contract.ChatroomContract
import com.selvalor.online.mvp.model.ChatroomModel
import com.selvalor.online.mvp.presenter.ChatroomPresenter
import com.selvalor.online.ui.find.child.chatroom.helper.MentionMessagesHelper
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.ui.live.helper.LiveJoinPopupHelper
import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.utils.CommonUtils
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lxj.xpopup.XPopup
import common.ActionExecutor
import com.selvalor.libframework.extraFunction.value.TimeUtils
import appcontext.AppContextHolder
import statusbar.StatusBarHelper
import app.analytics.NamedValue
import common.CommonUtils as ImageLoader
import app.ui2.StatusBarUtils
import app.util.view.setClick
/**
 * 聊天室
 */
@LiveAnnotation
class ChatroomActivity :
    BaseMvpActivity<ChatroomPresenter, ChatroomModel>(),
    ChatroomContract.View,
    IPickerAction {

    /**
     * Binds over mContainerView, which must already be non-null on first access; NONE skips
     * locking, so the value is not guarded for access from several threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChatroomBinding.bind(mContainerView!!)
    }
    /**
     * Read once from the AppConst.CHATROOM extra and cached; it is null when the extra is missing,
     * and every room_id lookup then passes null.
     */
    internal val roomBean by lazy {
        intent?.getParcelableExtra<VipRoomBean>(AppConst.CHATROOM)
    }
    /**
     * Request code for PayVipRoomActivity; a RESULT_OK under it makes onActivityResult finish this
     * screen.
     */
    private val activityRequestCode = 2088
    /**
     * Request code whose OK result carries a Country for the strategy popup.
     */
    private val countryRequestCode = 100

    //跳轉new window的id
    private val activityId = 1004
    /**
     * These ids are filled by showLiveDetail and remain null until then.
     */
    @JvmField internal var liveId: Int? = null
    internal var studioId: Int? = null
    private var configId: String? = null
    internal var activityUrl: String? = null
    private var liveConfigId: Int? = null
    internal var mediaPickerManager: MediaPickerManagerTurm? = null
    internal var chatFragment: ChatFragment? = null
    /**
     * True until the first showLiveDetail call; it selects either the one-time mention setup or
     * the turmsHost refresh.
     */
    private var firstLoad = true

    /**
     * The base handling runs first; only code 2055 adds the popup, whose confirm opens
     * PayVipRoomActivity with the room bean under ROOM_BEAN and whose cancel does nothing.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (code == 2055) {
            // Back press and outside touches are disabled, so the popup closes only through its
            // buttons.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UniversalPopup(this, R.drawable.ic_activation_failed, com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_vip_room_exist_title), com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_vip_room_exist_content), com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.recharge), com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.close), object :
                    UniversalPopup.CallBack {
                    override fun onConfirm() {
                        val bundle = Bundle()
                        bundle.putParcelable(AppConst.ROOM_BEAN, roomBean)
                        startActivityForResult(PayVipRoomActivity::class.java, bundle, activityRequestCode)
                    }

                    override fun cancel() {
                    }

                })).show()
        }
    }

    override fun onChatroomJoined() {
        com.google.common.base.SharedHelpers.postEvent("event_chat_click_mention_refresh")
    }

    /**
     * 添加黑名单成功
     */
    override fun onChatroomLeft() {
        CommonUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.add_blacklist_success))
    }

    /**
     * The payment branch returns early, so the country branch is checked only for other results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK){
            finish()
            return
        }
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // Reading strategyHelper creates the helper here if no strategy event has created it
            // yet; with no popup open, the country is dropped.
            val helper = strategyHelper
            val model = data.getParcelableExtra<Parcelable>("country") as? Country
            if (model != null) {
                helper.strategyPopup?.setCountryData(model)
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_chatroom
    }

    /**
     * Returns false to opt out of root window-insets setup; initView instead offsets clTop itself
     * and gives flChatroom its own insets listener.
     */
    override fun enableSetupRootWindowInsets(rootView: View): Boolean = false

    override fun initData() {
        // The room id may be null; this request is also repeated by the refresh and activity-click
        // events.
        mPresenter?.loadLatestLive(LatestLiveRequestBean(roomBean?.room_id))
    }

    override fun initView() {
        hideToolBar()
        TurmsInitializer.initTurms(AppContextHolder.getContext())
        mediaPickerManager = MediaPickerManagerTurm(this)
        // Registers picker key 1; clickType later launches the picker through this manager.
        mediaPickerManager?.registerForMediaPick(1, ChatroomActionFunction(this, 1)::invoke)
        val color = R.color.white
        window.statusBarColor = resources.getColor(color)
        StatusBarUtils.setLightStatusBar(window, true)
        (binding.clTop.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = StatusBarHelper.getStatusBarHeight(this)
            binding.clTop.layoutParams = it
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.flChatroom, CallbackDispatcher(22))

        // The header stays unfilled when the intent carried no room bean.
        roomBean?.let {
            val imgUrl = it.img_url
            ImageLoader.loadImage(binding.rivAvatar, imgUrl)
            binding.tvTitle.setText(it.name)
        }
        binding.ivBack.setClick(ChatroomActionFunction(this, 0))
        binding.ivMenu.setClick(ChatroomActionFunction(this, 2))
    }

    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        event ?: return
        when (event.getName()) {
            "event_chat_activity_refresh", "event_chat_click_activity" -> {
                // Reloads the live data so the stored ids and activity URL are refreshed.
                initData()
            }

            "event_chat_input_activity" -> {
                // A null link makes openActivityUrl pick its target from the live config.
                openActivityUrl(null)
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_activity_click_input")
            }

            "event_chat_click_announcement" -> {
                openActivityUrl(null)
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_activity_click_announcement")
            }

            "event_chat_click_recharge" -> {
                val bean = event.tag as? ChatClickActivityBean
                bean?.activityType
                // If the tag is not a ChatClickActivityBean, the link is null and this behaves
                // like the input event.
                openActivityUrl(bean?.activityUrl)
            }

            "event_chat_click_packages" -> {
                val tag = event.tag
                if (tag is ChatClickPackagesBean) {
                    val bean = tag
                    // Any startTime above zero shows the expiry toast and stops; for example 5
                    // returns early, while 0 opens the wait popup.
                    val v = io.reactivex.internal.observers.ValueFormatUtils.toLong(bean.startTime)
                    if (v > 0L) {
                        CommonUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.last_gift_time_over))
                        return
                    }
                    // A null id is sent as an empty string, and liveId and studioId may still be
                    // null.
                    LiveRedPacketHelper(this).showRedPacketWaitPopup(bean.id.orEmpty(), liveId, studioId, ChatroomActionFunction(this, 3)::invoke)
                }
            }

            "event_chat_click_mention" -> {
                val bean = event.tag as? String
                bean?.let { mPresenter?.loadRoomHistory(it, roomBean?.room_id) }
            }

            "event_chat_click_private" -> {
                // A tag of another type stores null under privateRoomBean, but
                // PrivateChatroomActivity is still started.
                val bundle = Bundle().apply {
                    val tag = event.tag
                    putParcelable(
                        "privateRoomBean",
                        if (tag is PrivateChatListBean) tag else null
                    )
                }
                startActivity(PrivateChatroomActivity::class.java, bundle)
            }

            "event_chat_add_blacklist" -> {
                val pair = event.tag as? Pair<*, *>
                pair ?: return
                // The second element chooses the studio argument: Pair(42, false) gives
                // loadRoomInfo(studioId, "42"), while Pair(42, true) passes null instead of
                // studioId.
                mPresenter?.loadRoomInfo(if (!(pair.second as Boolean)) studioId else null, pair.first.toString())
            }

            "event_chat_click_strategy" -> {
                // The strategy popup opens only once the login gate lets the block run.
                LoginGate.requireLoginActivity(this) {
                    strategyHelper.showEntranceSecondPopup(this, liveId, studioId, true)
                }
            }

            "event_chat_join_live_refresh" -> {
                val pair = event.tag as? Pair<*, *>
                pair?: return
                // Both pair parts are cast to String? before the join popup is shown.
                liveJoinHelper.show(pair.first as String?, pair.second as String?)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key down closes the screen directly instead of passing the key to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 跳轉活動鏈接，無鏈接時按直播配置跳轉
     */
    private fun openActivityUrl(link: String?) {
        // An empty link records type 0 and opens activityUrl only when liveConfigId is 59 and
        // activityUrl is set; otherwise it opens recharge detail. A non-empty link records type 1
        // and opens it unchanged.
        val id = activityId.toString()
        if (link.isNullOrEmpty()) {
            if (liveConfigId == 59) {
                if (!activityUrl.isNullOrEmpty()) {
                    mPresenter?.addActivity(
                        ActivityAddRequestBean(
                            activityId,
                            liveId,
                            io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(configId, 0),
                            0,
                            roomBean?.room_id
                        )
                    )

                    try {
                        // The separator depends on existing query parameters: page?b=1 becomes
                        // page?b=1&activityId=1004&LiveId=7, while page becomes
                        // page?activityId=1004&LiveId=7.
                        val uri = activityUrl?.let { Uri.parse(it) }
                        val parameterNamesCount = uri?.queryParameterNames?.size
                        val query = io.reactivex.internal.observers.ValueFormatUtils.toInt(parameterNamesCount) > 0
                        val newUrl = "$activityUrl${if (query) "&" else "?"}activityId=$id&LiveId=$liveId"
                        ActionExecutor.execute(OpenUriOrWalletTransferAction(this, newUrl, ""))
                    } catch (_: Exception) {
                        // If parsing throws, a plain check for a question mark chooses the
                        // separator instead.
                        val query = activityUrl?.contains("?") == true
                        val newUrl = "$activityUrl${if (query) "&" else "?"}activityId=$id&LiveId=$liveId"
                        ActionExecutor.execute(OpenUriOrWalletTransferAction(this, newUrl, ""))
                    }
                    return
                }
            }
            // With liveId unset, toString gives the text null; the current time is passed as the
            // second argument.
            InternalJumpHelper.openRechargeDetailed(this, liveId.toString(), TimeUtils.now().toString())
            return
        }
        // Type 1 marks a visit through an explicit link.
        mPresenter?.addActivity(ActivityAddRequestBean(activityId, liveId, io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(configId, 0), 1, roomBean?.room_id))
        ActionExecutor.execute(OpenUriOrWalletTransferAction(this, link, ""))
    }

    override fun showLatestLive(id: LatestLiveBean) {

    }

    /**
     * Only the first config entry supplies activityUrl and liveConfigId; an empty or null list
     * keeps the previous values.
     */
    override fun showLiveDetail(it: LatestLiveBean) {
        it?: return
        liveId = it.liveId
        studioId = it.studioId
        configId = it.configId
        val live = it.config_list
        if (!live.isNullOrEmpty()) {
            CollectionUtils.getOrNull(0, live)?.let { item ->
                activityUrl = item.activity_url
                liveConfigId = item.id
            }
            // On later responses, the new activityUrl becomes turmsHost and the chat fragment, if
            // attached, is told through activityResult.
            if (!firstLoad) {
                TurmsInitializer.turmsHost = activityUrl
                chatFragment?.activityResult()
            }
        }
        if (firstLoad) {
            // Cleared before the setup, so later responses never repeat it.
            firstLoad = false
            val endConfigure = ChatroomActionFunction(this, 4)
            // Mention messages carried by the room bean are mapped, skipping nulls, and passed
            // straight to the end step; without them, MentionMessagesHelper fetches them and
            // passes them through DispatchLambda.
            if (!roomBean?.mentionMessageList.isNullOrEmpty()) {
                val list = roomBean?.mentionMessageList?.let { CollectionUtils.mapNotNullToList(it, MentionFunction(0)) }
                endConfigure.invoke(list)
                return
            }
            MentionMessagesHelper(this).getMentionMessages(DispatchLambda(3, endConfigure, this)::invoke)
        }
    }

    override fun clickType() {
        // Does nothing if initView has not created the manager.
        mediaPickerManager?.pickMedia(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker manager is released after the base teardown.
        mediaPickerManager?.release()
    }

    /**
     * Created on the first join-refresh event and attached to flChatroom, so it needs the binding
     * to be available.
     */
    private val liveJoinHelper by lazy {
        LiveJoinPopupHelper(binding.flChatroom, this)
    }
    
    private val strategyHelper by lazy {
        ChatroomStrategyEntranceHelper(this)
    }

    companion object {
        const val defaultStatus: Int = 0
    }

}
