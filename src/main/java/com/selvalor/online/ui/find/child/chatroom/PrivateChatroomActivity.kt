/*
 * Hosts a private chat screen. It reads the peer, name and tag from the launching intent, asks the
 * presenter for the peer's latest live, and on the first showLiveDetail answer registers Turms
 * callbacks and adds the chat fragment returned by Turms.startPrivateChat. Each Turms callback
 * reposts its value on the EventBus as a NamedValue, so receiveEvent is where chat clicks, typing
 * state, room info and activity refreshes update the header or open links. Live, studio and config
 * ids, plus the first activity's url and id, are kept in fields that openActivityLink and the red
 * packet popup read later. The firstLoad flag keeps the fragment setup to one run; later answers
 * only refresh the activity host and notify the fragment.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import appcontext.AppContextHolder
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.bean.LatestLive
import com.selvalor.online.bean.LatestLiveBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.databinding.ActivityPrivateChatroomBinding
import com.selvalor.online.mvp.contract.ChatroomContract
import com.selvalor.online.mvp.model.ChatroomModel
import com.selvalor.online.mvp.presenter.ChatroomPresenter
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.Turms
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.isSpecialTag
import com.lib.turms.ui.partGeneral.bean.specialDefaultIcon
import com.lib.turms.ui.partGeneral.bean.specialTagIcon
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lxj.xpopup.XPopup
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.analytics.NamedValue
import im.turms.client.model.proto.constant.GroupMemberRole
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarHelper
import com.selvalor.online.utils.SpUtil
import app.ui2.StatusBarUtils
import app.util.view.setDoubleClick
import com.lib.turms.ktUtil.visible
@LiveAnnotation
class PrivateChatroomActivity : BaseMvpActivity<ChatroomPresenter, ChatroomModel>(), ChatroomContract.View, IPickerAction {

    /**
     * Binds to mContainerView, which must already be set on first access or the !! throws. The
     * unsynchronized lazy assumes the binding is only touched from the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivateChatroomBinding.bind(mContainerView!!) }
    /**
     * When the privateRoomBean extra is present, its bean supplies fromId for live and activity
     * requests and id for the chat. Otherwise the peer_id and live_user_id extras are used.
     */
    private val chatListBean by lazy { intent.getParcelableExtra<PrivateChatListBean>("privateRoomBean") }
    private val peerId by lazy { intent.getStringExtra("peer_id") }
    private val fallbackUserId by lazy { intent.getStringExtra("live_user_id").orEmpty() }
    private val fallbackName by lazy { intent.getStringExtra("chat_name").orEmpty() }
    internal val fallbackTag by lazy { intent.getStringExtra("chat_tag").orEmpty() }
    /**
     * When the tag is WHATSAPP in any letter case, the chat name doubles as the number that is
     * shown and dialed. Otherwise it is empty, which keeps the WhatsApp click setup in initView
     * off.
     */
    internal val whatsAppNumber by lazy {
        if (fallbackTag.equals("WHATSAPP", ignoreCase = true)) fallbackName else ""
    }
    /**
     * Typing display is off only for the DANA tag, and input is off only for the WHATSAPP tag.
     * Both flags end up in the ChatConfigBean given to Turms.
     */
    private val enableTypingFlag by lazy { !fallbackTag.equals("DANA", ignoreCase = true) }
    private val enableInputFlag by lazy { !fallbackTag.equals("WHATSAPP", ignoreCase = true) }
    internal var mediaPicker: MediaPickerManagerTurm? = null
    internal var chatFragment: PrivateChatFragment? = null
    private var loadJob: Job? = null

    /**
     * onActivityResult finishes the screen when a result with this code comes back OK.
     * presetActivityId is sent as the activity id in addActivity requests and is appended to
     * activity links.
     */
    private val requestCode = 2088
    private val presetActivityId = 1004
    /**
     * Stays true until the first showLiveDetail call. It gates the one-time chat setup and decides
     * whether applyLatestLives pushes the host to TurmsInitializer.
     */
    private var firstLoad = true
    /**
     * Filled from each live response and null until one arrives. The red packet popup and the
     * activity links read these values as they stand at click time.
     */
    @JvmField internal var liveId: Int? = null
    private var studioId: Int? = null
    private var configId: String? = null
    private var activityUrl: String? = null
    private var activityIdValue: Int? = null

    /**
     * IPickerAction callback. It does nothing until initView has created mediaPicker.
     */
    override fun clickType() {
        mediaPicker?.pickMedia(this, true)
    }

    /**
     * Returns false for the base-class insets hook, because initView applies the status bar margin
     * and keyboard padding to specific views itself.
     */
    override fun enableSetupRootWindowInsets(view: View) = false

    /**
     * Uses the list bean's fromId when the bean and that id exist, and otherwise the live_user_id
     * extra, which is empty when missing. Click-activity and activity-refresh events call this
     * again to reload the activity list.
     */
    override fun initData() {
        if (chatListBean != null) {
            mPresenter?.loadLatestLive(LatestLiveRequestBean(chatListBean?.bean?.fromId?.toString() ?: fallbackUserId))
        } else {
            mPresenter?.loadLatestLive(LatestLiveRequestBean(fallbackUserId))
        }
    }

    override fun initView() {
        hideToolBar()
        TurmsInitializer.initTurms(AppContextHolder.getContext())
        mediaPicker = MediaPickerManagerTurm(this)
        // Picked media is handed to PrivateChatroomActionFunction with selector 5. The picker must
        // exist before clickType can open it.
        mediaPicker?.registerForMediaPick(1) { PrivateChatroomActionFunction(this, 5).invoke(it) }
        window.statusBarColor = resources.getColor(R.color.white)
        StatusBarUtils.setLightStatusBar(window, true)
        (binding.clTop.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The top bar's top margin is set to the status bar height, so the header starts below
            // the status bar.
            it.topMargin = StatusBarHelper.getStatusBarHeight(this@PrivateChatroomActivity)
            binding.clTop.layoutParams = it
        }
        // The keyboard inset height becomes the chat container's bottom padding so the input stays
        // above the keyboard. The other paddings are kept, and the insets are returned unconsumed
        // so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flChatroom) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, ime.bottom)
            insets
        }
        // The list bean's icon is passed to PrivateChatroomActionFunction with selector 0 only
        // when it is not empty.
        ValueFormatUtils.runIfNotEmpty(chatListBean?.getIcon(), PrivateChatroomActionFunction(this, 0))
        // The chat_name extra takes priority, and the list bean's name is used only when that
        // extra is empty. The room info event later overwrites the title with the server name.
        binding.txtTitle.text = fallbackName.ifEmpty { chatListBean?.getName().orEmpty() }
        // The number-specific WhatsApp handlers are bound only for the WHATSAPP tag. An admin room
        // info event rebinds these views without a number.
        if (whatsAppNumber.isNotEmpty()) {
            ViewUtils.setOnClickListeners(arrayOf<View>(binding.ivWhatsApp, binding.tvWhatsApp, binding.ivWhatsAppGo)) { v ->
                com.lib.jump.AppJumpManager.openWhatsApp(
                    this@PrivateChatroomActivity,
                    AppRes.getStringById(com.meltelor.library_base.R.string.support_whatsapp_default_message),
                    whatsAppNumber
                )
            }
            binding.tvWhatsApp.text = whatsAppNumber
        }
        binding.ivBack.setDoubleClick { onBackPressed() }
        binding.imgClose.setDoubleClick { finish() }
        // Any earlier job is cancelled before the one-second job starts. onDestroy cancels it as
        // well.
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
        }
        // For chatroom admins, a pending-notification flag is set on ChatroomNotificationHelper.
        if (AppCacheKeys.isChatroomAdmin.get()) {
            ChatroomNotificationHelper.notificationPending = true
        }
    }

    /**
     * Event names match the ones posted by the Turms callbacks registered in showLiveDetail. A tag
     * of the wrong type makes a branch return without acting.
     */
    override fun receiveEvent(event: NamedValue) {
        when (event?.name) {
            "event_chat_click_packages" -> {
                val bean = event?.tag as? ChatClickPackagesBean ?: return
                // A packet whose startTime parses above zero shows the time-over toast instead of
                // the waiting popup.
                if (ValueFormatUtils.toLong(bean.startTime) > 0L) {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.last_gift_time_over))
                    return
                }
                // The popup gets the packet id (empty when null) and the current live and studio
                // ids, which are null before a live response.
                LiveRedPacketHelper(this).showRedPacketWaitPopup(bean.id.orEmpty(), liveId, studioId) { }
            }

            "event_chat_input_activity_private" -> openActivityLink(null)

            "event_chat_click_activity" -> initData()

            "event_chat_show_typing" -> {
                // A missing or non-Boolean tag is ignored. Otherwise the input view's show or hide
                // animation runs, and its visibility is set to match.
                val isTyping = event?.tag as? Boolean
                if (isTyping != null) {
                    if (isTyping) {
                        binding.inputView.show()
                    } else {
                        binding.inputView.hide()
                    }
                    binding.inputView.isVisible = isTyping
                }
            }

            "event_chat_private_chat_info" -> {
                val data = event?.tag as? PrivateChatBean ?: return
                // Special-tag roles get their own default icon as both placeholder and error
                // image. Every other role uses the generic head icon.
                val visibleRole = data.extraTargetRole.isSpecialTag()
                val headIcon = if (visibleRole) {
                    data.extraTargetRole.specialDefaultIcon()
                } else {
                    R.drawable.ic_head_pro
                }
                AppRes.loadUrl(
                    this@PrivateChatroomActivity,
                    data.icon, binding.rivAvatar, placeholderResId = headIcon, errorResId = headIcon
                )
                // A MANAGER or OWNER role counts as admin, which shows the room id, the copy
                // button and the close button.
                val isAdmin = data.myRole == GroupMemberRole.MANAGER || data.myRole == GroupMemberRole.OWNER
                binding.txtSid.isVisible = isAdmin
                binding.imgCopy.isVisible = isAdmin
                binding.imgClose.isVisible = isAdmin
                binding.txtTitle.text = data.name
                if (data.extraTargetRole.isSpecialTag()) {
                    binding.ivCustomerService.visible()
                    data.extraTargetRole.specialTagIcon()?.let { binding.ivCustomerService.setImageResource(it) }
                }
                // The same room id string drives the room detail load, the displayed id text and
                // the clipboard copy.
                val strRoomID = data.id.toString()
                mPresenter?.loadRoomDetail(strRoomID)
                if (isAdmin) {
                    binding.txtSid.text = AppRes.getFormattedString(R.string.user_id, strRoomID)
                    binding.imgCopy.setDoubleClick {
                        com.blankj.utilcode.util.ClipboardUtils.copyText(strRoomID)
                    }
                    // For admins the WhatsApp views are rebound to open WhatsApp with only the
                    // default message and no number.
                    ViewUtils.setOnClickListeners(arrayOf<View>(binding.ivWhatsApp, binding.tvWhatsApp, binding.ivWhatsAppGo)) { v ->
                        com.lib.jump.AppJumpManager.openWhatsApp(v.context, AppRes.getStringById(com.meltelor.library_base.R.string.support_whatsapp_default_message))
                    }
                }
                // Tapping the avatar reposts the full chat info as event_jump_user_info_menu.
                binding.rivAvatar.setDoubleClick { EventBus.getDefault().post(NamedValue("event_jump_user_info_menu", data)) }
            }

            "event_chat_activity_refresh_private" -> initData()

            "event_chat_click_recharge" -> {
                // A null bean or empty url falls through to the activity-59 or recharge-detail
                // branches of openActivityLink.
                val data = event?.tag as? ChatClickActivityBean
                data?.activityType
                openActivityLink(data?.activityUrl)
            }
        }
    }

    override fun setLayoutId() = R.layout.activity_private_chatroom

    /**
     * Only the request code stored in this.requestCode with RESULT_OK closes the screen. The
     * parameter shadows the field, so the field is read through this.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }

    /**
     * Updates the ids and the activity list but never starts the chat. Only showLiveDetail does
     * that.
     */
    override fun showLatestLive(bean: LatestLiveBean) {
        if (bean != null) {
            liveId = bean.liveId
            studioId = bean.studioId
            configId = bean.configId
            applyLatestLives(bean.config_list)
        }
    }

    override fun showLiveDetail(bean: LatestLiveBean) {
        if (bean == null) return
        liveId = bean.liveId
        studioId = bean.studioId
        configId = bean.configId
        applyLatestLives(bean.config_list)
        // Runs once. The flag is cleared first, so a later showLiveDetail call only refreshes ids
        // and activities.
        if (firstLoad) {
            firstLoad = false
            // With a list bean the chat id comes from its bean id. Otherwise peer_id is parsed
            // with 0 as the default.
            val localId = if (chatListBean != null) {
                ValueFormatUtils.toLong(chatListBean?.bean?.id)
            } else {
                ValueFormatUtils.parseLongOrDefault(peerId, 0L)
            }
            val sendId = chatListBean?.bean
            val localLiveId = ValueFormatUtils.toInt(liveId)
            val localStudioId = ValueFormatUtils.toInt(studioId)
            val showTyping = enableTypingFlag
            val inputActivity = enableInputFlag
            // The live and studio ids are stored on TurmsInitializer before callbacks are
            // registered and before the chat starts.
            TurmsInitializer.liveId = localLiveId
            TurmsInitializer.defaultLiveId = localStudioId
            // Every callback only reposts its value on the EventBus, so all handling happens in
            // receiveEvent.
            Turms.toLinkJump {
                EventBus.getDefault().post(NamedValue("event_chat_click_recharge", it))
            }
            Turms.clickActivity {
                EventBus.getDefault().post(NamedValue("event_chat_click_activity", it))
            }
            Turms.privateChatInfo {
                EventBus.getDefault().post(NamedValue("event_chat_private_chat_info", it))
            }
            Turms.activityRefresh {
                EventBus.getDefault().post(NamedValue("event_chat_activity_refresh_private", null))
            }
            Turms.showTyping { isTyping ->
                EventBus.getDefault().post(NamedValue("event_chat_show_typing", isTyping))
            }
            Turms.inputActivityPrivate {
                EventBus.getDefault().post(NamedValue("event_chat_input_activity_private", null))
            }
            Turms.clickAnnouncement { }
            TurmsInitializer.registerLiveCallbacks(localLiveId)

            // A logged-in user without an area code gets no chat fragment
            val chat = run config@{
                val areaCode: String
                val avatar: String?
                val nickname: String
                val vipLevel: String?
                if (UserHelper.isLoggedIn()) {
                    val user = UserHelper.getCurrentUser() ?: return@config null
                    val currentUser = UserHelper.getCurrentUser() ?: return@config null
                    areaCode = currentUser.getAreaCode() ?: return@config null
                    avatar = currentUser.getAvatar()
                    // Falls back from the nickname to the part of the email before "@", then to a
                    // random eight-digit number followed by User, such as 48213907User.
                    nickname = user.getNickname()
                        ?: CollectionUtils.getOrNullSafe(0, user.getEmail()?.split("@"))
                        ?: "${Random.nextInt(10000000, 99999999)}User"
                    vipLevel = currentUser.getVipLevel()
                } else {
                    // A guest's area code comes from the device country, so a country code of 62
                    // gives "+62". The nickname, avatar and VIP level are empty.
                    val country = CountryUtil.getCountry2(AppContextHolder.getContext())
                    areaCode = "+${country?.code}"
                    nickname = ""
                    avatar = ""
                    vipLevel = ""
                }
                // The saved asset host is used unless it is empty or equal to the built-in
                // default, in which case the default is used.
                val savedAssetUrl = SpUtil.get("", "asset_url") as String
                val assetUrl = if (!TextUtils.isEmpty(savedAssetUrl) && savedAssetUrl != "https://asset.example/") {
                    savedAssetUrl
                } else {
                    "https://asset.example/"
                }
                val token = UserHelper.getToken()
                // The stored language preference is read, and the best matching supported language
                // is the default when nothing is saved.
                val language = SpUtil.get(LanguageUtils.matchSupportedLanguage(), "language") as String
                // A missing leading plus is added, so "62" becomes "+62", while "+62" stays as it
                // is.
                val countryCode = if (!areaCode.startsWith("+")) "+$areaCode" else areaCode
                val isDarkTheme = ThemeUtils.isDarkTheme()
                // The account counts as CNY when AppState.colorType is 0.
                val isCNYAccount = AppState.colorType == 0
                Turms.startPrivateChat(
                    localId, sendId,
                    ChatConfigBean(
                        token, language, nickname, avatar, vipLevel, countryCode,
                        isDarkTheme, isCNYAccount, assetUrl, showTyping, inputActivity
                    )
                )
            }

            // A null result adds no fragment. An already added fragment is shown again instead of
            // being added twice, and commitAllowingStateLoss avoids an exception if state was
            // already saved.
            if (chat != null) {
                this.chatFragment = chat
                supportFragmentManager.beginTransaction().apply {
                    if (chat.isAdded) show(chat) else add(R.id.flChatroom, chat)
                }.commitAllowingStateLoss()
            }
            // After setup, the host becomes the first activity's url as set by applyLatestLives
            // just before.
            TurmsInitializer.turmsHost = activityUrl
        }
    }

    /**
     * A null or empty list leaves the previous url and id in place. Only the first entry is read.
     */
    private fun applyLatestLives(activities: List<LatestLive>?) {
        if (activities.isNullOrEmpty()) return
        val live = CollectionUtils.itemAt(0, activities)
        if (live != null) {
            activityUrl = live.activity_url
            activityIdValue = live.id
        }
        // Before the first setup the host is assigned in showLiveDetail. After it, each new list
        // updates the host and tells the fragment to refresh.
        if (!firstLoad) {
            TurmsInitializer.turmsHost = activityUrl
            chatFragment?.activityResult()
        }
    }

    private fun openActivityLink(url: String?) {
        // An explicit url records the click with 1 as the fourth addActivity argument and opens
        // that url directly.
        if (!url.isNullOrEmpty()) {
            mPresenter?.addActivity(ActivityAddRequestBean(presetActivityId, liveId, ValueFormatUtils.parseIntOrDefault(configId, 0), 1, chatListBean?.bean?.fromId?.toString() ?: fallbackUserId))
            ViewUtils.runFunctions(OpenUriOrWalletTransferAction(this, url, ""))
            return
        }
        // Activity 59 opens its own link with the activity and live ids appended
        if (activityIdValue == 59 && !activityUrl.isNullOrEmpty()) {
            mPresenter?.addActivity(ActivityAddRequestBean(presetActivityId, liveId, ValueFormatUtils.parseIntOrDefault(configId, 0), 0, chatListBean?.bean?.fromId?.toString() ?: fallbackUserId))
            try {
                // The url gets "&" when it already has query parameters and "?" otherwise, so
                // "path?a=1" with live 7 becomes "path?a=1&activityId=1004&LiveId=7".
                val params = activityUrl?.let { Uri.parse(it) }?.queryParameterNames
                val sep = if (ValueFormatUtils.toInt(params?.size) > 0) "&" else "?"
                val jumpUrl = "$activityUrl${sep}activityId=$presetActivityId&LiveId=$liveId"
                ViewUtils.runFunctions(OpenUriOrWalletTransferAction(this, jumpUrl, ""))
            } catch (e: Exception) {
                // If parsing throws, the separator is chosen by checking the raw string for "?"
                // instead.
                val sep = if (activityUrl?.contains("?") == true) "&" else "?"
                val jumpUrl = "$activityUrl${sep}activityId=$presetActivityId&LiveId=$liveId"
                ViewUtils.runFunctions(OpenUriOrWalletTransferAction(this, jumpUrl, ""))
            }
            return
        }
        // Without a link or the special activity, the recharge detail screen opens with the live
        // id and the current time.
        InternalJumpHelper.openRechargeDetailed(this@PrivateChatroomActivity,
            liveId.toString(), ResourceUtils.currentTimeMillis().toString())
    }

    override fun onChatroomJoined() {}

    override fun onChatroomLeft() {}

    override fun regEvent() = true

    /**
     * A back key press finishes the screen at once and consumes the event, so the key is not
     * passed on to the superclass handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onError(errorCode: Int, msg: String?) {
        super.onError(errorCode, msg)
        // Error code 2055 shows a popup built from the live_vip_room_exist strings with recharge
        // and close buttons. Back presses and outside touches do not dismiss it.
        if (errorCode == 2055) {
            val popup = UniversalPopup(
                this, R.drawable.ic_activation_failed,
                AppRes.getStringById(R.string.live_vip_room_exist_title),
                AppRes.getStringById(R.string.live_vip_room_exist_content),
                AppRes.getStringById(R.string.recharge), AppRes.getStringById(R.string.close),
                { InternalJumpHelper.openRecharge() })
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }
}
