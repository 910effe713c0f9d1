/*
 * Routes every feedback-screen event through one Function1 whose integer action picks the branch,
 * and several branches build handlers for the next step. Loading the type list (8) wires a click
 * that opens the type popup (0), and a pick from it lands in 3. Picked photos (4) are uploaded,
 * and the upload results arrive in 9. A submit response (5) opens a popup that the else branch
 * fills in. Shared state lives on FeedbackActivity (attachments, photos, imageUrls, typeText,
 * userId), so each branch sees only what earlier calls stored there. Each branch casts p1 to the
 * type it expects, so a wrong argument throws ClassCastException.
 */
package com.meltelor.module_settings.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.util.view.setClick
import app.util4.CommonUtils.Companion.showSingleActionPopup
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.file.FileUploadManager
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.libres.R as LibresR
import com.meltelor.module_settings.R
import com.meltelor.module_settings.adapter.FeedbackPhotoRvAdapter
import com.meltelor.module_settings.bean.BindingRecordItem
import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.bean.ItemFeedbackSelector
import com.meltelor.module_settings.popup.FeedbackTypePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import popup.PopupConfig
/**
 * Returns a new handler for the given action. Any action with no matching branch reaches the else
 * branch, which expects a PopupOptions.
 */
fun FeedbackActionHandler(activity: FeedbackActivity, action: Int): Function1<Any?, Unit> = AdvancedActionImpl(activity, action)

