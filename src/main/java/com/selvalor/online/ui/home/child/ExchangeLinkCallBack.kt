/*
 * Runs when the popup is confirmed: if openLink is set, the exchange bean's androidUrl is wrapped
 * in an OpenUriOrWalletTransferAction and run through ViewUtils.execute. Cancelling does nothing.
 */
package com.selvalor.online.ui.home.child

import utils.ViewUtils
import com.selvalor.online.bean.ExchangeBDCBean
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.UniversalPopup

class ExchangeLinkCallBack(
	private val openLink: Boolean,
	private val activity: PointsMallActivity,
	private val exchangeBean: ExchangeBDCBean
) : UniversalPopup.CallBack {
	override fun onConfirm() {
		if (openLink) {
			val linkUrl = exchangeBean.androidUrl
			val action = OpenUriOrWalletTransferAction(activity, linkUrl, "")
			ViewUtils.execute(action)
		}
	}

	override fun cancel() {
	}
}
