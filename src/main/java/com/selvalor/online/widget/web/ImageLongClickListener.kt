/*
 * Long-press handler for WebActivity's WebView that opens PhotoBrowserActivity when the pressed
 * element's extra contains the web_img_tag string.
 */
package com.selvalor.online.widget.web

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.google.common.base.SharedHelpers
import com.selvalor.online.utils.ResourceUtils
class ImageLongClickListener(val activity: WebActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        try {
            val result = activity.webView!!.hitTestResult
            val data = result.extra
            // A null or empty extra fails isEmpty first, so contains never runs on null; a match
            // passes a one-element url array with save enabled.
            if (!TextUtils.isEmpty(data) && data.contains(ResourceUtils.getString(R.string.web_img_tag))) {
                val imageUrls = arrayOf(data)

                val b = Bundle()
                b.putStringArray("imageUrls", imageUrls)
                b.putString("curImageUrl", data)
                b.putBoolean("isSave", true)
                activity.startActivity(PhotoBrowserActivity::class.java, b)
                return true
            }
        } catch (e: Exception) {
            SharedHelpers.logError("Exception:", e)
        }
        // Returning false, also after a caught exception, leaves the long press unconsumed.
        return false
    }
}
