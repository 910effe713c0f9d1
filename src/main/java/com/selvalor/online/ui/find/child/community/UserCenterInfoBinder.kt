/*
 * Binds one field of a UserCenterInfoBean into a view for each kind. Kinds 0 and 3 set visibility
 * from userBlockStatus, kind 1 loads the avatar, and kind 2 sets the follow state. The constructor
 * that takes an activity always builds kind 1 and does not keep the activity.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.widget.FollowButton
import com.makeramen.roundedimageview.RoundedImageView
import common.CommonUtils
@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
class UserCenterInfoBinder private constructor(
    val kind: Int,
    val bean: UserCenterInfoBean,
) : Function1<Any?, Unit> {
    constructor(bean: UserCenterInfoBean, activity: CommunityCenterActivity) : this(1, bean)
    constructor(bean: UserCenterInfoBean, kind: Int) : this(kind, bean)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                view.visibility = when {
                    // Kind 0 and the else branch use opposite rules, so for the same bean one of
                    // their views is VISIBLE (0) and the other GONE (8). A userBlockStatus of 1
                    // shows only the else view.
                    bean.userBlockStatus != 1 -> 0
                    else -> 8
                }
            }
            1 -> {
                val imageView = p1 as RoundedImageView
                when {
                    // A null or empty avatar loads the bundled default head drawable instead of a
                    // URL.
                    bean.avatar.isNullOrEmpty() -> CommonUtils.loadResourceImage(imageView, R.drawable.ic_head_pro)
                    else -> CommonUtils.loadImage(imageView, bean.avatar)
                }
            }
            2 -> {
                val followBtn = p1 as FollowButton
                followBtn.setFollowState(
                    when {
                        // Any non-zero isFollow counts as followed, so for example 2 gives true.
                        bean.isFollow != 0 -> true
                        else -> false
                    },
                )
            }
            else -> {
                val view = p1 as View
                view.visibility = when {
                    bean.userBlockStatus != 1 -> 8
                    else -> 0
                }
            }
        }
    }
}
