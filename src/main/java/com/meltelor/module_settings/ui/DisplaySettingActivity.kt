/*
 * Display settings screen. handleSavedState first sets four switch items and a pair of
 * colour-order switches from ConfigCacheHolder and stored preferences, then attaches their
 * listeners. The stored red_green value decides which switch of the pair is checked. onDestroy
 * posts EVENT_CHANGE_DISPLAY_SETUP before the base teardown runs.
 */
package com.meltelor.module_settings.ui

import android.os.Bundle
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.vm.CommonViewModel
import com.meltelor.module_security.ui.bankcard.BankCardActionHandler
import com.meltelor.module_settings.databinding.ActivityDisplaySettingBinding
import com.google.common.base.SharedHelpers
import app.prefs.AppUtils.getMigratedValue as getPrefValue
import app.util.ConfigCacheHolder

class DisplaySettingActivity : BaseActivity<CommonViewModel, ActivityDisplaySettingBinding>() {
    companion object {
        const val DEFAULT_DISPLAY_ID = 0
    }

    override fun handleSavedState(bundle: Bundle?) {
        mViewBind.openOrderItem.setSwitchChecked(ConfigCacheHolder.openOrder.get())
        mViewBind.closePositionItem.setSwitchChecked(getPrefValue(true, "close_position_popup") as Boolean)
        mViewBind.orderPopupItem.setSwitchChecked(ConfigCacheHolder.orderPopup.get())
        mViewBind.chartLineItem.setSwitchChecked(ConfigCacheHolder.chartLine.get())
        // Stored default is 1, which checks only greenRedSwitch. If the stored value is not an
        // Int, the cast yields null and neither switch is checked.
        val key = getPrefValue(1, "red_green") as? Int
        mViewBind.redGreenSwitch.isChecked = key == 0
        mViewBind.greenRedSwitch.isChecked = key == 1


        // Listeners are attached only after every checked state is set, so setting the initial
        // values here cannot reach these handlers.
        mViewBind.openOrderItem.setOnSwitchChangedListener(BankCardActionHandler(1))
        mViewBind.closePositionItem.setOnSwitchChangedListener(BankCardActionHandler(2))
        mViewBind.orderPopupItem.setOnSwitchChangedListener(BankCardActionHandler(3))
        mViewBind.chartLineItem.setOnSwitchChangedListener(BankCardActionHandler(4))
        mViewBind.redGreenSwitch.setOnCheckedChangeListener(DisplaySettingSwitchListener(this, 0))
        mViewBind.greenRedSwitch.setOnCheckedChangeListener(DisplaySettingSwitchListener(this, 1))
    }

    override fun onDestroy() {
        SharedHelpers.postEvent("EVENT_CHANGE_DISPLAY_SETUP")
        super.onDestroy()
    }

}
