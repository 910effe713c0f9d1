@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selvalor.online.app

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import appcontext.AppContextHolder
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.R
import io.reactivex.internal.observers.v

/**
 * 按 [type] 分发的双参数回调。
 */
class LambdaDispatcher(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts its arguments unchecked, so a null or wrongly typed argument makes the
     * cast throw. Any type not listed returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            // Cases 0 and 1 (push link intent, string-id toast) are never constructed: dropped.
            2 -> {
                val content = first as String
                val duration = second as Int
                Toast(AppHelper.application).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    setDuration(duration)
                    setView(
                        TextView(AppHelper.application).apply {
                            text = content
                            setBackgroundResource(R.drawable.bg_toast)
                            minHeight = 35.v()
                            minWidth = 180.v()
                            setPadding((18 as Number).v(), 0, (18 as Number).v(), 0)
                            gravity = Gravity.CENTER
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.toast_size).toFloat())
                            setTextColor(ResourceUtils.getColor(R.color.text_white))
                        }
                    )
                }
            }

            // Cases 3 and 4 (chat list store, no-op) are never constructed: dropped.
            5 -> {
                val text = first as String
                val duration = second as Int
                Toast.makeText(AppContextHolder.getContext(), null, duration)?.apply {
                    setText(text)
                }
            }

            // Cases 6 to 20 (Turms toasts and chat click, coroutine and Zendesk internals copies, message sort) are never constructed: dropped.
            21 -> {
                val text = first as String
                val duration = second as Int
                Toast.makeText(AppContextHolder.getContext(), null, duration)?.apply {
                    setText(text)
                }
            }

            // Cases 22 to 28 and the fallback (Zendesk conversation and UI copies) are never constructed: dropped.
            else -> Unit
        }
    }
}
