/*
 * Callbacks MessagePopup invokes with the chosen message's MessageBean, one per menu item, just
 * before dismissing.
 */
package com.lib.turms.ui.partChat.dialog

import com.lib.turms.ui.partGeneral.bean.MessageBean

interface OnMessagePopupClick {
	fun copy(bean: MessageBean)
	fun privateMsg(bean: MessageBean)
	fun reply(bean: MessageBean)
	fun resend(bean: MessageBean)
	fun revoke(bean: MessageBean)
	fun userInfo(bean: MessageBean)
	fun mention(bean: MessageBean)
}
