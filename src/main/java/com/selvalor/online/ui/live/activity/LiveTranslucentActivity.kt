/*
 * Acts as a see-through host whose behaviour is chosen by the "type" intent extra, read once
 * through typeLazy in initView. Type 0 starts PriceActivity and shows a symbol chart popup. Type 1
 * wires a PicSelectHelper to a MediaPickerManager, opens the image picker at once and shows a
 * recharge popup. Either popup is dismissed when the "event_chatroom_symbol_chart_close" bus event
 * arrives, which is why regEvent returns true.
 */
package com.selvalor.online.ui.live.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.support.v4.media.TextHelper
import android.text.TextUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.home.child.PriceActivity
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.PicSelectHelper
import com.selvalor.online.widget.popup.live.ChatroomRechargePopup
import com.selvalor.online.widget.popup.live.ChatroomSymbolChartPopup
import com.meltelor.library_base.file.MediaPickerManager
import com.google.android.play.core.appupdate.ScreenHelper
import app.analytics.NamedValue
import kotlinx.coroutines.Job
import popup.PopupConfig
import statusbar.StatusBarHelper

class LiveTranslucentActivity : BaseActivity() {

    /**
     * Read lazily because the intent is not available while the activity's properties are being
     * constructed; a missing extra falls back to defaultMode, which is 0.
     */
    val typeLazy = lazy { intent.getIntExtra("type", defaultMode) }
    /**
     * Kept so the close event can dismiss whichever popup this mode created; the other one stays
     * null.
     */
    var symbolChartPopup: ChatroomSymbolChartPopup? = null
    var rechargePopup: ChatroomRechargePopup? = null
    var imageSelector: PicSelectHelper? = null
    /**
     * Read by RechargeResultTask as the location of the picture it uploads.
     */
    var sourceUrl: String? = null
    /**
     * Cancelled in onDestroy.
     */
    var job: Job? = null

    override fun setLayoutId(): Int = R.layout.activity_translucent

    override fun initView() {
        hideToolBar()
        StatusBarHelper.fitToolBar(this, getToolBar())
        ScreenHelper.setStatusBarDarkMode(this, true)
        // Android 8.0 (API 26) throws when a translucent activity requests a fixed orientation, so
        // only that release leaves it unspecified; every other release is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Any other type value shows no popup and starts nothing.
        when (typeLazy.value) {
            defaultMode -> {
                startActivity(PriceActivity::class.java, TextHelper.intBundle(1, "type"))
                val popup = ChatroomSymbolChartPopup(this, LiveTranslucentSymbolCallback(this, 0))
                symbolChartPopup = popup
                // Popup options applied before showing
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.animationDuration = Int.MIN_VALUE
                config.centerHorizontal = false
                config.requestFocus = true
                config.clickThrough = false
                config.darkTheme = false
                config.destroyOnDismiss = false
                config.hasShadowBg = true
                popup.popupInfo = config
                popup.show()
            }
            1 -> {
                val picSelectHelper = PicSelectHelper(this)
                imageSelector = picSelectHelper
                val pickCallback = LiveTranslucentSymbolCallback(this, 1)
                // The picker is attached to the helper and its launchers registered before
                // pickImage is called below. The registered lambda hands each result to a
                // BindingActionFunction built with the helper and pickCallback.
                val mediaPicker = MediaPickerManager(this)
                picSelectHelper.fileHelper = mediaPicker
                mediaPicker.registerLaunchers(1) { BindingActionFunction(2, picSelectHelper, pickCallback).invoke(it) }
                imageSelector?.let { helper ->
                    helper.fileHelper?.pickImage(this)
                }
                val popup = ChatroomRechargePopup(this, LiveTranslucentLambda(this, 0), LiveTranslucentRechargeCallback(this))
                rechargePopup = popup
                // Popup options applied before showing
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.animationDuration = Int.MIN_VALUE
                config.centerHorizontal = false
                config.requestFocus = true
                config.clickThrough = false
                config.darkTheme = false
                config.destroyOnDismiss = false
                config.hasShadowBg = true
                popup.popupInfo = config
                popup.show()
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun onEventBus(message: NamedValue?) {
        super.onEventBus(message)
        message?.let {
            if (TextUtils.equals("event_chatroom_symbol_chart_close", it.name)) {
                symbolChartPopup?.dismiss()
                // Both are dismissed because only one exists for a given type; the safe call skips
                // the one that is null.
                rechargePopup?.dismiss()
            }
        }
    }

    override fun onPause() {
        // Called before super.onPause so that the activity leaves with the alpha_none animations
        // instead of the default transition.
        overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job with no cause; a null job is skipped.
        job?.cancel(null)
    }

    companion object {
        @JvmField
        val defaultMode = 0
    }
}
