package com.meltelor.module_settings.ui

import android.os.Bundle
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
        var toolsState = DEFAULT_VALUE
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {

        // Inside run the receiver is xPopupConfig itself, so the qualified and unqualified
        // assignments set the same object.
        var xPopupConfig = PopupConfig()
        xPopupConfig.run {
            xPopupConfig.isDismissOnTouchOutside = true
            isDismissOnBackPressed = true
            isEnableDrag = true
            popupAnimator = null
            customAnimator = null
            isHasBlurBg = false
            isHasStatusBarShadow = true
            customView = null
            backgroundColor = Int.MIN_VALUE
        }
        // These assignments come after run and act on the same config instance.
        xPopupConfig.isDestroyOnDismiss = false
        xPopupConfig.isHasShadowBg =true
        xPopupConfig.isCenterPopup =true
        xPopupConfig.isHasBlur =false
        xPopupConfig.isRoundCorners =false

        // This popup opens every time handleSavedState runs, before any button is tapped and
        // independent of the click handlers below.
        val changeBaseUrlPopup = ChangeBaseUrlPopup(this@ProjectToolsActivity)
        changeBaseUrlPopup.popupInfo=xPopupConfig
        changeBaseUrlPopup.show()



        // Each tap builds a new popup with a default PopupConfig, so none of the settings made
        // above apply to these popups.
        ViewExtensions.setClick(mViewBind.singleActionPopupButton) {
            var popSingleAction = PopupActionSingle(this@ProjectToolsActivity)
            popSingleAction.popupInfo = PopupConfig()
            popSingleAction.show()
        }
        ViewExtensions.setClick(mViewBind.doubleActionPopupButton) {
            val doubleActionPopup = PopupActionDouble(this@ProjectToolsActivity)
            doubleActionPopup.popupInfo = PopupConfig()
            doubleActionPopup.show()
        }
        ViewExtensions.setClick(mViewBind.successPopupButton) {
            val msgOkPopup = PopupSucOrErrOK(this@ProjectToolsActivity, PopupSucOrErrOK.SUC)
            msgOkPopup.popupInfo = PopupConfig()
            msgOkPopup.show()
        }
        ViewExtensions.setClick(mViewBind.errorPopupButton) {
            val msgOkPopup = PopupSucOrErrOK(this@ProjectToolsActivity, PopupSucOrErrOK.ERR)
            msgOkPopup.popupInfo = PopupConfig()
            msgOkPopup.show()
        }
        ViewExtensions.setClick(mViewBind.blueWarningPopupButton) {
            val msgOkPopup = PopupW1MsgOK(this@ProjectToolsActivity)
            msgOkPopup.popupInfo = PopupConfig()
            msgOkPopup.show()
        }
        ViewExtensions.setClick(mViewBind.yellowWarningPopupButton) {
            val msgOkPopup = PopupW2MsgOK(this@ProjectToolsActivity)
            msgOkPopup.popupInfo = PopupConfig()
            msgOkPopup.show()
        }
        ViewExtensions.setClick(mViewBind.popupWithNoteButton) {
            val popupActionWithNote = PopupActionW2Note(this@ProjectToolsActivity)
            popupActionWithNote.popupInfo = PopupConfig()
            popupActionWithNote.show()
        }
        ViewExtensions.setClick(mViewBind.nonDismissiblePopupButton) {
            // The same popup type as the single-action button, constructed with an explicit false
            // argument.
            val popupUnDismiss = PopupActionSingle(this@ProjectToolsActivity, false)
            popupUnDismiss.popupInfo = PopupConfig()
            popupUnDismiss.show()
        }
        // The settings are the same as those for the base-URL popup, except for the background
        // color set last.
        ViewExtensions.setClick(mViewBind.xpopupBottomTextView) {
            var bottomPopupConfig = PopupConfig()
            bottomPopupConfig.run {
                bottomPopupConfig.isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
                isEnableDrag = true
                popupAnimator = null
                customAnimator = null
                isHasBlurBg = false
                isHasStatusBarShadow = true
                customView = null
                backgroundColor = Int.MIN_VALUE
            }
            bottomPopupConfig.isDestroyOnDismiss = false
            bottomPopupConfig.isHasShadowBg = true
            bottomPopupConfig.isCenterPopup = true
            bottomPopupConfig.isHasBlur = false
            bottomPopupConfig.isRoundCorners = false
            // This assignment runs after run, so it replaces the Int.MIN_VALUE set there.
            bottomPopupConfig.backgroundColor = getColor(R.color.bg_2)

            val testXBottomPopup = TestXBottomPopup(this@ProjectToolsActivity)
            testXBottomPopup.popupInfo = bottomPopupConfig
            testXBottomPopup.show()
        }
        ViewExtensions.setClick(mViewBind.bottomDialogTextView) {
        }

        // The four toast buttons differ only in their text and all use the tapped view's context.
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
