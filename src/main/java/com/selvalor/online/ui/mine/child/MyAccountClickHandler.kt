/*
 * Dispatches My Account clicks and picker results by the action code fixed at construction. Action
 * 0 takes the picked media list, compresses the first URI with Luban and feeds the result through
 * CompressCallback into an ImageTranscodingUtils bound to the activity. Action 1 logs an analytics
 * event and opens the image picker, 2 opens the name editor, and any other code opens the
 * community center.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.callback.CallbackDispatcher
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper
import com.google.common.base.SharedHelpers
import app.data.filter.CollectionUtils
import top.zibin.luban.Luban
import upload.CompressCallback
import com.selvalor.online.utils.ImageTranscodingUtils
import app.util.TaggedHolder

class MyAccountClickHandler(private val activity: MyAccountActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // A null or empty list only logs that nothing was picked; otherwise only the first
                // entry is used, and a blank one is ignored.
                val mediaList = p1 as List<String>?
                if (!mediaList.isNullOrEmpty()) {
                    (CollectionUtils.getOrNull(0, mediaList) as String?)?.let { uri ->
                        if (!TextUtils.isEmpty(uri)) {
                            val callback = ImageTranscodingUtils(activity, TaggedHolder(activity, 11, uri))
                            try {
                                // Luban leaves files under 100 KB uncompressed; any exception
                                // thrown while building or launching the job is logged rather than
                                // propagated.
                                Luban.with(activity)
                                    .load(uri)
                                    .ignoreBy(100)
                                    .filter(CallbackDispatcher(6))
                                    .setCompressListener(CompressCallback(callback, 0))
                                    .launch()
                            } catch (e: Exception) {
                                SharedHelpers.logError("Exception:", e)
                            }
                        }
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
            }
            1 -> {
                val view = p1 as View
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Profile_portrait")
                activity.imagePicker?.pickImage(activity)
            }
            2 -> {
                val view = p1 as View
                val bundle = Bundle()
                bundle.putString("circle_name", activity.displayName)
                bundle.putString("circle_mood", activity.mood)
                // Passes the current displayName and mood as circle_name and circle_mood; the
                // result comes back under request code 10.
                activity.startActivityForResult(ChangeNameActivity::class.java, bundle, 10)
            }
            else -> {
                val view = p1 as View
                InternalJumpHelper.instance.openCommunityCenter(activity, UserHelper.getSid())
            }
        }
    }
}
