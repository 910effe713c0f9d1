/*
 * Binds the official state of an article on the details screen into views, and only the order of
 * the constructor arguments picks the kind. Passing (activity, isOfficial) gives kind 1, which
 * sets the badge drawable. Passing (isOfficial, activity) gives kind 0, which sets a view's
 * visibility.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.selvalor.online.R
import com.meltelor.library_base.helper.UserHelper
import com.makeramen.roundedimageview.RoundedImageView
import common.CommonUtils
@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
class CommunityDetailsBinder private constructor(
    val kind: Int,
    val activity: CommunityDetailsActivity,
    val isOfficial: Boolean,
) : Function1<Any?, Unit> {
    constructor(activity: CommunityDetailsActivity, isOfficial: Boolean) : this(1, activity, isOfficial)
    constructor(isOfficial: Boolean, activity: CommunityDetailsActivity) : this(0, activity, isOfficial)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                // 0 is View.VISIBLE and 8 is View.GONE. The view shows only for a non-official
                // article, and only when the current sid is non-null and differs from the
                // article's sid. For example, sid "a" against article sid "b" gives 0, while "a"
                // against "a" gives 8.
                view.visibility = when {
                    !isOfficial ->
                        when (UserHelper.getSid()) {
                            activity.article
                                ?.article
                                ?.sid,
                            -> 8
                            null -> 8
                            else -> 0
                        }
                    else -> 8
                }
            }
            else -> {
                val imageIsOfficial = p1 as RoundedImageView
                imageIsOfficial.setImageDrawable(
                    CommonUtils.getDrawable4(
                        when {
                            isOfficial -> R.drawable.ic_official
                            else -> R.drawable.iv_community_vip
                        },
                        activity,
                    ),
                )
            }
        }
    }
}