private class AdvancedActionImpl(private val activity: FeedbackActivity, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val view = p1 as View
                val attachments = activity.attachments
                // Until action 8 has filled attachments, clicking the type selector does nothing.
                if (attachments.isNotEmpty()) {
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.hasShadowBg = true
                    config.atView = null
                    config.popupAnimation = null
                    config.autoOpenSoftInput = false
                    config.moveUpToKeyboard = true
                    config.popupPosition = null
                    config.navigationBarColor = Int.MIN_VALUE
                    config.centerHorizontal = false
                    config.requestFocus = true
                    config.destroyOnDismiss = false
                    config.viewMode = false
                    config.clickThrough = false
                    // Drop the type list down from the type selector
                    config.atView = activity.mViewBind.submitInclude.feedbackTypeLayout
                    // Places the popup 4 dp below the type layout. The values set here for atView,
                    // hasShadowBg, popupAnimation and destroyOnDismiss replace the ones assigned
                    // just above.
                    config.offsetY = io.reactivex.internal.observers.ValueFormatUtils.dp2px(4)
                    config.hasShadowBg = false
                    config.popupAnimation = PopupAnimation.ScrollAlphaFromTop
                    config.destroyOnDismiss = true
                    // The popup receives the activity's own type list, and a selection is reported
                    // to action 3.
                    val popupView: BasePopupView = FeedbackTypePopup(activity, attachments, FeedbackActionHandler(activity, 3))
                    popupView.popupInfo = config
                    popupView.show()
                }
            }
            1 -> {
                val view = p1 as View
                activity.submitFeedback()
            }
            2 -> {
                val view = p1 as View
                activity.submitFeedback()
            }
            3 -> {
                val options = p1 as ItemFeedbackSelector
                // typeText keeps the dictKey, while the field shows the dictValue in the medium
                // font.
                activity.typeText = options.dictKey
                activity.mViewBind.submitInclude.run {
                    val font = ResourcesCompat.getFont(activity, LibresR.font.font_medium_500)
                    tvFeedbackTypeValue.typeface = font
                    tvFeedbackTypeValue.text = options.dictValue
                }
            }
            4 -> {
                val list = p1 as List<String>
                if (list.isNotEmpty()) {
                    val currentPhotos = activity.photos
                    // At most 6 photos; newly picked ones push out the older ones
                    if (currentPhotos.size + list.size <= 6) {
                        currentPhotos.addAll(list)
                    } else {
                        // Keeps the first 6 - list.size existing photos and then appends the new
                        // picks. With 4 existing and 3 new, remainingCount is 3, so the fourth
                        // existing photo is dropped and all 3 new ones are added, six in total.
                        // With 8 new, remainingCount is 0, so only the first 6 picked photos
                        // remain.
                        val remainingCount = (6 - list.size).coerceAtLeast(0)
                        val keep = currentPhotos.take(remainingCount)
                        currentPhotos.clear()
                        currentPhotos.addAll(keep)
                        currentPhotos.addAll(list.take(6 - remainingCount))
                    }
                    val adapter = activity.mAdapterHelper.contentAdapter as FeedbackPhotoRvAdapter
                    adapter.submitList(currentPhotos)
                    activity.updateFooter()
                    // The uploader gets the whole current list, not only the new picks, so action
                    // 9 rebuilds imageUrls for every photo shown.
                    val uploader = FileUploadManager.with(activity)
                    uploader.paths = currentPhotos
                    uploader.showLoading = true
                    uploader.action = FeedbackActionFunction(activity, 1)
                    uploader.start(FeedbackActionHandler(activity, 9))
                }
            }
            5 -> {
                val basebean = p1 as BaseBean
                // Any submit response opens a single-action popup whose text and confirm action
                // are set by the else branch.
                activity.showSingleActionPopup(FeedbackActionHandler(activity, 10))
            }
            6 -> {
                val feedbackDetailBean = p1 as FeedbackBean?
                val bindingContainer = activity.mViewBind

                // The editable form is shown when there is no earlier feedback, when answered is
                // anything but 0, or when evaluateId is set. Otherwise the stored feedback is
                // shown read-only below.
                if ((feedbackDetailBean == null) || feedbackDetailBean.answered != 0 || activity.evaluateId != null) {
                    activity.toggleContentVisibility(true)
                    bindingContainer.submitTextView.text = LanguageUtils.getLocalizedString(
                        R.string.submit,
                        activity
                    )
                    bindingContainer.submitTextView.setClick {
                        activity.submitFeedback()
                    }

                    // Only answered == 1 also opens the reply popup, which FeedbackDetailHandler's
                    // else branch sets up.
                    if (feedbackDetailBean != null && feedbackDetailBean.answered == 1) {
                        activity.showSingleActionPopup(FeedbackDetailHandler(feedbackDetailBean, activity))
                    }
                    // Returning here skips the read-only preview setup below.
                    return
                }

                activity.toggleContentVisibility(false)
                activity.userId = feedbackDetailBean.id
                val previewBinding = activity.mViewBind.previewInclude

                // 设置类型内容（如果为空则恢复点击事件）
                if (feedbackDetailBean.typeName.isNullOrEmpty()) {
                    activity.setClickListeners()
                    activity.typeText = "5"
                } else {
                    previewBinding.typeContentValue.text = feedbackDetailBean.typeName
                }

                previewBinding.feedbackContentValue.text = feedbackDetailBean.content
                previewBinding.feedbackEmailContentValue.text = feedbackDetailBean.email

                activity.mViewBind.submitTextView.text = LanguageUtils.getLocalizedString(
                    R.string.feedback_modify,
                    activity
                )
                // Tapping the modify button runs FeedbackDetailHandler action 0, which switches to
                // the editable form prefilled from this feedback.
                activity.mViewBind.submitTextView.setClick(FeedbackDetailHandler(activity, feedbackDetailBean))
            }
            7 -> {
                val recordItems = p1 as List<BindingRecordItem>?
                val emailView = activity.mViewBind.submitInclude.etFeedbackEmailValue
                // Prefill an empty email field from a bound account
                if (emailView.text.isNullOrBlank()) {
                    // A record with type 2 and status 1 or 2 wins over type 1, and within each
                    // lookup the first match in list order is used. A null list leaves the field
                    // empty.
                    val googleBinding = recordItems?.firstOrNull {
                        it.type == 2 &&
                                (it.status == 1 ||
                                        it.status == 2)
                    }

                    googleBinding?.let {
                        emailView.setText(it.username)
                        // Returns from invoke, so the type 1 lookup below is skipped.
                        return
                    }
                    val emailBinding = recordItems?.firstOrNull {
                        it.type == 1 && it.status == 1
                    }
                    emailBinding?.let {
                        emailView.setText(it.username)
                    }
                }
            }
            8 -> {
                val data = p1 as List<ItemFeedbackSelector>
                // Appends to the list already held; entries already present are not filtered out.
                activity.attachments.addAll(data)
                // The type selector becomes clickable only once this data has arrived.
                activity.mViewBind.submitInclude.feedbackTypeLayout.setClick(FeedbackActionHandler(activity, 0))
            }
            9 -> {
                val list = p1 as List<UploadResult>
                activity.dismissLoading()

                // imageUrls is cleared and rebuilt in result order. A result with a null id adds
                // an empty string, so there is still one entry per result.
                activity.imageUrls.clear()
                list.forEach {
                    activity.imageUrls.add(it.id?.toString() ?: "")
                }
            }
            else -> {
                val options = p1 as PopupOptions
                options.updateContent(LanguageUtils.getLocalizedString(R.string.feedback_success, activity))
                // With both cancel flags off, the popup closes through onConfirm, which runs
                // FeedbackActionFunction action 0.
                options.outsideCancelable = false
                options.cancelable = false
                options.onConfirm = FeedbackActionFunction(activity, 0)
            }
        }
    }
}
