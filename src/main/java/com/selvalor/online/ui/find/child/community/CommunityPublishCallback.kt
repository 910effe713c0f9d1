/*
 * Callback for the publish screen. The action value, fixed when the callback is built, picks what
 * it does: 0 finishes the activity, 1 clears the share image fields and redraws the image, and any
 * other value treats the argument as the picked image paths. It always returns Unit.
 */
package com.selvalor.online.ui.find.child.community

import app.util.TaggedHolder
import com.selvalor.online.utils.ImageTranscodingUtils

/**
 * 发布页回调：0 关闭页面，1 清除分享图片并刷新，其余处理选中的图片路径
 */
class CommunityPublishCallback(
    val activity: CommunityPublishActivity,
    val action: Int
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.shareBitmapPath = null
                activity.shareBitmapPathHead = null
                activity.bitmapPath = ""
                activity.updateShareImage()
            }
            else -> {
                // Unchecked cast: the argument must be a List of path strings. An empty list
                // returns early. Only the first path is compressed to Base64, and the whole list
                // goes along with the activity in the TaggedHolder.
                it as List<String>
                if (it.isEmpty()){
                    return Unit
                }
                val firstPath = it[0]
                ImageTranscodingUtils(activity, TaggedHolder(7, activity, it)).compressToBase64(firstPath)
            }
        }

        return Unit
    }
}
