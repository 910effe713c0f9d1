package com.meltelor.library_base.ext

import appcontext.AppContextHolder
import com.meltelor.library_base.R
import com.meltelor.library_base.language.LanguageUtils

/**
 * The options of a two-button popup (DoubleActionPopup): those of [PopupOptions] plus the cancel
 * button's text and action.
 */
open class CancelConfig : PopupOptions() {
    /** The cancel button's text; resolved when the options are built, like confirmText. */
    var cancelText2: String = LanguageUtils.getString(R.string.cancel, AppContextHolder.getApp())

    /** Runs when the cancel button is pressed. */
    var cancelAction: () -> Unit = {}

    var onCancel: () -> Unit
        get() = cancelAction
        set(value) {
            cancelAction = value
        }

    /** The note under the content (what PopupOptions keeps in cancelText). */
    var tip: String
        get() = cancelText
        set(value) {
            cancelText = value
        }

    var dismissOnBackPressed: Boolean
        get() = cancelable
        set(value) {
            cancelable = value
        }

    var dismissOnTouchOutside: Boolean
        get() = outsideCancelable
        set(value) {
            outsideCancelable = value
        }
}

/** [CancelConfig] under the other name the app's code gives it. */
typealias DoubleActionPopupOptions = CancelConfig
