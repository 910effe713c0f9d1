/*
 * Supplies the shared Activity base: the base context is passed through ViewPumpHelper.wrap before
 * anything else, and a single BDLoadingPopup is tracked in loadingPopup. showError builds and
 * shows that popup with the given text, and dismissLoading closes it and clears the field.
 * onDestroy calls dismissLoading before the superclass teardown. The init and intent hooks are
 * empty defaults that subclasses may override.
 */
package com.meltelor.library_base.base

import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import app.analytics.NamedValue

import com.meltelor.core.base.activity.BaseVmVbActivity
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.library_base.language.ViewPumpHelper
import com.meltelor.library_base.popup.BDLoadingPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.PopupConfig

/**
 * @Description: Base class Activity
 */

abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * Final, so no subclass can skip the wrapping; the superclass only ever receives the context
     * returned by ViewPumpHelper.wrap.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpHelper.wrap(newBase))
    }

    /**
     * 显示加载弹窗
     */
    var loadingPopup: BDLoadingPopup? = null
    final override fun showError(message: String?) {
        // A popup that is already showing blocks a second one, and a finishing or destroyed
        // activity gets none at all.
        if (loadingPopup?.isShow() == true || isFinishing || isDestroyed) {
            return
        }
        // A null message becomes an empty string. Each call assigns a fresh popup, so the field
        // always holds the latest one.
        loadingPopup = BDLoadingPopup(this, message.orEmpty()).apply {
            popupInfo = PopupConfig().apply {
                onBackPressed = null
                onDismiss = null
                isTouchThrough = false
                hasShadow = true
                asLoading = null
                isKeepBar = false
                isDestroyOnDismiss = true
                isViewMode = false
                isTransparent = false
                isHideContent = false
                isCancelable = true
                isCancelOnTouchOutside = false
                offset = 0
                // With autoDismiss false and isCancelOnTouchOutside false, the popup is not closed
                // by a timer or by an outside tap.
                autoDismiss = false
            }
            show()
        }
    }

    final override fun dismissLoading() {
        // dismiss runs only while the popup is showing, but the field is cleared either way, so
        // the next showError starts fresh.
        loadingPopup?.takeIf { it.isShow() }?.dismiss()
        loadingPopup = null
    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun handleIntent(intent: Intent) {
    }

    override fun onDestroy() {
        // Closes the popup while the activity still exists, before super.onDestroy runs.
        dismissLoading()
        super.onDestroy()
    }

    /**
     * EventBus事件
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {

    }

}
