/*
 * Shows the hedging account activation screen. It has a plain-text explanation, a web view whose
 * HTML depends on the dark or light theme, and an activate button that passes its click to
 * ActionHandler with code 20. The activity takes part in the event bus and hides the button when
 * EVENT_HEDGING_ACCOUNT_OPEN arrives.
 */
package com.selvalor.online.ui.mine.child

import android.content.Intent
import android.text.Html
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityHedgingAccountBinding
import com.meltelor.library_base.utils.ThemeUtils
import app.analytics.NamedValue
import app.ui.actions.ActionHandler
import app.util.view.setClick
import app.util.view.setGone
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
class HedgingAccountActivity : BaseActivity() {

    private val binding: ActivityHedgingAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHedgingAccountBinding.bind(mContainerView!!)
    }

    /**
     * Always false, so initView leaves the button visible and only the event handler hides it.
     */
    private val hideActivateButton by lazy { false }

    override fun setLayoutId() = R.layout.activity_hedging_account

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.hedging_account_activation))
        // Html.fromHtml runs only when the string lookup is non-null; a null lookup sets the text
        // to null.
        binding.tvContent.text = ResourceUtils.getString(R.string.hedging_account_content_more)?.let { Html.fromHtml(it) }
        binding.stvConfirm.text = ResourceUtils.getString(R.string.activate_now)
        binding.stvConfirm.setClick {
            ActionHandler(this, 20).invoke(it)
        }

        // Dark theme loads the night variant of the content, with no base URL, as UTF-8 HTML.
        if (ThemeUtils.isDarkTheme()) {
            binding.webView.loadDataWithBaseURL(
                null,
                CommonUtils.wrapHtmlContent(
                    this,
                    ResourceUtils.getString(R.string.hedging_account_content_more_night)
                ), "text/html", "utf-8", null
            )
        } else {
            binding.webView.loadDataWithBaseURL(
                null,
                CommonUtils.wrapHtmlContent(
                    this,
                    ResourceUtils.getString(R.string.hedging_account_content_more)
                ), "text/html", "utf-8", null
            )
        }
        binding.stvConfirm.visibility = if (hideActivateButton) View.GONE else View.VISIBLE
    }

    override fun onEventBus(event: NamedValue?) {
        super.onEventBus(event)
        // A null event is ignored, because the safe call makes the name null.
        if (event?.name == "EVENT_HEDGING_ACCOUNT_OPEN") {
            binding.stvConfirm.setGone()
        }
    }

    override fun regEvent(): Boolean = true

}
