/*
 * Binds ArticleX items into three row layouts, one per item type 1, 2 and 3, registered in init.
 * convert switches on the holder's view type to fill the matching row. All three branches do the
 * same steps for the cover image, background colour and padding, the top and hot badges and the
 * title. They differ only in the date: type 3 shows none, type 2 shows month and day, and type 1
 * adds the first date part and a fixed string. Taps on the cover view are registered as child
 * clicks, so the screen that owns the adapter receives them through the library's child click
 * listener.
 */
package com.selvalor.online.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvalor.libframework.extraFunction.value.orZero
import app.util.view.hideView
import com.selvalor.libframework.extraFunction.view.setViewPadding
import com.selvalor.libframework.extraFunction.view.setViewSize
import app.util.view.showView
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleX
import com.selvalor.online.utils.AppUtil
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.monthAbbr
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Passes a nullable list straight to the multi-item base class, which picks each row's layout from
 * the type value the ArticleX item itself reports.
 */
class ArticleListInfoAdapter(data: MutableList<ArticleX>?) :
    BaseMultiItemQuickAdapter<ArticleX, BaseViewHolder>(data) {

    /**
     * Only type values 1 to 3 get a layout here, and convert's when has a branch for each of these
     * three and no other.
     */
    init {
        addItemType(1, R.layout.item_article_content_info)
        addItemType(2, R.layout.item_article_content)
        addItemType(3, R.layout.item_article_info)
    }

    /**
     * The id is just the row position, so an item keeps its id only while it stays at the same
     * index; inserting a row above it shifts every later id by one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null helper binds nothing, while a null item still binds: every read goes through ?., so
     * the row gets a 0×0 cover, a white background, both badges and the combined layout hidden,
     * and a null title.
     */
    override fun convert(helper: BaseViewHolder?, item: ArticleX?) {
        helper ?: return
        when (helper.itemViewType) {
            3 -> {
                // With no images the cover is collapsed to 0×0 dp so it takes no space, and with
                // images it is sized 86×86 dp; only the first image URL is loaded.
                val cover = helper.getView<ImageView>(R.id.iv_item_personal)
                cover?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setViewSize(this, AppUtil.dp2px(0F), AppUtil.dp2px(0F))
                    } else {
                        setViewSize(this, AppUtil.dp2px(86F), AppUtil.dp2px(86F))
                        // get(0) is reached only after the non-empty check, so the list has at
                        // least one entry here, though that entry's imgUrl may still be null.
                        GlideUtils.loadImage(this.context, item?.imageUrlJson?.get(0)?.imgUrl, this)
                    }
                }
                // Background and padding follow the same empty-images test as the cover: white
                // with 8, 8, 8, 6 dp in the order passed when there is no image, a light colour
                // with 10, 0, 0, 0 dp when there is one. Both branches set every value, so a
                // recycled row never keeps the other case's look.
                val root = helper.getView<ConstraintLayout>(R.id.cl_community_bg)
                root?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setBackgroundColor(ResourceUtils.getColor(this.context, R.color.colorWhite))
                        setViewPadding(
                            this,
                            AppUtil.dp2px(8F), AppUtil.dp2px(8F),
                            AppUtil.dp2px(8F), AppUtil.dp2px(6F)
                        )
                    } else {
                        setBackgroundColor(
                            ResourceUtils.getColor(
                                this.context,
                                R.color.colorLightBlueftfd
                            )
                        )
                        setViewPadding(
                            this,
                            AppUtil.dp2px(10F), AppUtil.dp2px(0F),
                            AppUtil.dp2px(0F), AppUtil.dp2px(0F)
                        )
                    }
                }
                // The top badge is shown when isTop equals 0 and hidden for any other value,
                // including a null item or field.
                val isTop = helper.getView<ImageView>(R.id.iv_community_top)
                isTop?.run {
                    if (item?.isTop == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                // The hot badge follows label the same way, shown only when label is 0.
                val recommend = helper.getView<ImageView>(R.id.iv_community_hot)
                recommend?.run {
                    if (item?.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                // This layout is shown only when both badges above are shown, meaning isTop and
                // label are both 0; the first check succeeding makes item non-null for item.label.
                val sentence = helper.getView<ConstraintLayout>(R.id.cl_community)
                sentence?.run {
                    if (item?.isTop == 0 && item.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                helper.setText(R.id.tvTitle, item?.content)
                // Registering the cover as a child click target sends taps on it to the adapter's
                // child click listener instead of the row click.
                helper.addOnClickListener(R.id.iv_item_personal)
                return
            }
            // Type 2 repeats the type 3 binding for cover, background, badges and title, then adds
            // month and day taken from createTime.
            2 -> {
                val cover = helper.getView<ImageView>(R.id.iv_item_personal)
                cover?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setViewSize(this, AppUtil.dp2px(0F), AppUtil.dp2px(0F))
                    } else {
                        setViewSize(this, AppUtil.dp2px(86F), AppUtil.dp2px(86F))
                        GlideUtils.loadImage(this.context, item?.imageUrlJson?.get(0)?.imgUrl, this)
                    }
                }
                val root = helper.getView<ConstraintLayout>(R.id.cl_community_bg)
                root?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setBackgroundColor(ResourceUtils.getColor(this.context, R.color.colorWhite))
                        setViewPadding(
                            this,
                            AppUtil.dp2px(8F), AppUtil.dp2px(8F),
                            AppUtil.dp2px(8F), AppUtil.dp2px(6F)
                        )
                    } else {
                        setBackgroundColor(
                            ResourceUtils.getColor(
                                this.context,
                                R.color.colorLightBlueftfd
                            )
                        )
                        setViewPadding(
                            this,
                            AppUtil.dp2px(10F), AppUtil.dp2px(0F),
                            AppUtil.dp2px(0F), AppUtil.dp2px(0F)
                        )
                    }
                }
                val isTop = helper.getView<ImageView>(R.id.iv_community_top)
                isTop?.run {
                    if (item?.isTop == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                val recommend = helper.getView<ImageView>(R.id.iv_community_hot)
                recommend?.run {
                    if (item?.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                val sentence = helper.getView<ConstraintLayout>(R.id.cl_community)
                sentence?.run {
                    if (item?.isTop == 0 && item.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                helper.setText(R.id.tvTitle, item?.content)
                // formatted date is split into its year, month and day parts
                val (_, month, data) = Regex("-").split(
                        ClockUtils.formatTimeNormal2(item?.createTime?.toLong().orZero)
                    )
                    .toTypedArray()
                // Destructuring needs at least three dash-separated parts or it throws, and a null
                // createTime becomes 0 via orZero and is still formatted. The middle part is
                // parsed as an integer, so "05" becomes 5 before monthAbbr; a non-numeric part
                // would throw here.
                helper.setText(R.id.tvMonth, month.toInt().monthAbbr())
                // The third part is shown as the text it was split into, so a value such as "07"
                // keeps its leading zero.
                helper.setText(R.id.tvData, data)
                helper.addOnClickListener(R.id.iv_item_personal)
            }
            // Type 1 binds the same way as type 2, and also shows the first part of the formatted
            // date plus a fixed string resource next to it.
            1 -> {
                val cover = helper.getView<ImageView>(R.id.iv_item_personal)
                cover?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setViewSize(this, AppUtil.dp2px(0F), AppUtil.dp2px(0F))
                    } else {
                        setViewSize(this, AppUtil.dp2px(86F), AppUtil.dp2px(86F))
                        GlideUtils.loadImage(this.context, item?.imageUrlJson?.get(0)?.imgUrl, this)
                    }
                }
                val root = helper.getView<ConstraintLayout>(R.id.cl_community_bg)
                root?.run {
                    val imageJson = item?.imageUrlJson
                    if (imageJson.isNullOrEmpty()) {
                        setBackgroundColor(ResourceUtils.getColor(this.context, R.color.colorWhite))
                        setViewPadding(
                            this,
                            AppUtil.dp2px(8F), AppUtil.dp2px(8F),
                            AppUtil.dp2px(8F), AppUtil.dp2px(6F)
                        )
                    } else {
                        setBackgroundColor(
                            ResourceUtils.getColor(
                                this.context,
                                R.color.colorLightBlueftfd
                            )
                        )
                        setViewPadding(
                            this,
                            AppUtil.dp2px(10F), AppUtil.dp2px(0F),
                            AppUtil.dp2px(0F), AppUtil.dp2px(0F)
                        )
                    }
                }
                val isTop = helper.getView<ImageView>(R.id.iv_community_top)
                isTop?.run {
                    if (item?.isTop == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                val recommend = helper.getView<ImageView>(R.id.iv_community_hot)
                recommend?.run {
                    if (item?.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                val sentence = helper.getView<ConstraintLayout>(R.id.cl_community)
                sentence?.run {
                    if (item?.isTop == 0 && item.label == 0) {
                        this.showView()
                    } else {
                        this.hideView()
                    }
                }
                helper.setText(R.id.tvTitle, item?.content)
                // Same split as in type 2, but all three parts are kept and the first is written
                // to the year view.
                val (yearStr, monthStr, dataStr) = Regex("-").split(
                        ClockUtils.formatTimeNormal2(item?.createTime?.toLong().orZero)
                    )
                    .toTypedArray()
                helper.setText(R.id.tvYear, yearStr)
                helper.setText(R.id.tvYearStr, ResourceUtils.getString(R.string.zhang))
                helper.setText(R.id.tvMonth, monthStr.toInt().monthAbbr())
                helper.setText(R.id.tvData, dataStr)
                helper.addOnClickListener(R.id.iv_item_personal)
            }
        }
    }
}
