/*
 * Callbacks for chat input events: typing, a sent MessageBean, turning loading on or off, and
 * picking like, symbol, package, trade share or preset entries.
 */
package com.lib.turms.ui.partChat.helper

import com.lib.turms.ui.partGeneral.bean.MessageBean

interface MessageInputListener {
    fun msgTyping()
    fun onMessageSent(bean: MessageBean)
    fun onLoading(showLoading: Boolean)
    fun onInputLike()
    fun onInputActivity()
    fun onSelectSymbol()
    fun onActivity()
    fun onPackages()
    fun onTradeShare()
    fun onPresetMessage()
}
