/*
 * Builds handlers for a feedback that was already submitted. The two overloads differ only in
 * argument order, and that order picks the action. (activity, feedback) gives the click handler
 * that reopens the feedback for editing, while (feedback, activity) gives the setup for the reply
 * popup. Both read the same FeedbackBean and write into FeedbackActivity's views and fields.
 */
package com.meltelor.module_settings.ui

import android.view.View
import app.util.view.setClick
import callback.IndexedCallback
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_settings.R
import com.meltelor.module_settings.bean.FeedbackBean

fun FeedbackDetailHandler(activity: FeedbackActivity, feedback: FeedbackBean): Function1<Any?, Unit> = FeedbackDetailActionImpl(0, feedback, activity)
fun FeedbackDetailHandler(feedback: FeedbackBean, activity: FeedbackActivity): Function1<Any?, Unit> = FeedbackDetailActionImpl(1, feedback, activity)

private class FeedbackDetailActionImpl(private val action: Int, private val feedback: FeedbackBean, private val activity: FeedbackActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                val v = p1 as View
                activity.toggleContentVisibility(true)
                activity.mViewBind.submitInclude.run {
                    // A missing type name restores the type selector's listeners and sets typeText
                    // to "5". Otherwise the stored type is shown, kept in typeText, and marked
                    // selected in the loaded type list if it is found there.
                    if (feedback.typeName.isNullOrEmpty()) {
                        activity.setClickListeners()
                        activity.typeText = "5"
                    } else {
                        tvFeedbackTypeValue.text = feedback.typeName
                        activity.typeText = feedback.type
                        activity.attachments.find { it.dictKey == feedback.type }?.isSelected = true
                    }
                    // A null content or email is shown as an empty field.
                    etFeedbackContent.setText(feedback.content ?: "")
                    etFeedbackEmailValue.setText(feedback.email ?: "")
                }
                activity.mViewBind.submitTextView.text = LanguageUtils.getLocalizedString(
                    R.string.confirm,
                    activity
                )
                // From here on, the button submits through FeedbackActionHandler action 2.
                activity.mViewBind.submitTextView.setClick(FeedbackActionHandler(activity, 2))
            }
            else -> {
                val init = p1 as PopupOptions
                // A null reply is shown as empty text.
                init.content = feedback.replyContent ?: ""
                init.confirmText = LanguageUtils.getLocalizedString(R.string.confirm, activity)
                init.onConfirm = IndexedCallback(28, feedback, activity)
            }
        }
    }
}
