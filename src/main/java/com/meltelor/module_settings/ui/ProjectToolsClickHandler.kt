/*
 * Maps each click on the project tools screen to a test popup or dialog, chosen by the integer
 * action given to ProjectToolsClickHandler. Most actions open a single- or double-action popup
 * configured by BankCardActionHandler with a fixed index. Actions 6 to 8 and the else branch first
 * wrap that handler in WalletDispatchFunction. Every branch casts p1 to View, so the handler must
 * be invoked with the clicked view.
 */
package com.meltelor.module_settings.ui

import android.view.View
import app.util4.CommonUtils.Companion.showDoubleActionPopup
import com.meltelor.library_base.ext.CancelConfig
import app.util4.CommonUtils.Companion.showSingleActionPopup
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.meltelor.module_security.ui.bankcard.BankCardActionHandler
import com.meltelor.module_security.ui.bankcard.ValueSupplier
import com.meltelor.module_settings.test.TestBottomDialogFragment

/**
 * Returns a new handler each time; any action outside 0 to 8 reaches the else branch.
 */
fun ProjectToolsClickHandler(activity: ProjectToolsActivity, action: Int): Function1<Any?, Unit> = ProjectTestImpl(activity, action)

private class ProjectTestImpl(private val activity: ProjectToolsActivity, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                val v = p1 as View
                activity.showDoubleActionPopup(BankCardActionHandler(10))
            }
            1 -> {
                val v = p1 as View
                activity.showDoubleActionPopup(BankCardActionHandler(11))
            }
            2 -> {
                val v = p1 as View
                // Action 2 hands the clicked view to the activity's own showTestPopup instead of
                // configuring a popup here.
                ProjectToolsActivity.showTestPopup(activity, v)
            }
            3 -> {
                val view = p1 as View
                // A new fragment is created on each click, with valueSupplier and dismissCallback
                // set before show, and it is added under the tag "test_fragment".
                TestBottomDialogFragment().apply {
                    valueSupplier = ValueSupplier(5)
                    dismissCallback = BankCardActionHandler(15)
                }.show(activity.supportFragmentManager, "test_fragment")
            }
            4 -> {
                val v = p1 as View
                activity.showSingleActionPopup(BankCardActionHandler(17))
            }
            5 -> {
                val v = p1 as View
                activity.showDoubleActionPopup(BankCardActionHandler(9))
            }
            6 -> {
                val v = p1 as View
                val config = BankCardActionHandler(12)
                // The cast gives the wrapper the CancelConfig receiver type that
                // showDoubleActionPopup takes here, and the same pattern repeats in the branches
                // below.
                activity.showDoubleActionPopup(WalletDispatchFunction(config, 4) as CancelConfig.() -> Unit)
            }
            7 -> {
                val v = p1 as View
                val config = BankCardActionHandler(13)
                activity.showDoubleActionPopup(WalletDispatchFunction(config, 8) as CancelConfig.() -> Unit)
            }
            8 -> {
                val v = p1 as View
                val config = BankCardActionHandler(8)
                activity.showDoubleActionPopup(WalletDispatchFunction(config, 6) as CancelConfig.() -> Unit)
            }
            else -> {
                val v = p1 as View
                val config = BankCardActionHandler(16)
                activity.showDoubleActionPopup(WalletDispatchFunction(config, 5) as CancelConfig.() -> Unit)
            }
        }
    }
}
