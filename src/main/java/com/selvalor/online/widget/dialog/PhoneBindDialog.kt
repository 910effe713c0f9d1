/*
 * Shows a phone-binding prompt that cannot be cancelled, built from a PhoneBindCheckBean: an icon,
 * content text, a confirm button and an optional cancel button. The content is the bean's
 * popContent. When the cached task-center list holds an entry of type 17 whose rewards produce
 * text, a highlighted task-reward sentence is appended. Both buttons share one listener class,
 * told apart by code 0 for confirm and 1 for cancel.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.PhoneBindCheckBean
import com.selvalor.online.databinding.DialogPhoneBindBinding
import com.selvalor.online.utils.helper.DisposeAction
import com.fasterxml.jackson.annotation.getFormattedString
import com.fasterxml.jackson.annotation.setClickableSpanText
import com.google.android.play.core.appupdate.loadImageUrl
import com.lib.views.dialog.BaseDialog
import app.util.view.setClick
import io.reactivex.internal.observers.size
import com.selvalor.libframework.extraFunction.value.getColor4
/**
 * 手机绑定
 */
class PhoneBindDialog(private val ctx: Context, internal val bean: PhoneBindCheckBean, internal val onCancel : DisposeAction) : BaseDialog(ctx) {
    companion object{
        const val DEFAULT_VALUE = 0
    }
    init {
        val binding = DialogPhoneBindBinding.bind(contentView)
        // Back presses and outside taps do not close the dialog, so closing is left to the button
        // handlers.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val icon = binding.icon
        val confirmButton = binding.confirmButton
        val cancelText = binding.cancelText
        val content = binding.content
        icon.loadImageUrl(context, bean.icon, 48.size(), 48.size())
        AppCacheKeys.openTaskCenterTypeList.get().let { list ->
            val item = list.firstOrNull { it.type == 17 }
            if (item == null) {
                content.text = bean.popContent
            } else {
                val rewards = item.rewards
                var taskContent = ""
                // Joins each reward as "value name", separated by 、, and a null name leaves a
                // trailing space; for example, rewards (10, coins) and (5, null) give "10 coins、5
                // ".
                rewards?.forEachIndexed { index, info ->
                    taskContent += if (index > 0) "、" else ""
                    taskContent += "${info.value} ${info.name ?: ""}"
                }
                // The text is empty when rewards is null or empty, and then the plain content is
                // used.
                if (taskContent.count() > 0) {
                    val appendText = getFormattedString(R.string.phone_bind_task, taskContent)
                    // Only the reward text gets the warn-colored span, and its click action does
                    // nothing.
                    content.setClickableSpanText(
                        bean.popContent + " " + appendText,
                        arrayOf(Pair(taskContent, {
                        })),
                        false,
                        ctx.getColor4(R.color.color_trade_news_warn_text)
                    )
                } else {
                    content.text = bean.popContent
                }

            }
        }
        // Cancel is shown only when showCancel equals 1; any other value hides it.
        cancelText.visibility = if (bean.showCancel == 1) View.VISIBLE else View.GONE
        confirmButton.text = bean.confirmButton
        cancelText.text = bean.cancelButton
        confirmButton.setClick(PhoneBindClickListener(this, 0))
        cancelText.setClick(PhoneBindClickListener(this, 1))
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_phone_bind
    }

    override fun getDialogWidth(): Int {
        return 300
    }
}
