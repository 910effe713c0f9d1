/*
 * Shows a network troubleshooting page with an optional error code and three numbered tips. Each
 * tip contains one clickable word, and tapping it posts a named EventBus event instead of acting
 * locally. The check button's click goes to ClickHandler, and the toolbar menu item posts a
 * feedback event. getParams has to run before initView, because the code label reads errorCode.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.view.Menu
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityNetworkDetectionBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import common.CommonUtils
import app.callbacks.ClickHandler
import app.events.EventBus
import app.analytics.NamedValue
import text.TextLoader
import app.util.view.ViewExtensions
import kotlin.LazyThreadSafetyMode

@SocketRequest
class NetworkDetectionActivity : BaseActivity() {

    /**
     * Comes from the "error_code" extra; a null value and an empty string both drop the suffix.
     */
    private var errorCode: String? = null

    val binding: ActivityNetworkDetectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNetworkDetectionBinding.bind(mContainerView!!)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_network_detection
    }

    override fun getParams(arguments: Bundle?) {
        errorCode = arguments?.getString("error_code")
    }

    override fun initView() {
        setTitle(TextLoader.getString(R.string.network_detection))
        // For example, errorCode "E5" appends "（E5）" in full-width parentheses; without a code
        // only the base text appears.
        binding.tvNetworkCode.text = if (errorCode.isNullOrEmpty()) {
            TextLoader.getString(R.string.network_detection_code)
        } else {
            TextLoader.getString(R.string.network_detection_code) + "（$errorCode）"
        }
        binding.tvNetworkTitle.text = TextLoader.getString(R.string.network_detection_title)
        // The same resource string is used inside the formatted sentence and as the span key, so
        // the clickable range lines up with the inserted word; the other two tips follow the same
        // pattern.
        AppRes.setClickableSpanText(
            binding.tvNetwork1,
            "1、${AppRes.getFormattedString(R.string.network1_content, AppRes.getStringById(R.string.cutover))}",
            arrayOf(AppRes.getStringById(R.string.cutover) to {
                EventBus.post(NamedValue("event_cutover_line"))
            }),
            false,
            CommonUtils.getColor(this, R.color.colorPrimaryBlue)
        )
        AppRes.setClickableSpanText(
            binding.tvNetwork2,
            "2、${AppRes.getFormattedString(R.string.network2_content, AppRes.getStringById(R.string.close))}",
            arrayOf(AppRes.getStringById(R.string.close) to {
                EventBus.post(NamedValue("event_open_close"))
            }),
            false,
            CommonUtils.getColor(this, R.color.colorPrimaryBlue)
        )
        AppRes.setClickableSpanText(
            binding.tvNetwork3,
            "3、${AppRes.getFormattedString(R.string.network3_content, AppRes.getStringById(R.string.abort))}",
            arrayOf(AppRes.getStringById(R.string.abort) to {
                EventBus.post(NamedValue("event_abort"))
            }),
            false,
            CommonUtils.getColor(this, R.color.colorPrimaryBlue)
        )
        binding.stvNetwork.text = TextLoader.getString(R.string.network_detection)
        binding.tvNetworkBottom.text = TextLoader.getString(R.string.network_detection_bottom)
        binding.stvNetwork.setOnClickListener(ClickHandler(this, 27))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        // The action view is null when the menu item has no action layout, and then no feedback
        // click is attached.
        val actionView = menu.findItem(R.id.item_network_detection).actionView
        actionView?.let {
            ViewExtensions.setClick(it) {
                EventBus.post(NamedValue("event_feed_back"))
            }
        }
        // Returns the superclass result instead of forcing true.
        return super.onCreateOptionsMenu(menu)
    }
}
