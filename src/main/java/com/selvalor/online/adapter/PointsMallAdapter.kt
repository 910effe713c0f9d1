/*
 * Binds a mixed points-shop list through BaseMultiItemQuickAdapter, where view type 1 is a gift
 * card and view type 2 is a seven-day sign-in card. Both types are cast to GoodsListBean before
 * the type is checked. The sign-in card uses only fixed strings, the language setting and a child
 * click on its button.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.GiftListBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meltelor.library_base.language.LanguageUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import app.image.loadImage
import io.reactivex.internal.observers.ValueFormatUtils
import app.prefs.AppUtils
import com.selvalor.online.utils.extra.getString
import java.util.Locale

class PointsMallAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    override fun convert(
        holder: BaseViewHolder?,
        itemData: MultiItemEntity?
    ) {
        // A null entity binds nothing, and an entity of any other class makes this cast throw
        // ClassCastException.
        val item = itemData as GiftListBean.GoodsListBean? ?: return
        holder?.run {
            // itemViewType comes from the holder and selects the branch; any other type binds
            // nothing.
            when (itemViewType) {
                1 -> {
                    getView<ImageView>(R.id.iv_item_points_mall).loadImage(item.picUrl)

                    // BDC-style items show remarks instead of the remaining count, show the
                    // exchange button and hide the price row; other items do the opposite. The
                    // chain ends with getView, which hands the ivPoint ImageView to
                    // ScreenHelper.loadImage for exchangeIcon at 12dp square.
                    ScreenHelper.loadImage(
                        setText(R.id.tv_item_points_mall_name, item.title)
                            .setText(R.id.tv_item_points_mall, "${item.price}")
                            .setText(R.id.tv_item_points_mall_num, if (item.isBDCStyle) item.remarks else "${getString(R.string.surplus)} ${item.amount} ${getString(R.string.part)}")
                            .setGone(R.id.stvExchange, item.isBDCStyle)
                            .setText(R.id.stvExchange, AppRes.getStringById(R.string.exchange))
                            .setGone(R.id.llPrice, !item.isBDCStyle)
                            .getView<ImageView>(R.id.ivPoint), mContext, item.exchangeIcon, ValueFormatUtils.dp2px(12), ValueFormatUtils.dp2px(12), 0, 0, 112)
                }
                2 -> {
                    // The stored language value is cast to String, which throws if it is anything
                    // else, and then lowercased. zh and zh_hk get 17sp text; every other language
                    // gets 13sp.
                    val tvSign = getView<TextView>(R.id.tvSign)
                    val tvSignValue = getView<TextView>(R.id.tvSignValue)
                    (AppUtils.getMigratedValue(LanguageUtils.resolveLanguageCode(), "language") as String).lowercase(Locale.getDefault()).let {
                        if (it == "zh" || it == "zh_hk") {
                            tvSign.textSize = 17F
                            tvSignValue.textSize = 17F
                        } else {
                            tvSign.textSize = 13F
                            tvSignValue.textSize = 13F
                        }
                    }
                    tvSign.text = getString(R.string.sign_seven_days)
                    tvSignValue.text = getString(R.string.dnb)
                    setText(R.id.stv_email_change, getString(R.string.to_sign))
                    // Registers stv_email_change as a child click, so taps reach the adapter's
                    // item child click listener rather than the row click.
                    addOnClickListener(R.id.stv_email_change)
                }
            }
        }
    }

    /**
     * Ids equal positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
