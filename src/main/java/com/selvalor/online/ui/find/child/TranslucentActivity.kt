/*
 * Shows a popup for a banner event over a transparent screen and closes itself when no popup
 * appears. initView starts a 5 second timer that finishes the activity, and initData asks the
 * presenter for the banner's event. showEventUrl, or onError when it has a message, cancels the
 * timer just before showing an EventPopup, so the screen stays open past the timer only while a
 * popup is up. A missing banner or a null result lets the timer close the screen, and an empty
 * error message closes it at once.
 */
package com.selvalor.online.ui.find.child

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.Banner
import com.selvalor.online.bean.EventUrlBean
import com.selvalor.online.bean.request.EventUrlRequestBean
import com.selvalor.online.mvp.contract.TranslucentContract
import com.selvalor.online.mvp.model.TranslucentModel
import com.selvalor.online.mvp.presenter.TranslucentPresenter
import com.selvalor.online.widget.popup.EventPopup
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupConfig
import statusbar.StatusBarHelper

class TranslucentActivity : BaseMvpActivity<TranslucentPresenter, TranslucentModel>(),
        TranslucentContract.View {

    /**
     * Read from the "popup_banner" extra. When it is null, no request is made and the timer closes
     * the screen.
     */
    @JvmField var banner: Banner? = null

    /**
     * GlobalScope is not tied to this activity, so the job is kept in order to cancel it before a
     * popup shows and in onDestroy.
     */
    private var popupJob: Job? = null

    override fun getParams(bundle: Bundle?) {
        banner = bundle?.getParcelable("popup_banner")
    }

    override fun setLayoutId(): Int = R.layout.activity_translucent

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setColor(this, resources.getColor(R.color.transparent))
        // Android 8.0 rejects a fixed orientation on translucent activities, so API 26 alone stays
        // unspecified and every other level is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Cancelling first keeps a repeated initView from leaving two timers running.
        popupJob?.cancel()
        // After 5000 ms the screen finishes, unless a popup or onDestroy has cancelled this job
        // first.
        popupJob = GlobalScope.launch(
                block = {
                    delay(5000)
                    finish()
                }
        )
    }

    override fun initData() {
        banner?.let {
            mPresenter?.loadEventUrl(EventUrlRequestBean(it.configureId), it.eventUrl)
        }
    }

    override fun showEventUrl(bean: EventUrlBean?) {
        // A null bean shows nothing and leaves the running timer to close the screen.
        bean?.let {
            popupJob?.cancel()
            val popupBuilder = PopupConfig()
            popupBuilder.autoDismiss = true
            popupBuilder.atView = null
            popupBuilder.watchView = null
            popupBuilder.autoOpenSoftInput = false
            popupBuilder.moveUpToKeyboard = true
            popupBuilder.popupPosition = null
            popupBuilder.offsetX = Int.MIN_VALUE
            popupBuilder.requestFocus = false
            popupBuilder.enableDrag = true
            popupBuilder.centerHorizontal = false
            popupBuilder.darkTheme = false
            popupBuilder.destroyOnDismiss = false
            // Back press and outside touches are both ignored, and the timer was cancelled above,
            // so nothing in this method closes the screen while the popup shows.
            popupBuilder.dismissOnBackPressed = false
            popupBuilder.dismissOnTouchOutside = false
            val eventPopup: BasePopupView = EventPopup(
                    this,
                    bean.success,
                    bean.btn1Title,
                    bean.btn2Title,
                    0,
                    BannerPopupCallback(this)
            )
            eventPopup.popupInfo = popupBuilder
            eventPopup.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        popupJob?.cancel()
    }

    override fun onError(code: Int, msg: String?) {
        // A 403 while logged out closes the screen silently, before super.onError sees it.
        if (!UserHelper.isLoggedIn() && code == 403) {
            finish()
            return
        }
        super.onError(code, msg)
        // With no message there is nothing to show, so the screen closes at once instead of
        // waiting for the timer.
        if (msg.isNullOrEmpty()) {
            finish()
        } else {
            popupJob?.cancel()
            val popupBuilder = PopupConfig()
            popupBuilder.autoDismiss = true
            popupBuilder.atView = null
            popupBuilder.watchView = null
            popupBuilder.autoOpenSoftInput = false
            popupBuilder.moveUpToKeyboard = true
            popupBuilder.popupPosition = null
            popupBuilder.offsetX = Int.MIN_VALUE
            popupBuilder.requestFocus = false
            popupBuilder.enableDrag = true
            popupBuilder.centerHorizontal = false
            popupBuilder.darkTheme = false
            popupBuilder.destroyOnDismiss = false
            popupBuilder.dismissOnBackPressed = false
            popupBuilder.dismissOnTouchOutside = false
            // The error popup carries only the message, with no button titles, and routes its
            // result to MainRedirectPopupCallback rather than BannerPopupCallback.
            val eventPopup: BasePopupView = EventPopup(
                    this,
                    msg,
                    null,
                    null,
                    1,
                    MainRedirectPopupCallback(this)
            )
            eventPopup.popupInfo = popupBuilder
            eventPopup.show()
        }
    }

    override fun onPause() {
        // Set before super.onPause so the screen leaves with the alpha_none animation.
        overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
        super.onPause()
    }
}
