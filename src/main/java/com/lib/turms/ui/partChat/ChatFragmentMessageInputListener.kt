/*
 * Handles the chat input callbacks for one ChatFragment. The packages, trade share, symbol and
 * activity actions each open a result helper. Each helper's callback builds a MessageBean with the
 * fragment's roomId and the current TurmsUser name, icon and VIP level. Trade share, symbol and
 * packages messages are all handled in the same order: they are inserted into the adapter, passed
 * to the presenter to send, and then reported to the input helper. The activity message is only
 * stored on the fragment. The remaining callbacks switch the fragment's loading state or call
 * optional Turms hooks, and an unset hook is skipped.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.result.ResultActivityHelper
import com.lib.turms.result.ResultFragmentHelper
import com.lib.turms.result.ResultPackagesHelper
import com.lib.turms.result.ResultTradeShareHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * Every callback works on the fragment given here. The companion senders take the fragment as a
 * parameter, so they keep no state of their own.
 */
class ChatFragmentMessageInputListener(private val fragment: ChatFragment) : MessageInputListener {

    companion object {

        /**
         * The messageId is left null. ChatFragmentPopupClickListener.revoke treats a null id as a
         * message that only exists locally.
         */
        private fun sendTradeShareMessage(fragment: ChatFragment, info: TradeShareInfoBean) {
            MessageBean(
                roomId = fragment.roomId,
                messageId = null,
                userId = TurmsUser.account,
                message = MessageContentBean(
                    userName = TurmsUser.name,
                    userIcon = TurmsUser.icon,
                    vipLevel = TurmsUser.vipLevel,
                    type = MessageType.TradeShare.type,
                    partList = listOf(MessagePart.tradeShare(info.symbol, info.name, info.bid, info.percent, info.point, info.icon, info.fixed, info.content, info.url, info.width, info.height))
                ),
                getCurrentTimeStamp(),
                true
            ).apply {
                // The message is inserted into the adapter before it is sent, so it appears in the
                // list even while the presenter is still sending it.
                fragment.adapter.insertMessage(this)
                // 发送消息
                fragment.presenter.sendMessage(this)
                // 消息发送完成
                fragment.checkMessageInputHelper()?.onMessageSent()
            }

            // Two separate hooks get the same symbol. Each one is skipped if the symbol is null or
            // the hook is unset.
            info.symbol?.let {
                Turms.liveChatroomShareAdminSymbol?.invoke(it)
            }

            info.symbol?.let {
                Turms.liveSymbolShare?.invoke(it)
            }
        }

        /**
         * This mirrors sendTradeShareMessage, but symbolUrl is filled from symbolInputContent.
         * Only one Turms hook is notified afterwards.
         */
        private fun sendSymbolMessage(fragment: ChatFragment, info: SymbolInfoBean) {
            MessageBean(
                roomId = fragment.roomId,
                messageId = null,
                userId = TurmsUser.account,
                message = MessageContentBean(
                    userName = TurmsUser.name,
                    userIcon = TurmsUser.icon,
                    vipLevel = TurmsUser.vipLevel,
                    type = MessageType.Symbol.type,
                    partList = listOf(
                        MessagePart.symbol(
                            symbol = info.symbol,
                            name = info.name,
                            bid = info.bid,
                            percent = info.percent,
                            point = info.point,
                            icon = info.icon,
                            fixed = info.fixed,
                            content = info.content,
                            symbolUrl = info.symbolInputContent
                        )
                    )
                ),
                getCurrentTimeStamp(),
                true
            ).apply {
                fragment.adapter.insertMessage(this)
                // 发送消息
                fragment.presenter.sendMessage(this)
                // 消息发送完成
                fragment.checkMessageInputHelper()?.onMessageSent()
            }

            // A null symbol skips the share hook, but the message has still been inserted and
            // sent.
            info.symbol?.let {
                Turms.liveChatroomShareSymbol?.invoke(it)
            }
        }

        /**
         * The packages message carries only the type, start time and id from the picker result.
         * Display details are not copied in.
         */
        private fun sendPackagesMessage(fragment: ChatFragment, info: PackagesInfoBean) {
            MessageBean(
                roomId = fragment.roomId,
                messageId = null,
                userId = TurmsUser.account,
                message = MessageContentBean(
                    userName = TurmsUser.name,
                    userIcon = TurmsUser.icon,
                    vipLevel = TurmsUser.vipLevel,
                    type = MessageType.Packages.type,
                    partList = listOf(
                        MessagePart.packages(
                            packageType = info.type,
                            packageCreateTime = info.startTime,
                            packageId = info.id,
                        )
                    )
                ),
                getCurrentTimeStamp(),
                true
            ).apply {
                // 发送红包消息
                fragment.adapter.insertMessage(this)
                // 发送消息
                fragment.presenter.sendMessage(this)
                // 消息发送完成
                fragment.checkMessageInputHelper()?.onMessageSent()
            }
            // This hook is called with no argument every time a packages message is sent.
            Turms.liveChatroomSendPackages?.invoke()
        }

        /**
         * Unlike the other senders, this one does not insert the message into the adapter, send it
         * or call onMessageSent. It overwrites fragment.messageBean, so only the last selected
         * activity is kept.
         */
        private fun sendActivityMessage(fragment: ChatFragment, info: ActivityInfoBean) {
            // The activity message is only kept on the fragment, not sent
            fragment.messageBean = MessageBean(
                roomId = fragment.roomId,
                messageId = null,
                userId = TurmsUser.account,
                message = MessageContentBean(
                    userName = TurmsUser.name,
                    userIcon = TurmsUser.icon,
                    vipLevel = TurmsUser.vipLevel,
                    type = MessageType.Activity.type,
                    partList = listOf(MessagePart.activity(info.url, info.width, info.height, info.activityUrl, info.activityInputContent, info.activityType))
                ),
                getCurrentTimeStamp(),
                true
            )

            Turms.liveChatroomActivity?.invoke()

            // A null activityUrl is passed as an empty string, so the click hook always gets a
            // non-null value.
            Turms.clickActivity?.invoke(info.activityUrl.orEmpty())
        }
    }

