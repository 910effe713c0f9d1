/*
 * Builds a full-width, wrap-height dialog whose layout is inflated in onCreate, not in the
 * constructor, so contentView stays null until then. After the content is set, onContentSet runs
 * and then setupViews, so subclasses can reach contentView in both.
 */
package com.lib.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import common.CommonUtils
abstract class SimpleDialog : Dialog {
    constructor(context: Context, theme: Int) : super(context, theme)

    @LayoutRes
    abstract fun getLayoutRes(): Int
    @JvmField
    var contentView: View? = null
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = CommonUtils.inflateViewFromContext(getLayoutRes(), context)
        setContentView(contentView!!)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        onContentSet()
        setupViews()
    }

    abstract fun setupViews()
    open fun onContentSet() {}
}
