/*
 * Binds one VIP privilege row as a title and an image. The image is the activated one when the
 * privilege is granted and the plain one otherwise; a locked item also gets its needLevel set from
 * vipNum.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.bean.Privilege
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils

class VipPrivilegeAdapter: BaseQuickAdapter<Privilege, BaseViewHolder>(R.layout.item_vip_privilege) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: Privilege?) {
        if (helper == null) return
        // A privilege with id 1 and a positive salesId always shows the activated image, whatever
        // the score comparison below would give.
        if (item != null && (item.salesId?.toInt() ?: 0) > 0 && item.id == 1) {
            helper.setText(R.id.tv_item_vip, item.title)
            AppContextHolder.get()
            CommonUtils.loadImage(helper.getView<ImageView>(R.id.iv_item_vip), item.activateImageUrl)
            return
        }
        // The privilege counts as reached when vipScore, with 0 if it does not parse, is at least
        // score.
        val url = if (ValueFormatUtils.parseIntOrDefault(item?.vipScore, 0) >= ValueFormatUtils.toInt(item?.score)) {
            item?.activateImageUrl
        } else {
            // This changes the bound item itself, so needLevel stays set on it after the row is
            // bound.
            item?.needLevel = item?.vipNum
            item?.imageUrl
        }
        AppContextHolder.get()
        CommonUtils.loadImage(helper.getView<ImageView>(R.id.iv_item_vip), url)
        helper.setText(R.id.tv_item_vip, item?.title)
    }
}
