/*
 * Hosts a private one-to-one chat screen: it fetches the chat account, connects and logs in to the
 * Turms client, then loads the room and wires the message list, input panel and popup menu to a
 * presenter. The first run goes initData → request → onRequestSuccess → optional language pack →
 * startRequest → loadRoom → loadChatroom. A matching config with an account already present skips
 * straight to loadRoom from initView. Sent messages are inserted into the adapter first and then
 * handed to the presenter. The presenter's View callbacks later mark them sent or failed, and
 * apply remote events to the same adapter.
 */
package com.lib.turms.ui.partChat

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.IntRange
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatFragmentChatBinding
import com.lib.turms.ktUtil.*
import com.lib.turms.result.ResultActivityHelper
import com.lib.turms.result.ResultFragmentHelper
import com.lib.turms.result.ResultPackagesHelper
import com.lib.turms.result.ResultTradeShareHelper
import com.lib.turms.result.StartType
import com.lib.turms.result.start
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partChat.contract.PrivateChatContract
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partChat.helper.ChatroomLikeHelper
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partChat.presenter.PrivateChatPresenter
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.bean.StorageUploadBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestFragmentHelper
import com.lib.turms.ui.util.FileDownloadManager
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.ImageInfoClass
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import com.lib.turms.ui.util.MediaPickerHelper
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Implements the presenter's View contract; every callback from PrivateChatPresenter lands here
 * and is turned into adapter, input-helper or global Turms hook calls.
 */
class PrivateChatFragment : BaseMVPFragment<PrivateChatContract.Presenter>(), PrivateChatContract.View {
    /**
     * Non-null only between onViewCreated and onDestroyView; every view access goes through a
     * null-safe call so late presenter callbacks do nothing once the view is gone.
     */
    private var binding: ChatFragmentChatBinding? = null


    /**
     * Created on first use and then reused by request and initLanguagePack for the account and
     * language-pack requests.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestFragmentHelper(this) }

    /**
     * Kept so a new startRequest cancels any login loop still running, and onDestroy can stop it.
     */
    private var loginJob: Job? = null
    /**
     * Holds the delayed first request from initData; a later initData cancels the pending wait
     * before scheduling another.
     */
    private var waitJob: Job? = null
    /**
     * Set only when the account request fails with code 11014; kept so onDestroy can stop the
     * animation.
     */
    private var animUnavailable: AnimationDrawable? = null

