/*
 * Holds mutable popup settings: texts, icon, colour, whether the popup can be cancelled, and the
 * confirm action.
 */
package com.meltelor.library_base.ext

import androidx.annotation.ColorRes
import appcontext.AppContextHolder
import com.selvalor.online.widget.popup.PopupValueProvider
import com.meltelor.library_base.R
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.libres.R as LibresR

open class PopupOptions {
    var title: String = ""
    var content: String = ""
    var cancelText: String = ""
    /**
     * Each new instance looks up the confirm label through LanguageUtils, using the application
     * context.
     */
    var confirmText: String = LanguageUtils.getString(R.string.confirm, AppContextHolder.getApp())
    var iconRes: Int? = null
    /**
     * Read-only and fixed to yellow_6, so callers cannot change it.
     */
    @ColorRes
    val colorRes:Int = LibresR.color.yellow_6
    var cancelable: Boolean = true
    var outsideCancelable: Boolean = true
    @Suppress("UNCHECKED_CAST") var onConfirm: (() -> Unit) = PopupValueProvider(26) as () -> Unit
}
