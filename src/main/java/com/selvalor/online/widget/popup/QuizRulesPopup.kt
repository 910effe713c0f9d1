/*
 * Centered dialog that shows rules text under a fixed title, with one button that closes it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.selvalor.libframework.extraFunction.value.toIntSafe
import com.lib.turms.ktUtil.click
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_quiz_rules.view.*

/**
 * Quiz 规则弹窗
 */
class QuizRulesPopup(var mContext: Context, var content: String?) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        tvTitle?.text = ResourceUtils.getString(R.string.rules)

        // With null or empty content, tvContent keeps whatever visibility the layout gives it and
        // no text is set.
        if (!content.isNullOrEmpty()) {
            tvContent?.show()
            tvContent?.text = content
            // Lets long rules scroll inside the TextView itself instead of stretching the dialog.
            tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        stvConfirm?.text = ResourceUtils.getString(R.string.know)

        stvConfirm?.click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_quiz_rules

    // Width is capped at 80% of XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(getContext()) * .8f).toIntSafe()

}