    /**
     * A typing event from the input has no effect here.
     */
    override fun msgTyping() {

    }

    /**
     * When s is true, loading starts. When it is false, loading ends.
     */
    override fun onLoading(s: Boolean) {
        if (s) fragment.loadingStart()
        else fragment.loadingEnd()
    }

    /**
     * This is for a bean that the input built itself. It is inserted and sent, but unlike the
     * companion senders it does not call checkMessageInputHelper().onMessageSent().
     */
    override fun onMessageSent(bean: MessageBean) {
        fragment.adapter.insertMessage(bean)
        // 发送消息
        fragment.presenter.sendMessage(bean)
    }

    override fun onPackages() {
        // The helper delivers its picker result through this callback. Nothing is sent if no
        // result comes back.
        ResultPackagesHelper(fragment).start { sendPackagesMessage(fragment, it) }
    }

    override fun onTradeShare() {
        ResultTradeShareHelper(fragment).start { sendTradeShareMessage(fragment, it) }
    }

    override fun onSelectSymbol() {
        ResultFragmentHelper(fragment).start { sendSymbolMessage(fragment, it) }
    }

    override fun onActivity() {
        ResultActivityHelper(fragment).start { sendActivityMessage(fragment, it) }
    }

    override fun onPresetMessage() {
        Turms.liveChatroomSendPresetMessage?.invoke()
    }

    override fun onInputActivity() {
        Turms.inputActivity?.invoke()
    }

    override fun onInputLike() {
        // The like is shown through the fragment's like helper first, and then the inputLike hook
        // is called. Either step is skipped when it is null.
        fragment.checkLikeHelper()?.onLike()
        Turms.inputLike?.invoke()
    }
}
