/*
 * Shows the private chat list for the ChatConfigBean passed in the arguments. On data init it
 * waits until five seconds have passed since Turms.lastConnectTime. It then asks the helper for
 * the account, may download a language pack, and connects and logs in with up to five attempts
 * before the presenter loads the chatroom list. Presenter callbacks through the View contract push
 * results into the PrivateChatAdapter. Both pending jobs are cancelled in onDestroy.
 */
package com.lib.turms.ui.partChat

import android.os.Bundle
import com.lib.turms.Turms
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatFragmentListBinding
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.second
import com.lib.turms.ui.base.mvp.BaseMvpVbFragment
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partChat.contract.PrivateListChatContract
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partMain.adapter.PrivateChatAdapter
import com.lib.turms.ui.partMain.presenter.PrivateChatListPresenter
import com.lib.turms.ui.partSplash.helper.ChatPrivateAccountRequestFragmentHelper
import com.lib.turms.ui.util.LanguageUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class PrivateChatListFragment :
    BaseMvpVbFragment<PrivateListChatContract.Presenter, ChatFragmentListBinding>(),
    PrivateListChatContract.View {
    /**
     * Reads the same "bean" key that newInstance writes; it is null if the argument is missing or
     * has another type.
     */
    private val chatroomInfo: ChatConfigBean? by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.getSerializable("bean") as? ChatConfigBean)
    }
    private var loginJob: Job? = null
    private var waitJob: Job? = null
    private val helper: ChatPrivateAccountRequestFragmentHelper by lazy(LazyThreadSafetyMode.NONE) {
        ChatPrivateAccountRequestFragmentHelper(this)
    }

    /**
     * Every path (no URL, download success, download failure) ends in startRequest, so a failed
     * pack download never blocks login.
     */
    private fun initLanguagePack(pack: String, url: String?) {
        if (url.isNullOrEmpty())
            startRequest()
        else {
            helper.languageRequest(
                url,
                {
                    I18nUtil.setLanguagePack(pack, it)
                    startRequest()
                },
                { startRequest() }
            )
        }
    }

    private fun onRequestSuccess(accountBean: ChatAccountBean?) {
        TurmsUser.accountBean = accountBean
        // An empty string stands in as the pack name when the config has no language.
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, accountBean?.packVersion)) {
            initLanguagePack(chatroomInfo?.language ?: "", accountBean?.packUrl)
        } else {
            startRequest()
        }
    }

    private fun startRequest() {
        // Cancelling the previous job keeps only one connect-and-login loop running at a time.
        loginJob?.cancel()
        loginJob = launch {
            // A session for a different user than TurmsUser.account is logged out first, with a
            // one-second pause before reconnecting.
            if (TurmsRequest.isLoggedIn() && Turms.client.userService.userInfo?.userId != TurmsUser.account) {
                TurmsRequest.logout(true)
                delay(1000)
            }
            var isOk = false
            // Up to five attempts to connect and log in
            for (i in 0 until 5) {
                var isConnected = true
                if (!Turms.client.driver.isConnected) {
                    try {
                        // A failure callback or a thrown exception marks this attempt as not
                        // connected.
                        TurmsRequest.connect { code, msg -> isConnected = false }
                    } catch (e: Throwable) {
                        isConnected = false
                    }
                }
                if (isConnected) {
                    isOk = true
                    // Login is only tried once the connection is up; its failure callback clears
                    // isOk so the loop retries.
                    if (!Turms.client.userService.isLoggedIn) {
                        TurmsRequest.login { code, msg -> isOk = false }
                    }
                }
                if (isOk)
                    break
                // Failed attempts are spaced one second apart; after five failures the chatroom
                // list is never requested.
                delay(1000)
            }
            if (isOk)
                presenter.getChatroomList()
        }
    }

    private val chatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PrivateChatAdapter(act)
    }

    init {
        // The presenter shares this fragment's coroutineContext, the same context that launch uses
        // here.
        presenter = PrivateChatListPresenter(this, coroutineContext)
    }

    override fun initView() {
        mViewBind.rvList.initLinearVertical(chatAdapter)
        val animator = mViewBind.rvList.itemAnimator
        // A zero change duration stops the item animator from cross-fading rows on each update.
        animator?.changeDuration = 0
        chatAdapter.setOnChatClickListener { _, item ->
            Turms.clickPrivateFromList?.invoke(item)
        }
    }

    private fun request() {
        TurmsUser.configBean = chatroomInfo
        // Clearing the old account means no stale value remains while the helper request is
        // pending.
        TurmsUser.accountBean = null
        helper.startRequest(
            chatroomInfo,
            { onRequestSuccess(it) },
            { })
    }

    override fun initData() {
        // Wait until five seconds have passed since the last connection
        val await = 5000 - abs(System.currentTimeMillis() - Turms.lastConnectTime)
        if (await > 0) {
            waitJob?.cancel()
            waitJob = launch {
                // The wait is split into whole 1.second steps plus the remainder, so cancelling
                // waitJob stops it at the next step.
                repeat((await / 1.second).toInt()) {
                    delay(1.second)
                }
                delay(await % 1.second)
                request()
            }
        } else
            request()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values come from the arguments and become null when no bean was given.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending wait or login loop from calling request or the presenter
        // after destroy.
        waitJob?.cancel()
        loginJob?.cancel()
    }

    override fun loadingStart() {

    }

    override fun loadingEnd() {
    }

    override fun setJoinPrivateChatSuccess(bean: PrivateChatBean) {
        chatAdapter.setChatInfo(bean)
    }

    override fun setLeaveChat(isGroup: Boolean, id: Long) {
        // Group leave events are ignored because this list holds only private chats.
        if (!isGroup)
            chatAdapter.leaveChat(id)
    }

    override fun setMaxMsgCount(max: Int, count: Int) {
        // Only the maximum is passed on; count is unused.
        chatAdapter.setMaxMsgCount(max)
    }

    override fun onError(code: Int?, msg: String?) {
    }

    override fun setNewMessages(vararg msg: MessageBean) {
        chatAdapter.setNewMessages(*msg)
    }

    override fun setMentioned(bean: MessageBean) {
        // The call returns without change if the message has no room id or no create time.
        val chatId = bean.roomId ?: return
        chatAdapter.setMentionTime(chatId, bean.createTime ?: return)
    }


    override fun setPrivateChatInfoChanged(bean: PrivateChatBean) {
        chatAdapter.setChatInfo(bean)
    }

    override fun setPrivateChatList(list: MutableList<PrivateChatListBean>) {
        chatAdapter.refresh(list)
        // The isPrivateEmpty callback, if one is set, learns whether the refreshed list is empty.
        Turms.isPrivateEmpty?.invoke(list.isEmpty())
    }

    override fun setPrivateLastReadTime(isGroupMessage: Boolean, id: Long) {
        // The isGroupMessage flag is ignored; the id alone selects the chat.
        chatAdapter.setLastReadTime(id)
    }

    override fun setRoomInfoChanged(bean: RoomBean) {
    }

    companion object {
        @JvmStatic
        fun newInstance(
            bean: ChatConfigBean
        ): PrivateChatListFragment {
            // The bean is stored under "bean", the key that chatroomInfo reads back.
            return PrivateChatListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("bean", bean)
                arguments = bundle
            }
        }

    }


}
