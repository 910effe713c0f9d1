package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.ui.live.liveChat.helper.LiveChatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Chat helper: opens live chat or Zendesk chat.
 */
object ChatHelper {

    const val DEFAULT_SOURCE = 0

    /**
     * Open chat.
     *
     * @param mContext Activity context
     * @param trackTag Tag appended to the "live_chat_" event name
     */
    @JvmStatic
    fun openChat(mContext: Context, trackTag: String?) {
        // Same as openChatDefault.
        openChatDefault(mContext, trackTag)
    }

    /**
     * Open chat without an extra CID.
     *
     * @param mContext Activity context
     * @param trackTag Tag appended to the "live_chat_" event name
     */
    @JvmStatic
    fun openChatDefault(mContext: Context, trackTag: String?) {
        // An empty string is passed as the extra CID.
        start(mContext, trackTag, "")
    }

    /**
     * Start chat and track the event.
     *
     * @param mContext Activity context
     * @param trackTag Tag appended to the "live_chat_" event name
     * @param extralCID Extra CID
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun start(mContext: Context, trackTag: String?, extralCID: String?) {
        // launch returns at once, so the event below is tracked before the chat actually opens.
        GlobalScope.launch(Dispatchers.Main) {
            startChatCoroutine(mContext, trackTag, extralCID)
        }
        // A null trackTag yields the event name "live_chat_null".
        val eventName = "live_chat_$trackTag"
        Analytics.trackEvent(Analytics.buildCommonBundle(), eventName)
    }

    /**
     * The same as start, under the names the screens call it by.
     */
    @JvmStatic
    fun launchChat(mContext: Context, trackTag: String?, extralCID: String?) = start(mContext, trackTag, extralCID)

    @JvmStatic
    fun open(mContext: Context, trackTag: String?, extralCID: String?) = start(mContext, trackTag, extralCID)

    /**
     * Asks for an assigned live chat; when none can be assigned, Zendesk chat opens with the extra
     * CID as its remark.
     */
    private fun startChatCoroutine(mContext: Context, trackTag: String?, extralCID: String?) {
        LiveChatHelper(mContext).startLiveChat(ChatOrStoreAction(mContext, 0, extralCID))
    }

    @JvmStatic
    fun openZendeskChat(mContext: Context, trackTag: String?) {
        // This path sends no analytics event.
        ZendeskUtil.startChat(mContext, trackTag)
    }
}
