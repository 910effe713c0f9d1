/*
 * Click handler for the publish screen. Both public constructors take the same two types, and
 * their order picks the action, so swapping the arguments changes the behaviour.
 */
package com.selvalor.online.ui.find.child.community

import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.ActivityCommunityPublishBinding

/**
 * 点击事件
 */
class CommunityPublishClickListener private constructor(
    val action: Int,
    val binding: ActivityCommunityPublishBinding,
    val activity: CommunityPublishActivity
) : Function1<Any, Any> {

    /**
     * Binding first gives action 0: it saves the trimmed draft text, then opens
     * ShareOrderActivity.
     */
    constructor(
        binding: ActivityCommunityPublishBinding,
        activity: CommunityPublishActivity
    ) : this(0, binding, activity)

    /**
     * Activity first gives action 1: it asks the activity's fileHelper to pick an image. Nothing
     * happens if fileHelper is null.
     */
    constructor(
        activity: CommunityPublishActivity,
        binding: ActivityCommunityPublishBinding
    ) : this(1, binding, activity)

    override fun invoke(it: Any): Any {
        when (action) {
            0 -> {
                // The save runs before navigating away. A null edit text saves null.
                AppCacheKeys.communityPublishContent.save(binding.contentEdit.text?.toString()?.trim())
                activity.startActivity(ShareOrderActivity::class.java)
            }
            else -> {
                activity.fileHelper?.pickImage(activity)
            }
        }
        return Unit
    }
}
