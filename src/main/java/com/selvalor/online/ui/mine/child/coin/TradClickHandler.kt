/*
 * Handles the taps and callbacks of TradActivity, with the constructor's type choosing the branch:
 * closing the screen, opening a chat with "withdraw", showing the phone-binding prompt, starting
 * phone binding, and switching pages on tab selection. Type 2 sets the prompt's click to a new
 * type-3 handler, so binding can start only while the phone is unbound.
 */
package com.selvalor.online.ui.mine.child.coin

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.ChatHelper
import com.google.android.material.tabs.TabLayout
import app.util.view.ViewExtensions

/**
 * TradActivity 的 lambda 点击处理类
 */
class TradClickHandler(
    val activity: TradActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // 返回按钮
            0 -> {
                activity.finish()
                Unit
            }
            1 -> {
                ChatHelper.launchChat(activity, "withdraw", "")
                Unit
            }
            // 手机号绑定状态
            2 -> {
                val phoneBind = p1 as Boolean
                // A bound phone hides the prompt completely with GONE; an unbound one shows it
                // with its texts and click action.
                activity.binding.layoutPhoneBind.setVisibility(if (phoneBind) View.GONE else View.VISIBLE)
                if (!phoneBind) {
                    activity.binding.tvPhoneBindContent.setText(
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.personal_information_phone_binding_content_new))
                    activity.binding.tvPhoneBindValue.setText(
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.personal_information_phone_binding_value_new))
                    ViewExtensions.setClick(activity.binding.layoutPhoneBind, TradClickHandler(activity, 3))
                }
                Unit
            }
            // 绑定手机号
            3 -> {
                // Starts registration with register_type 0 and passes ObjectFactoryFunction(5) as
                // the third argument.
                BindingRecordHelper.registerDeviceId(activity, Bundle().apply { putInt("register_type", 0) },
                    ObjectFactoryFunction(5))
                Unit
            }
            // Tab选择
            else -> {
                // A null tab is ignored; otherwise the tab's position picks the page to show.
                val tab = p1 as TabLayout.Tab?
                tab?.let { activity.showPage(it.position) }
                Unit
            }
        }
    }
}
