/*
 * Implements the router's internal jump service by forwarding to app helpers and to WebActivity.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.router.service.IInternalJumpService

class InternalJumpServiceImpl : IInternalJumpService {
    override fun openHomePage(context: Context?) {
        // The context is forwarded even when null.
        InternalJumpHelper.openPrivateMessageCenter(context)
    }

    override fun openUrl(context: Context?, source: String) {
        // A null context makes this a no-op.
        context ?: return
        ChatHelper.openChatDefault(context, source)
    }

    /**
     * 开通KYC L3
     * @param context 上下文
     * @param kycQUrl 页面url
     */
    override fun openPage(context: Context?, kycQUrl: String) {
        context ?: return
        val title: String =
            LanguageUtils.getLocalizedString(com.selvalor.online.R.string.kyc_l3_risk, context)
        // WebActivity gets the given URL, the localized title, a null web_no_head value and a flag
        // to hide its toolbar and status bar.
        val bundle = Bundle()
        bundle.putString("web_url", kycQUrl)
        bundle.putString("web_title", title)
        bundle.putString("web_no_head", null)
        bundle.putBoolean("hide_toolbar_and_status_bar", true)
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}
