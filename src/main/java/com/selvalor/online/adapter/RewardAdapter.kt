/*
 * Renders reward records: the giver's avatar, name, relative time, a "+amount currency" line and
 * the currency icon. Items lacking an avatar or currency picture fall back to bundled drawables.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.Reward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.support.v4.media.TextHelper
import common.setImage
import common.setResourceImage
import io.reactivex.internal.observers.ValueFormatUtils

class RewardAdapter(layoutResId: Int) : BaseQuickAdapter<Reward,BaseViewHolder>(layoutResId) {

    /**
     * The position is used as the stable id, so ids follow list order rather than reward identity.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder?, item: Reward?) {
        helper?.run {
            getView<ImageView>(R.id.iv_item_icon).run {
                if (item?.avatar.isNullOrEmpty()) {
                    setResourceImage(this, R.drawable.ic_head_pro)
                } else {
                    // Avatars that start with neither "http" nor "/upload/picture" get
                    // "/upload/picture" prepended, for example "/x.png" becomes
                    // "/upload/picture/x.png".
                    setImage(this, if (item?.avatar?.startsWith("http") == false && item?.avatar?.startsWith("/upload/picture") == false) {
                        "/upload/picture" + item?.avatar
                    } else {
                        item?.avatar
                    })
                }
            }
            setText(R.id.tv_item_name, item?.name)
            setText(R.id.tv_item_time, TextHelper.relativeTimeText(ValueFormatUtils.toLong(item?.createTime?.toLong())))
            setText(R.id.tv_item_reward, "+" + item?.amount + " " + item?.currency)
            // A null or empty currency_pic shows the bundled gold reward icon instead of a remote
            // image.
            if (item?.currency_pic.isNullOrEmpty()) {
                setResourceImage(getView<ImageView>(R.id.iv_item_reward), R.drawable.ic_reward_gold)
            } else {
                setImage(getView<ImageView>(R.id.iv_item_reward), item?.currency_pic)
            }
        }
    }
}
