/*
 * A test screen for popups and toasts. When handleSavedState runs, it shows a ChangeBaseUrlPopup
 * set up through a PopupConfig. It then wires ten popup buttons to ProjectToolsClickHandler, each
 * with its own integer, and four buttons to short Toasts with fixed text. The companion object
 * holds a mutable toolsState and a helper that shows a TestXBottomPopup. The helper builds its
 * PopupConfig the same way but also gives it a background colour taken from the theme.
 */
package com.meltelor.module_settings.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.popup.ChangeBaseUrlPopup
import com.meltelor.library_base.vm.CommonViewModel
import com.meltelor.libres.R
import com.meltelor.module_settings.databinding.ActivityProjectToolsBinding
import com.meltelor.module_settings.test.TestXBottomPopup
import popup.PopupConfig
import app.util.view.ViewExtensions

class ProjectToolsActivity : BaseActivity<CommonViewModel, ActivityProjectToolsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * toolsState lives in the companion object, not in an instance. It outlives any single
         * activity and is shared by every ProjectToolsActivity in the process.
         */
        var toolsState = DEFAULT_VALUE

        /** Shows the test bottom popup with the same settings as the base-URL popup. */
        fun showTestPopup(activity: ProjectToolsActivity, v: View) {
            var bottomPopupConfig = PopupConfig()
            // Inside run the receiver is bottomPopupConfig, so the qualified assignment on the
            // next line and the unqualified ones after it all set the same object. The value run
            // returns is thrown away.
            bottomPopupConfig.run {
                bottomPopupConfig.isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
                isEnableDrag = true
                popupAnimator = null
                customAnimator = null
                hasBlurBg = false
                hasStatusBarShadow = true
                customPopupView = null
                // This Int.MIN_VALUE is overwritten further down by the bg_2 colour, so only that
                // later value is in the config when the popup is shown.
                backgroundColor = Int.MIN_VALUE
            }
            bottomPopupConfig.isDestroyOnDismiss = false
            bottomPopupConfig.isHasShadowBg = true
            bottomPopupConfig.isCenterPopup = true
            bottomPopupConfig.isHasBlur = false
            bottomPopupConfig.isRoundCorners = false
            // The colour is read from the activity's resources each time the helper is called.
            bottomPopupConfig.backgroundColor = activity.getColor(R.color.bg_2)

            // Each call creates a fresh popup, and the config is attached to it before show() is
            // called.
            val testXBottomPopup = TestXBottomPopup(activity)
            testXBottomPopup.popupInfo = bottomPopupConfig
            testXBottomPopup.show()
        }
    }

    /**
     * savedInstanceState is never read, so the base-URL popup below is shown every time this
     * method runs, whether or not earlier state was restored.
     */
    override fun handleSavedState(savedInstanceState: Bundle?) {

        var xPopupConfig = PopupConfig()
        xPopupConfig.run {
            xPopupConfig.isDismissOnTouchOutside = true
            isDismissOnBackPressed = true
            isEnableDrag = true
            popupAnimator = null
            customAnimator = null
            hasBlurBg = false
            hasStatusBarShadow = true
            customPopupView = null
            // Unlike the companion helper, this config keeps Int.MIN_VALUE as its background
            // colour, because nothing overwrites it later.
            backgroundColor = Int.MIN_VALUE
        }
        xPopupConfig.isDestroyOnDismiss = false
        xPopupConfig.isHasShadowBg =true
        xPopupConfig.isCenterPopup =true
        xPopupConfig.isHasBlur =false
        xPopupConfig.isRoundCorners =false

        // A new ChangeBaseUrlPopup is made on each run and receives the config before show().
        val changeBaseUrlPopup = ChangeBaseUrlPopup(this@ProjectToolsActivity)
        changeBaseUrlPopup.popupInfo=xPopupConfig
        changeBaseUrlPopup.show()



        // Each tap builds a new popup through ProjectToolsClickHandler, so none of the settings
        // made above apply to these popups.
        ViewExtensions.setClick(mViewBind.singleActionPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 4)(it)
        }
        ViewExtensions.setClick(mViewBind.doubleActionPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 5)(it)
        }
        ViewExtensions.setClick(mViewBind.successPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 6)(it)
        }
        ViewExtensions.setClick(mViewBind.errorPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 7)(it)
        }
        ViewExtensions.setClick(mViewBind.blueWarningPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 8)(it)
        }
        ViewExtensions.setClick(mViewBind.yellowWarningPopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 9)(it)
        }
        ViewExtensions.setClick(mViewBind.popupWithNoteButton) {
            // The integers do not follow the order of the buttons: the first button wired above
            // gets 4, and this one gets 0.
            ProjectToolsClickHandler(this@ProjectToolsActivity, 0)(it)
        }
        ViewExtensions.setClick(mViewBind.nonDismissiblePopupButton) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 1)(it)
        }
        ViewExtensions.setClick(mViewBind.xpopupBottomTextView) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 2)(it)
        }
        ViewExtensions.setClick(mViewBind.bottomDialogTextView) {
            ProjectToolsClickHandler(this@ProjectToolsActivity, 3)(it)
        }

        // The toast uses the tapped view's context, and its text is a fixed string rather than a
        // resource.
        ViewExtensions.setClick(mViewBind.defaultToastButton) {
            Toast.makeText(it.context, "Default toast", Toast.LENGTH_SHORT).show()
        }
        ViewExtensions.setClick(mViewBind.successToastButton) {
            Toast.makeText(it.context, "Success toast", Toast.LENGTH_SHORT).show()
        }
        ViewExtensions.setClick(mViewBind.errorToastButton) {
            Toast.makeText(it.context, "Error toast", Toast.LENGTH_SHORT).show()
        }
        ViewExtensions.setClick(mViewBind.warningToastButton) {
            Toast.makeText(it.context, "Warning toast", Toast.LENGTH_SHORT).show()
        }

    }
}
