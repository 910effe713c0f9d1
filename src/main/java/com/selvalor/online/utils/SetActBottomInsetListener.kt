/*
 * Reports changes in the window's bottom system inset to listener. It then applies the insets to
 * the view with left, top and right set to 0. listener must be assigned before the first inset
 * pass.
 */
package com.selvalor.online.utils

import android.view.View
import android.view.WindowInsets

class SetActBottomInsetListener : View.OnApplyWindowInsetsListener {

    private var lastBottomInset: Int = 0  // 用于存储上次的 bottomInset

    lateinit var listener: (v: Int) -> Unit

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val bottomInset: Int = insets.systemWindowInsetBottom

        // 如果 bottomInset 变化了，通知监听
        if (lastBottomInset != bottomInset) {
            lastBottomInset = bottomInset  // 更新记录值
            listener(bottomInset)
        }

        // 继续把 insets 传递下去
        return v.onApplyWindowInsets(
            insets.replaceSystemWindowInsets(
                0, 0, 0,
                bottomInset
            )
        )
    }
}
