/*
 * Binds each User to a row showing the avatar, the name and when the user last published. A
 * missing avatar falls back to the ic_head_pro drawable. An empty publishTime shows the
 * never_publish string; otherwise the relative time is joined with the publish string.
 */
package com.selvalor.online.adapter

import androidx.appcompat.widget.AppCompatTextView
import android.support.v4.media.TextHelper
import com.selvalor.online.R
import com.selvalor.online.bean.User
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.extra.getStringById
import app.image.loadImage
import uikit.loadResourceImage

class CommunityFindSomeoneAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_community_find_someone) {
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: User?) {
        // A null holder is skipped; a null item still binds, with the default avatar, an empty
        // name and the never_publish text.
        if (helper == null) return

        helper.getView<RoundedImageView>(R.id.riv_item_icon)?.apply {
            if (item?.avatar.isNullOrEmpty()) {
                loadResourceImage(R.drawable.ic_head_pro)
            } else {
                loadImage(item?.avatar)
            }

        }

        helper.getView<AppCompatTextView>(R.id.tv_item_name).text = item?.name

        helper.getView<AppCompatTextView>(R.id.tv_item_time)?.let { view ->

            view.text = if (item?.publishTime.isNullOrEmpty()) {
                R.string.never_publish.getStringById()
            } else {
                // The relative time text comes first and the publish string follows it.
                TextHelper.concat(
                    android.support.v4.media.TextHelper.relativeTimeText(ValueFormatUtils.toLong(item?.publishTime?.toLong())),
                    R.string.publish.getStringById()
                )
            }
        }
    }
}
