/*
 * Shows a display settings screen where each toggle writes straight to a stored value when the
 * user flips it. The up/down color pair writes the int "red_green" through AppUtils, the
 * close-position prompt writes a boolean through AppUtils, and three more toggles write
 * ConfigCacheHolder entries. initView first loads every stored value into the switches and only
 * then attaches the listeners, so setting the initial state writes nothing back. On destroy the
 * screen posts EVENT_CHANGE_DISPLAY_SETUP as an event.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.databinding.ActivityDisplaySetupBinding
import com.selvalor.online.mvp.contract.SettingContract
import com.selvalor.online.mvp.model.SettingModel
import com.selvalor.online.mvp.presenter.SettingPresenter
import com.google.common.base.SharedHelpers
import app.util.ConfigCacheHolder
import com.selvalor.online.utils.ResourceUtils
import app.prefs.AppUtils

class DisplaySetupActivity : BaseMvpActivity<SettingPresenter, SettingModel>(), SettingContract.View {
    
    /**
     * Bound lazily to mContainerView, so it must not be read before the base class has set that
     * view, or the !! throws; NONE means it is meant for main-thread use only.
     */
    val binding: ActivityDisplaySetupBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDisplaySetupBinding.bind(mContainerView!!) }
    
    override fun setLayoutId() = R.layout.activity_display_setup

    override fun showLogoutSuccess() {
    }

    override fun showUpdateVersion(data: UpdateVersionInfoBean) {
    }

    override fun initData() {
    }

    override fun initLanguageText() {
        binding.redGreenText.text = ResourceUtils.getString(R.string.red_green)
        binding.greenRedText.text = ResourceUtils.getString(R.string.green_red)
        binding.upDownText.text = ResourceUtils.getString(R.string.up_down_setting)
        binding.closePositionItem.setLeftTitle(ResourceUtils.getString(R.string.position_prompt))
        binding.openOrderItem.setLeftTitle(ResourceUtils.getString(R.string.open_order_prompt))
        binding.orderPopupItem.setLeftTitle(ResourceUtils.getString(R.string.order_popup))
        binding.chartLineItem.setLeftTitle(ResourceUtils.getString(R.string.show_chart_line))
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.display_setup))
        //涨跌颜色
        val currentColor = AppUtils.get(1, "red_green") as? Int
        binding.redGreenSwitch.isChecked = currentColor == 0
        binding.greenRedSwitch.isChecked = currentColor == 1

        // A hard cast that throws if the stored value is not a Boolean; the default is true, so
        // the prompt starts on.
        val currentClosePositionPopup = AppUtils.get(true, "close_position_popup") as Boolean
        binding.closePositionItem.setSwitchButton(currentClosePositionPopup)
        binding.openOrderItem.setSwitchButton(ConfigCacheHolder.unfinishedOrderStatus.get())
        binding.orderPopupItem.setSwitchButton(ConfigCacheHolder.orderEventPopup.get())
        binding.chartLineItem.setSwitchButton(ConfigCacheHolder.showChartLine.get())

        // Each item listener receives the new switch state and stores it at once, with no confirm
        // step.
        binding.closePositionItem.onSwitchClickListener = {
            AppUtils.setBoolean("close_position_popup", it)
        }

        binding.openOrderItem.onSwitchClickListener = {
            ConfigCacheHolder.unfinishedOrderStatus.set(it)
        }

        binding.orderPopupItem.onSwitchClickListener = {
            ConfigCacheHolder.orderEventPopup.set(it)
        }

        binding.chartLineItem.onSwitchClickListener = {
            ConfigCacheHolder.showChartLine.set(it)
        }

        // The two switches act as a radio pair. Only a check writes the preference (the switch
        // takes a touch without ever being pressed), so unchecking the other switch in code writes
        // nothing. Unchecking a switch that is already checked writes nothing.
        binding.redGreenSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.greenRedSwitch.isChecked = false
                // 0 means red-green, matching the check on currentColor == 0 above.
                AppUtils.setInt("red_green", 0)
            }
        }
        binding.greenRedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.redGreenSwitch.isChecked = false
                // 1 means green-red, matching the check on currentColor == 1 above.
                AppUtils.setInt("red_green", 1)
            }
        }
    }

    override fun showPrivacyPolicy(content: WebContentBean) {
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so the event goes out once per visit, after all changes
        // have been written.
        SharedHelpers.postEvent("EVENT_CHANGE_DISPLAY_SETUP")
        super.onDestroy()
    }

}
