/*
 * Supplies the shared Fragment base, with loadDelay and argument handling fixed for every
 * subclass. A single BDLoadingPopup is held in loadingPopup; showError creates and shows it, and
 * dismissLoading closes it and clears the field. When the view is torn down, the fragment
 * unregisters from EventBus, closes the popup and then calls the superclass.
 */
package com.meltelor.library_base.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import app.analytics.NamedValue

import com.meltelor.core.base.fragment.BaseVmVbFragment
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.library_base.popup.BDLoadingPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.PopupConfig

import app.events.EventBusUtils
/**
 * @Description: Base class of Fragment
 */
abstract class BaseFragment<VM:BaseViewModel,VB:ViewBinding>: BaseVmVbFragment<VM, VB>() {

    /**
     * Final, so every fragment uses 300 and cannot override it.
     */
    final override val loadDelay: Long get() = 300

    /**
     * 显示加载弹窗
     */
    var loadingPopup: BDLoadingPopup? = null
    final override fun showError(message: String?) {
        // Skips the popup when one is already visible or the fragment is not attached with a
        // context, so requireContext below does not throw.
        if (loadingPopup?.isShow() == true || !isAdded || isDetached || context == null) return
        // message.orEmpty() turns null into an empty string, and the new popup replaces whatever
        // the field held.
        loadingPopup = BDLoadingPopup(requireContext(),message.orEmpty()).apply {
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

    /**
     * Safe to call repeatedly: a null or hidden popup is skipped, and the field ends up null.
     */
    final override fun dismissLoading() {
        loadingPopup?.takeIf { it.isShow() }?.dismiss()
        loadingPopup = null
    }

    /**
     * Final with an empty body, so subclasses cannot read arguments through this hook.
     */
    final override fun handleArguments(bundle: Bundle) {
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onDestroyView() {
        // Stops event delivery to this fragment before the popup is dismissed and the view is
        // destroyed.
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
