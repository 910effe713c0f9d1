/*
 * Supplies the shared bottom-sheet dialog base, with the theme and loadDelay fixed for every
 * subclass. A single BDLoadingPopup is shown by showError and closed by dismissLoading, both
 * through the loadingPopup field. When the view is destroyed, the fragment leaves EventBus, closes
 * the popup and then hands off to the superclass, in that order.
 */
package com.meltelor.library_base.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import app.analytics.NamedValue

import com.meltelor.core.base.fragment.dialog.BaseVmVbDialogFragment
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.library_base.R
import com.meltelor.library_base.popup.BDLoadingPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.PopupConfig

import app.events.EventBusUtils
/**
 * @Description: Base class of BottomDialogFragment
 */

abstract class BaseBottomDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbDialogFragment<VM, VB>(){

    /**
     * Final, so every bottom dialog uses R.style.BottomDialog_1.
     */
    final override fun getTheme(): Int = R.style.BottomDialog_1

    /**
     * Fixed at 300 and final, so subclasses cannot change it.
     */
    final override val loadDelay: Long get() = 300

    /**
     * 显示加载弹窗
     */
    var loadingPopup: BDLoadingPopup? = null
    final override fun showError(message: String?) {
        // Returns early when a popup is already showing or the fragment has no context. This guard
        // is why requireContext on the next line does not throw.
        if (loadingPopup?.isShow() == true || !isAdded || isDetached || context == null) return
        // A null message becomes an empty string before it reaches the popup.
        loadingPopup = BDLoadingPopup(requireContext(), message ?: "").apply {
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
                autoDismiss = false
            }
            show()
        }
    }

    final override fun dismissLoading() {
        // Dismisses only a popup that is showing, then always drops the reference.
        loadingPopup?.takeIf { it.isShow() }?.dismiss()
        loadingPopup = null
    }

    /**
     * Arguments are ignored by default; subclasses may override this.
     */
    override fun handleArguments(bundle: Bundle) {
    }

    /**
     * Final and only delegates, so subclasses cannot hook view creation here.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onDestroyView() {
        // After this unregister, onEventBus receives no more events once the view is gone.
        // Dismissing follows, so the popup is closed before super.onDestroyView.
        EventBusUtils.unregister(this)
        dismissLoading()
        super.onDestroyView()
    }

    /**
     * EventBus事件
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
    }

}
