/*
 * Click handler that ignores the clicked view and only shows the last-gift time-over toast.
 */
package com.selvalor.online.ui.live

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.resString

object LastGiftTimeOverClick : (View) -> Unit {
    override fun invoke(view: View) {
        ToastUtils.show(resString(R.string.last_gift_time_over))
    }
}