    companion object {
        /**
         * Packs the arguments under the keys "id", "privateRoomBean" and "chatroomInfo", which the
         * lazy properties below read back.
         */
        @JvmStatic
        fun newInstance(chatId: Long, privateRoomBean: PrivateChatBean?, chatroomInfo: ChatConfigBean?): PrivateChatFragment {
            val fragment = PrivateChatFragment()
            val bundle = Bundle()
            bundle.putLong("id", chatId)
            bundle.putSerializable("privateRoomBean", privateRoomBean)
            bundle.putSerializable("chatroomInfo", chatroomInfo)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * -1 when the bundle has no "id" and null only when there are no arguments at all; callers
     * treat anything not above zero as no room.
     */
    val chatId: Long? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong("id", -1) }
    /**
     * Compared by equality with TurmsUser.configBean to decide whether a fresh account request and
     * login are needed.
     */
    private val chatroomInfo: ChatConfigBean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable("chatroomInfo") as? ChatConfigBean }
    private val privateRoomBean: PrivateChatBean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable("privateRoomBean") as? PrivateChatBean }

    private var roomInfo: RoomBean? = null
    var memberInfo: RoomMemberBean? = null

    private var likeHelper: ChatroomLikeHelper? = null
    /**
     * Builds the like helper on first access once the binding exists and caches it, so it returns
     * null before the view is created.
     */
    val checkLikeHelper: ChatroomLikeHelper?
        get() {
            val likeHelper = this.likeHelper
            if (likeHelper != null) {
                return likeHelper
            }
            val binding = binding ?: return null
            return ChatroomLikeHelper(act, binding.divergeViewLike).apply {
                this@PrivateChatFragment.likeHelper = this
            }
        }

    private var msgInputHelper: MessageInputHelper? = null
    /**
     * Same lazy pattern as checkLikeHelper; the cached instance is what every send, reply and
     * video path below talks to.
     */
    val checkMessageInputHelper: MessageInputHelper?
        get() {
            val msgInputHelper = this.msgInputHelper
            if (msgInputHelper != null) {
                return msgInputHelper
            }
            val binding = binding ?: return null
            return MessageInputHelper(act, binding.clInput.root, true, binding.keyboardMonitoringLayout).apply {
                this@PrivateChatFragment.msgInputHelper = this
            }
        }

    private var msgPopupHelper: MessagePopupHelper? = null
    /**
     * Lazily built over rvList and the shared adapter, so popup actions act on the same list the
     * messages are shown in.
     */
    private val messagePopupHelper: MessagePopupHelper?
        get() {
            val msgPopupHelper = this.msgPopupHelper
            if (msgPopupHelper != null) {
                return msgPopupHelper
            }
            val binding = binding ?: return null
            return MessagePopupHelper(act, binding.rvList, adapter, true).apply {
                this@PrivateChatFragment.msgPopupHelper = this
            }
        }

    /**
     * Holds an activity message built in onActivity until activityResult sends it and clears it
     * back to null.
     */
    var messageBean: MessageBean? = null

    //事务代理
    private val job = Job()

    /**
     * Single adapter shared by the list, the popup helper and all presenter callbacks; optimistic
     * inserts and status updates all go through it.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MessageAdapter2(1) }

    /**
     * Reused confirmation dialog for revoking messages.
     */
    val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(act, R.string.chat_hint) }

    init {
        // job is declared above this block, so it is already set when the coroutineContext getter
        // runs here; the presenter's coroutines run on the main thread as children of job.
        presenter = PrivateChatPresenter(this, coroutineContext)
    }

    //协程作用域
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Rebuilt on each read, so a token refreshed by the video click path is used in the next
     * playback or URL check.
     */
    val videoHeader: Map<String, String>
        get() = mapOf("Authorization" to (TurmsUser.googleStorageToken ?: ""))

    override fun getLayoutId() = R.layout.chat_fragment_chat

    /**
     * Runs the login chain only when the stored config differs from this screen's or no account is
     * present; otherwise initView has already loaded the room.
     */
    override fun initData() {
        if (chatroomInfo != TurmsUser.configBean || TurmsUser.accountBean == null) {
            //距上次连接不足5秒时，等到满5秒后登录，否则直接登录
            val wait = 5000 - abs(System.currentTimeMillis() - Turms.lastConnectTime)
            if (wait > 0L) {
                waitJob?.cancel()
                // Integer division plus remainder always adds up to exactly wait for a positive
                // wait, so the total delay is unchanged by the step size.
                waitJob = launch {
                    // Whole seconds first, then the remainder shorter than one 1.second step.
                    // Waiting in single steps lets waitJob.cancel() stop the wait between
                    // steps.
                    for (i in 0 until (wait / 1.second).toInt())
                        delay(1.second)
                    delay(wait % 1.second)
                    request()
                }
            } else request()
        }
    }

    /**
     * On the fresh-login path only the language pack is checked here, because loading happens
     * after login; on the already-logged-in path the room is loaded directly.
     */
    override fun initView() {
        if (chatroomInfo != TurmsUser.configBean || TurmsUser.accountBean == null) {
            //校验语言包
            LanguageUtil.checkLanguagePack(chatroomInfo?.language)
        } else {
            // A missing or non-positive chatId leaves the screen unloaded.
            if (chatId.getOrZero() <= 0) {
                return
            }
            loadRoom()
        }
    }

    /**
     * 请求账户信息，成功后开始连接并登录
     * */
    fun request() {
        // Stores the new config and clears the old account first, so initData/initView see an
        // unfinished login until onRequestSuccess sets the account again.
        TurmsUser.configBean = chatroomInfo
        TurmsUser.accountBean = null
        helper.startRequest(
            chatroomInfo,
            { accountBean -> this.onRequestSuccess(accountBean) },
            { code ->
                if (code == 11014) {
                    // Only error code 11014 gets a reaction here; other failure codes are ignored
                    // by this callback.
                    animUnavailable = ResourcesCompat.getDrawable(
                        resources, R.drawable.chat_anim_chat_unavailable, null
                    ) as? AnimationDrawable
                    animUnavailable?.start()
                }
            },
        )
    }

    /**
     * 校验当前登录账户，然后连接并登录，成功后加载房间
     * */
    private fun startRequest() {
        // Cancelling first keeps at most one login loop alive when request or initLanguagePack
        // calls this again.
        loginJob?.cancel()
        loginJob = launch {
            // A session logged in as a different user than TurmsUser.account is logged out, and
            // the 1 s pause gives the logout time before reconnecting.
            if (TurmsRequest.isLoggedIn()) {
                val check = Turms.client.userService.userInfo
                // A null userInfo also counts as a mismatch and forces logout.
                if (!(check != null && check.userId == TurmsUser.account)) {
                    TurmsRequest.logout(true)
                    delay(1000L)
                }
            }

            //最多尝试5次：连接、登录
            var isLoginSuccess = false
            // Each of up to five rounds connects if needed, then logs in if needed; any invocation
            // of the connect callback or a thrown exception counts as a failed connect for that
            // round.
            for (i in 0 until 5) {
                var isConfirmSuccess = true
                if (!Turms.client.driver.isConnected) {
                    //未连接就先连接
                    try {
                        // The callback is treated purely as a failure signal; its two arguments
                        // are ignored.
                        TurmsRequest.connect { _, _ -> isConfirmSuccess = false }
                    } catch (e: Throwable) {
                        isConfirmSuccess = false
                    }
                }

                //如果未登录就登录
                if (isConfirmSuccess) {
                    isLoginSuccess = true
                    // Login is attempted only after a successful connect, and an already logged-in
                    // client counts as success without a login call.
                    if (!Turms.client.userService.isLoggedIn) {
                        //登录
                        TurmsRequest.login { _, _ -> isLoginSuccess = false }
                    }
                }
                // Failed rounds wait 1 s before retrying; after the fifth failure the loop ends
                // and the room is never loaded.
                if (isLoginSuccess) {
                    break
                }
                delay(1000L)
            }
            //如果成功了，就去获取房间信息
            if (isLoginSuccess) {
                // loadRoom runs inside the coroutine, so the room loads only after the login chain
                // has finished.
                loadRoom()
            }
        }
    }

    /**
     * Passes the optional chat bean to the presenter, then initialises the room and the UI only
     * for a positive chatId.
     */
    fun loadRoom() {
        //设置房间信息
        if (privateRoomBean != null)
            presenter.setChatInfo(privateRoomBean)
        //设置房间初始化
        if (chatId != null && chatId.getOrZero() > 0) {
            // setRoomId must come before initRoom so the presenter knows which room to initialise.
            presenter.apply {
                setRoomId(chatId.getOrZero())
                initRoom()
            }
            loadChatroom()
        }
    }


    /**
     * Sets up the list, input panel, popup menu, scroll handling, likes and video handling; it
     * runs only when TurmsUser reports a usable account.
     */
    private fun loadChatroom() {
        if (!TurmsUser.isAccountAvailable()) return
        FormActivityUtil.setAct(act)

        binding?.apply {
            pageCover?.loading()
            // The return inside the inline apply exits loadChatroom itself, so no helpers are
            // wired when the id is invalid.
            if (null != chatId && chatId.getOrZero() <= 0) {
                pageCover?.error(false, R.string.chat_errorInfo)
                return
            }

            rvList?.initLinearVertical(adapter, true)
            // Zero change duration stops the item animator cross-fading rows on each
            // notifyItemChanged, such as upload progress updates.
            rvList?.itemAnimator?.changeDuration = 0
        }

        chatId?.apply {
            checkMessageInputHelper?.init(this)
        }

        // Connects input panel actions to sending and to the global Turms hooks; most send paths
        // build a MessageBean from TurmsUser's current profile.
        checkMessageInputHelper?.messageInputListener = object : MessageInputListener {
            //点赞输入
            override fun onInputLike() {
                checkLikeHelper?.onLike()
                Turms.inputLike?.invoke()
            }

            //活动输入
            override fun onInputActivity() {
                Turms.inputActivityPrivate?.invoke()
            }

            //交易分享
            override fun onTradeShare() {
                // Runs only when the trade-share picker returns a result, which supplies the
                // symbol data copied into the message part.
                ResultTradeShareHelper(this@PrivateChatFragment).start {
                    val tempBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel,
                            MessageType.TradeShare.type, listOf(
                                MessagePart.tradeShare(
                                    it.symbol,
                                    it.name,
                                    it.bid,
                                    it.percent,
                                    it.point,
                                    it.icon,
                                    it.fixed,
                                    it.content,
                                    it.url,
                                    it.width,
                                    it.height
                                )
                            )
                        ), getCurrentTimeStamp(), false
                    )
                    // Optimistic insert before sending; setSentResult later flips the same bean to
                    // success or failure.
                    adapter.insertMessage(tempBean)
                    presenter.sendMessage(tempBean)
                    checkMessageInputHelper?.onMessageSent()
                    // A null symbol skips both share hooks.
                    it.symbol?.apply {
                        Turms.liveChatroomShareAdminSymbol?.invoke(this)
                    }
                    it.symbol?.apply {
                        Turms.liveSymbolShare?.invoke(this)
                    }
                }
            }

            override fun onPresetMessage() {
                Turms.liveChatroomSendPresetMessage?.invoke()
            }

            override fun onLoading(isLoading: Boolean) {
                if (isLoading) loadingStart() else loadingEnd()
            }

            override fun onActivity() {
                ResultActivityHelper(this@PrivateChatFragment).start {
                    // Unlike the other pickers this message is not sent here; it is parked in
                    // messageBean and sent by activityResult.
                    messageBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel,
                            MessageType.Activity.type, listOf(
                                MessagePart.activity(
                                    it.url,
                                    it.width,
                                    it.height,
                                    it.activityUrl,
                                    it.activityInputContent,
                                    it.activityType
                                )
                            )
                        ), getCurrentTimeStamp(), true
                    )
                    // These hooks fire when the picker returns, before the message itself is sent.
                    Turms.liveChatroomActivity?.invoke()
                    Turms.clickActivity?.invoke(it.activityUrl.orEmpty())
                }
            }

            // Plain messages composed in the input helper take the same insert-then-send path.
            override fun onMessageSent(messageBean: MessageBean) {
                adapter.insertMessage(messageBean)
                presenter.sendMessage(messageBean)
            }

            //内容选择
            override fun onSelectSymbol() {
                ResultFragmentHelper(this@PrivateChatFragment).start {
                    val tempBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel,
                            MessageType.Symbol.type, listOf(
                                MessagePart.symbol(
                                    it.symbol,
                                    it.name,
                                    it.bid,
                                    it.percent,
                                    it.point,
                                    it.icon,
                                    it.fixed,
                                    it.content,
                                    it.symbolInputContent
                                )
                            )
                        ), getCurrentTimeStamp(), false
                    )
                    adapter.insertMessage(tempBean)
                    presenter.sendMessage(tempBean)
                    checkMessageInputHelper?.onMessageSent()
                    it.symbol?.apply {
                        Turms.liveChatroomShareSymbol?.invoke(this)
                    }
                }
            }

            override fun onPackages() {
                ResultPackagesHelper(this@PrivateChatFragment).start {
                    val tempBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel,
                            MessageType.Packages.type, listOf(
                                MessagePart.packages(
                                    it.type,
                                    it.startTime,
                                    it.id
                                )
                            )
                        ), getCurrentTimeStamp(), false
                    )
                    adapter.insertMessage(tempBean)
                    presenter.sendMessage(tempBean)
                    checkMessageInputHelper?.onMessageSent()
                    Turms.liveChatroomSendPackages?.invoke()
                }
            }

            override fun msgTyping() {
                // Reports typing for this room, using 0 when chatId is null.
                presenter.updateTyping(false, chatId.getOrZero())
            }
        }

        messagePopupHelper?.init()
        // Popup actions for a long-pressed message; each receives the tapped MessageBean.
        messagePopupHelper?.onMessagePopupClick = object : OnMessagePopupClick {
            override fun copy(bean: MessageBean) {
                if (bean.plainMsg.copyToClipBoard()) {
                    shortToast(R.string.chat_copySuccessful)
                } else {
                    shortToast(R.string.chat_copyFailed)
                }
            }

            override fun resend(bean: MessageBean) {
                // The adapter resets the existing row before it is sent again, rather than
                // inserting a second copy.
                adapter.resentMessage(bean)
                presenter.sendMessage(bean)
            }

            override fun reply(bean: MessageBean) {
                checkMessageInputHelper?.reply(bean)
            }

            override fun mention(bean: MessageBean) {
                checkMessageInputHelper?.mention(bean)
            }

            override fun privateMsg(bean: MessageBean) {

            }

            override fun userInfo(bean: MessageBean) {
                JumpTo.chatroomMemberDetail(
                    act, chatId,
                    bean.userId, memberInfo?.role
                )
            }

            override fun revoke(bean: MessageBean) {
                // A null messageId means the server never assigned one, so after confirmation the
                // message is only removed locally; otherwise a revoke request is sent and
                // setRevokeMessage removes it when it returns.
                val id = bean.messageId
                dialog.showWithMessage(R.string.chat_chatRevokeDialog) {
                    if (id != null) {
                        presenter.sendRevokeMessage(id)
                    } else {
                        adapter.revokeMessage(bean)
                    }
                }
            }

        }

        //消息滑动
        binding?.apply {
            rvList?.apply {
                // Starting a drag on the list hides both the soft keyboard and the input panel so
                // the messages get the full height.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            clInput.editMessage?.apply { this.hideKeyboard() }
                            checkMessageInputHelper?.hidePanel()
                        }
                    }
                })
            }
        }

        checkLikeHelper?.init()
        initVideoPick()
    }

    private fun initVideoPick() {
        checkMessageInputHelper?.onVideoPick = ::onVideoPick
        // Tries, in order: an already local file, a finished download, a network check, then a
        // token refresh and remote URL check; the first step that succeeds decides the outcome.
        adapter.onVideoClickListener = setOnVideoClickListener@{ item ->
            val videoUrl = item.videoPart?.videoUrl
            if (FileDownloadManager.getLocalFile(videoUrl) != null) {
                toPlayVideo(videoUrl)
                return@setOnVideoClickListener
            }
            if (FileDownloadManager.isDownloadFile(act, videoUrl, FileDownloadManager.FileType.Video)) {
                toPlayVideo(videoUrl)
                return@setOnVideoClickListener
            }
            // With no network no remote check is attempted and the user only sees the network
            // error.
            if (!FileDownloadManager.isNetWorkEnable(act)) {
                shortToast(R.string.chat_netError)
                return@setOnVideoClickListener
            }
            launch {
                // Loading cover stays up across the token refresh and URL check and is cleared on
                // every exit path below.
                loadingStart()
                //刷新存储token，失败且已过期时提示网络错误
                val token = TurmsUser.refreshGoogleStorageToken()
                // A failed refresh is tolerated while the current token has not expired; only a
                // null token plus an expired one aborts.
                if (token == null && TurmsUser.isGoogleStorageTokenExpires()) {
                    loadingEnd()
                    shortToast(R.string.chat_netError)
                    return@launch
                }
                // The availability check runs on the IO dispatcher with the Authorization header
                // from videoHeader, then execution resumes on main.
                val urlAvailable = withContext(Dispatchers.IO) {
                    FileDownloadManager.checkUrlAvailable(videoUrl, videoHeader)
                }
                loadingEnd()
                // An unreachable URL is reported as an expired video message rather than a network
                // failure.
                if (!urlAvailable) {
                    shortToast(R.string.chat_videoMsgExpires)
                    return@launch
                }
                toPlayVideo(videoUrl)
            }
        }
    }

    /**
     * The current time in milliseconds becomes the flag that ties the placeholder row, its upload
     * progress and the final send together.
     */
    fun onVideoPick(uri: Uri) {
        presenter.startSendVideoMsg(System.currentTimeMillis(), uri)
    }

    fun toPlayVideo(videoUrl: String?) {
        // The header map is serialised to a JSON string because the start call receives it as a
        // string extra.
        StartType.Video.start(act, "url" to videoUrl, "header" to videoHeader.toJsonString())
    }

    /**
     * An empty pack URL, a successful load or a failed load all continue to startRequest; the pack
     * only changes what language is set first.
     */
    private fun initLanguagePack(lang: String, url: String?) {
        if (url.isNullOrEmpty()) {
            startRequest()
            return
        }

        helper.languageRequest(url, {
            I18nUtil.setLanguagePack(lang, it)
            startRequest()
        }, {
            startRequest()
        })
    }

    private fun onRequestSuccess(chatAccountBean: ChatAccountBean?) {
        TurmsUser.accountBean = chatAccountBean
        //语言包需要更新时，先加载新的语言包
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, chatAccountBean?.packVersion)) {
            // A null language is passed as an empty string and a null pack URL skips straight to
            // startRequest.
            initLanguagePack(chatroomInfo?.language ?: "", chatAccountBean?.packUrl)
        } else {
            startRequest()
        }

    }

    /**
     * Sends the message parked by onActivity exactly once; later calls do nothing until another
     * activity is picked.
     */
    fun activityResult() {
        messageBean?.let {
            adapter.insertMessage(it)
            presenter.sendMessage(it)
            checkMessageInputHelper?.onMessageSent()
            messageBean = null
        }
    }

    /**
     * Cancels both jobs and stops the animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginJob?.cancel()
        waitJob?.cancel()
        animUnavailable?.stop()
    }

    /**
     * Rebinds every row and lets the input helper re-layout after the configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.notifyDataSetChanged()
        checkMessageInputHelper?.onConfigurationChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is created before super so anything the base class runs during onViewCreated can
        // already reach views through it.
        binding = ChatFragmentChatBinding.bind(mView)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Token and language are set globally before super.onCreate so they are in place for
        // everything created from then on.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the lazy helper getters return null unless they were already cached.
        binding = null
    }

    override fun loadingStart() {
        binding?.pageCover?.apply {
            // Calls loading only when the cover is not already loading, so repeated starts do not
            // restart it.
            if (!this@apply.isLoading) this@apply.loading()
        }
    }

    override fun loadingEnd() {
        binding?.pageCover?.fade()
    }

    /**
     * Shows an error cover whose retry action reruns initView and then initData, repeating the
     * whole load decision.
     */
    override fun onError(errorCode: Int?, error: String?) {
        binding?.apply {
            pageCover?.error(true, error) {
                initView()
                initData()
            }
        }
    }

    /**
     * Leaving happens only after the user confirms; the presenter then reports back through
     * setLeaveChat or closeChatWindow.
     */
    fun clickFinish() {
        DefaultDialog(act).showWithMessage(R.string.chat_privateChatDeleteContent) {
            presenter.leaveChat()
        }
    }


    /**
     * Selected file paths are passed straight to the input helper.
     */
    fun dealPaths(paths: List<String>) {
        checkMessageInputHelper?.dealPaths(paths)
    }

    //关闭聊天
    override fun closeChatWindow() {
        act.finish()
    }

    override fun showTyping(isTyping: Boolean) {
        Turms.showTyping?.invoke(isTyping)
    }

    /**
     * Activity and Packages messages also trigger their refresh hooks before the message is
     * inserted.
     */
    override fun setNewMessage(newMessage: MessageBean) {
        //当这两种消息抵达时，需要刷新活动列表
        if (newMessage.type == MessageType.Activity) {
            Turms.activityRefresh?.invoke()
        } else if (newMessage.type == MessageType.Packages) {
            Turms.packagesRefresh?.invoke()
        }
        adapter.insertMessage(newMessage)
    }

    /**
     * The first page replaces the list; later pages are added as older history.
     */
    override fun setMessageList(isFirst: Boolean, msgList: List<MessageBean>) {
        if (isFirst) {
            adapter.refreshMessage(msgList)
        } else {
            adapter.insertOldMessage(msgList)
        }
    }

    /**
     * Success needs both a success flag and a server messageId; a success without an id is treated
     * as a failure.
     */
    override fun setSentResult(isSuccess: Boolean, messageId: Long?, bean: MessageBean) {
        if (isSuccess && messageId != null) {
            Turms.liveChatroomSpeak?.invoke()
            adapter.messageSentSuccess(messageId, bean)
        } else {
            adapter.messageSentFailed(bean)
        }
        //发送失败也要滚下去
        binding?.apply {
            // The 200 ms post lets the adapter update settle before the list jumps to position 0,
            // on failure as well as success.
            rvList?.postDelayed({ rvList?.scrollToPosition(0) }, 200)
        }
    }

    override fun onStartSendVideoMsg(flag: Long, videoInfo: MediaPickerHelper.VideoInfo) {
        // Builds a placeholder video message from the local file; the size is -1 when the path is
        // null.
        val bean = checkMessageInputHelper?.generateVideoContent(
            videoInfo.path,
            videoInfo.thumbUrl,
            videoInfo.duration,
            videoInfo.path?.let { File(it).length() } ?: -1L,
            videoInfo.width,
            videoInfo.height,
            flag
        )
        if (bean != null) {
            adapter.insertMessage(bean)
        }
        checkMessageInputHelper?.onMessageSent()
    }

    override fun onStartSendRealVideoMsg(
        flag: Long,
        result: StorageUploadBean,
        videoInfo: MediaPickerHelper.VideoInfo,
        thumbInfo: ImageInfoClass?
    ) {
        // Finds the placeholder row by the flag assigned in onVideoPick; no match means nothing is
        // sent.
        val pair = adapter.findItem { it.videoPart?.flag == flag }
        pair?.second?.messageBean?.let { messageBean ->
            //复制消息内容，避免改动列表中的原消息
            val content = messageBean.message?.copy()?.apply {
                partList = messageBean.message?.partList.toNewList { it.copy() }
            }
            val newBean = messageBean.copy(message = content)
            // The uploaded media link, file name and thumbnail path are written into the copy
            // before it is sent.
            newBean.message?.writeVideoPart(result.mediaLink, result.name, thumbInfo?.path)
            presenter.sendMessage(newBean)
        }
    }

    /**
     * Progress is clamped by annotation to 0–100 and is stored on the row's bean.
     */
    override fun onUpdateSendVideoMsg(flag: Long, @IntRange(from = 0, to = 100) progress: Int, error: Boolean) {
        // Updates for a flag no longer in the list are dropped.
        val pair = adapter.findItem { it.videoPart?.flag == flag } ?: return
        val item = pair.second
        // On error the row is marked Failed and fully rebound, so the failed state replaces the
        // progress view.
        item.messageBean?.uploadProgress = progress
        if (error) {
            item.messageStatus = MessageSentStatus.Failed
            adapter.notifyItemChanged(pair.first)
            return
        }
        // The "progress" payload allows a partial rebind of only the progress display.
        adapter.notifyItemChanged(pair.first, "progress")
    }

    override fun setRoomInfo(info: RoomBean) {
        this.roomInfo = info
        checkMessageInputHelper?.setRoomInfo(info)
    }

    override fun setClose(isRoomClose: Boolean) {
        checkMessageInputHelper?.onCloseRoomChanged(isRoomClose)
    }

    override fun setReadMessage(updateTime: Long) {
        adapter.updateReadMessage(updateTime)
    }

    override fun setUserInfo(info: List<RoomMemberBean>) {
        adapter.userDataRefresh(info)
    }

    override fun setChatInfo(info: PrivateChatBean?) {
        info?.let {
            Turms.privateChatInfo?.invoke(it)
            checkMessageInputHelper?.onAdminState(isAdmin(it.myRole))
        }
    }

    /**
     * The owner counts as admin when their userId appears in the manager list; the owner's role is
     * passed to the adapter with that list.
     */
    override fun setRoomManagerList(list: List<RoomMemberBean>, ownerInfo: RoomMemberBean) {
        val role = ownerInfo.role
        val isAdmin = list.any { it.userId == ownerInfo.userId }
        checkMessageInputHelper?.onAdminState(isAdmin)
        adapter.setRoomManagerList(list, role)
    }

    override fun setRevokeMessage(messageId: Long) {
        adapter.revokeMessage(messageId)
    }

    override fun setUpdateAnnouncement(text: String) {
        // Updates only the cached room; nothing happens if setRoomInfo has not delivered a room
        // yet.
        roomInfo?.announcement = text
        roomInfo?.announcementTime = getCurrentTimeStamp()
    }

    override fun setUpdateMessage(bean: EditMessageBean) {
        adapter.updateMessage(bean)
    }

    /**
     * The end dialog has no confirm action; closing it in any way finishes the activity through
     * the dismiss listener.
     */
    override fun setLeaveChat() {
        DefaultDialog(act).apply {
            setOnDismissListener { this@PrivateChatFragment.act.finish() }
        }.showWithMessage(R.string.chat_privateChatEnd) {}
    }

}
