/*
 * Binds a list of users, with avatar, name, last-publish time and a follow or followed button. The
 * item's isFollow value picks the button. The adapter-level firstShow flag makes a top view appear
 * at most once: on the first bound row whose isFollow is not 0. Button taps are also reported
 * through the adapter's child-click listener.
 */
package com.selvalor.online.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.selvalor.online.R
import com.selvalor.online.bean.User
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import android.support.v4.media.TextHelper
import com.makeramen.roundedimageview.RoundedImageView
import common.CommonUtils
import io.reactivex.internal.observers.longValue
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.show
class FindSomeoneAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_find_someone) {
    // The top view is shown only for the first followed user that gets bound
    var firstShow: Boolean? = true

    override fun convert(holder: BaseViewHolder?, item: User?) {
        holder?.run {
            val viewItemLine = getView<View>(R.id.view_item_line)
            // The last row hides its divider line. Every other row shows it explicitly, because a
            // recycled view may have been the last row before.
            if (layoutPosition == itemCount - 1) {
                viewItemLine.visibility = View.GONE
            } else {
                viewItemLine.visibility = View.VISIBLE
            }

            getView<RoundedImageView>(R.id.riv_item_icon)?.run {
                // A null or empty avatar falls back to the bundled default head image.
                if (item?.avatar.isNullOrEmpty()) CommonUtils.loadResourceImage(
                    this,
                    R.drawable.ic_head_pro
                )
                else CommonUtils.loadImage(
                    this,
                    item?.avatar
                )
            }
            getView<AppCompatTextView>(R.id.tv_item_name).setText(item?.name)
            getView<AppCompatTextView>(R.id.tv_item_time)?.run {
                // An empty or missing publishTime shows the "never published" text. Otherwise the
                // value is read as a number and shown as relative time followed by the "publish"
                // suffix.
                text = if (item?.publishTime.isNullOrEmpty()) ResourceUtils.getString(R.string.never_publish) else TextHelper.relativeTimeText(
                    item?.publishTime?.toLong().longValue()
                ) + ResourceUtils.getString(R.string.publish)
            }
            val stvFollow = getView<SuperTextView>(R.id.stvFollow)
            val stvUnFollow = getView<SuperTextView>(R.id.stvUnFollow)
            val viewTop = getView<View>(R.id.view_top)
            // Only an explicit isFollow of 0 shows the follow button. A null item or a null
            // isFollow takes the followed branch.
            if (item != null && item.isFollow != null && item.isFollow == 0) {
                viewTop?.gone()
                stvFollow?.show()
                stvUnFollow.gone()
            } else {
                // firstShow is never set back to true here, so binding the same row again later
                // hides the top view.
                if (firstShow == true) {
                    firstShow = false
                    viewTop?.show()
                } else {
                    viewTop?.gone()
                }
                stvFollow?.gone()
                stvUnFollow.show()
            }
            // Labels are reset on every bind, and the follow button gets a "+" prefix.
            stvFollow?.run {
                text = "+" + ResourceUtils.getString(R.string.follow)
                setOnClickListener {
                    stvFollow.gone()
                    stvUnFollow.show()
                }
            }
            stvUnFollow?.run {
                text = ResourceUtils.getString(R.string.followed)
                setOnClickListener {
                    stvUnFollow.gone()
                    stvFollow.show()
                }
            }
            // Both buttons are registered as child-click views, so the adapter's child-click
            // listener can see which one was tapped.
            addOnClickListener(R.id.stvFollow)
            addOnClickListener(R.id.stvUnFollow)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
