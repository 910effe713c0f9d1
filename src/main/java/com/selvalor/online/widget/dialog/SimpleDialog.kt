/*
 * Base dialog that, when created, inflates the subclass's layout from getLayoutId, sets it as the
 * content view and keeps it for getContentView. It then stretches the window to full width with
 * wrapped height and calls onPrepare before initView.
 */
package com.selvalor.online.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.selvalor.libframework.extraFunction.value.inflateLayout as inflateView

abstract class SimpleDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var contentView: View? = null

    abstract fun initView()

    open fun onPrepare() {}

    abstract fun getLayoutId(): Int

    /**
     * Returns null until onCreate has run.
     */
    fun getContentView(): View? {
        return contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = context.inflateView(getLayoutId()).apply { setContentView(this) }
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        onPrepare()
        initView()
    }
}
