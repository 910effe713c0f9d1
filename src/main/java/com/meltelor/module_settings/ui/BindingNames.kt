/*
 * Gathers the names used by the display, feedback, theme and project tools settings pages, plus
 * the two feedback includes, for the views of their generated bindings. Each getter returns the
 * binding's own field on every read and stores nothing, so these names add no state to the pages.
 */
package com.meltelor.module_settings.ui

import com.meltelor.module_settings.databinding.ActivityDisplaySettingBinding
import com.meltelor.module_settings.databinding.ActivityFeedbackBinding
import com.meltelor.module_settings.databinding.ActivityProjectToolsBinding
import com.meltelor.module_settings.databinding.ActivityThemeSettingBinding
import com.meltelor.module_settings.databinding.IncludePreviewMyFeedbackBinding
import com.meltelor.module_settings.databinding.IncludeSubmitMyFeedbackBinding

// The names the settings pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityDisplaySettingBinding.openOrderItem get() = sivOpenOrder
/**
 * The extension type is left to inference, so each name has the exact class of its binding field.
 * A change of view class in the layout carries through here without any edit.
 */
val ActivityDisplaySettingBinding.closePositionItem get() = sivClosePosition
val ActivityDisplaySettingBinding.orderPopupItem get() = sivOrderPopup
val ActivityDisplaySettingBinding.chartLineItem get() = sivChartLine

val ActivityFeedbackBinding.submitInclude get() = includeSubmitView
val ActivityFeedbackBinding.previewInclude get() = includePreviewView
val ActivityFeedbackBinding.submitTextView get() = submitTv
/**
 * This name and the three below extend the include bindings, not ActivityFeedbackBinding, so they
 * are read on the binding of the included layout.
 */
val IncludeSubmitMyFeedbackBinding.feedbackTypeLayout get() = llFeedbackType
val IncludePreviewMyFeedbackBinding.feedbackContentValue get() = tvFeedbackContentValue
val IncludePreviewMyFeedbackBinding.feedbackEmailContentValue get() = tvFeedbackEmailContentValue
val IncludePreviewMyFeedbackBinding.typeContentValue get() = tvTypeContentValue

/**
 * One name per row field of the theme page. Renaming a row id in the layout changes only the
 * right-hand side of its line.
 */
val ActivityThemeSettingBinding.dayLayout get() = rlDay
val ActivityThemeSettingBinding.nightLayout get() = rlNight
val ActivityThemeSettingBinding.systemLayout get() = rlSystem

/**
 * The project tools page's text views and buttons under longer names. Like the rest, each one only
 * forwards the binding field of the same view.
 */
val ActivityProjectToolsBinding.bottomDialogTextView get() = bottomDialogTv
val ActivityProjectToolsBinding.xpopupBottomTextView get() = xpopupBottomTv
val ActivityProjectToolsBinding.blueWarningPopupButton get() = btnBlueWarningPopup
val ActivityProjectToolsBinding.defaultToastButton get() = btnDefaultToast
val ActivityProjectToolsBinding.doubleActionPopupButton get() = btnDoubleActionPopup
val ActivityProjectToolsBinding.errorPopupButton get() = btnErrorPopup
val ActivityProjectToolsBinding.errorToastButton get() = btnErrorToast
val ActivityProjectToolsBinding.nonDismissiblePopupButton get() = btnNonDismissiblePopup
val ActivityProjectToolsBinding.popupWithNoteButton get() = btnPopupWithNote
val ActivityProjectToolsBinding.singleActionPopupButton get() = btnSingleActionPopup
val ActivityProjectToolsBinding.successPopupButton get() = btnSuccessPopup
val ActivityProjectToolsBinding.successToastButton get() = btnSuccessToast
val ActivityProjectToolsBinding.warningToastButton get() = btnWarningToast
val ActivityProjectToolsBinding.yellowWarningPopupButton get() = btnYellowWarningPopup
