/*
 * Binds each Article to a community feed row: author avatar and name, relative post time, browse,
 * comment and like counts, an optional title, collapsible content with highlighted #topic# tags, a
 * single image or an image grid, and theme tags. Because rows are recycled, convert sets every
 * view state on each bind, pairing each show with a hide. User actions leave the adapter through
 * the likeCallBack, themeCallBack and showImgBack properties, which the host sets. Taps on the
 * menu, avatar and single-image card are registered as child clicks for the host's item-child
 * listener. Like state lives only in locals captured by the like button's listener.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.selvalor.online.R
import com.selvalor.online.bean.Article
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.zhy.view.flowlayout.TagFlowLayout
import highlight.PatternHighlight
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.getContextColor
import app.image.loadImage
import uikit.loadImageIfOptions
import uikit.loadResourceImage
import app.util.view.setGone
import app.util.view.show
import java.util.regex.Pattern

class CommunityAdapter(context: Context) : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_community) {
    private val context: Context = context
    /**
     * Not attached to any row; each multi-image row below keeps its own adapter with its own
     * images.
     */
    private val commentImageAdapter by lazy { CommentImageAdapter(context).apply { setNewData(mutableListOf()) } }
    /**
     * Optional receivers for user actions; while one is null, the matching taps still update the
     * row but notify nobody.
     */
    var likeCallBack: LikeCallBack? = null
    var themeCallBack: ThemeCallBack? = null
    var showImgBack: ShowImgBack? = null


    interface ThemeCallBack {
        fun onThemeClick(theme: ThemeJson)
    }

    interface ShowImgBack {
        /**
         * Receives the tapped image's URL together with the URLs of all of the row's images, in
         * list order.
         */
        fun showImages(selPrevious: String?, prev: Array<String?>)
    }

    interface LikeCallBack {
        /**
         * Both methods get the holder's adapterPosition, not an article id, so the host must map
         * it back to its own list.
         */
        fun onLike(pos: Int)
        fun onUnlike(pos: Int)
    }

    override fun convert(helper: BaseViewHolder?, item: Article?) {
        if (helper == null) return
        // The item is nullable and every read below goes through a safe call, so a null item binds
        // blank text and the ic_head_pro avatar.
        val userDetai = item?.userDetai
        val article = item?.article
        val articleCount = item?.articleCount
        
        val iv_item_icon = helper.getView<RoundedImageView>(R.id.iv_item_icon)
        val avatar = userDetai?.avatar
        if (avatar.isNullOrEmpty()) {
            iv_item_icon.loadResourceImage(R.drawable.ic_head_pro)
        } else {
            iv_item_icon.loadImage(avatar)
        }
        helper.setText(R.id.tv_item_name, userDetai?.name)
            .setImageResource(
                R.id.iv_item_vip, 
                if (article?.type == 4) R.drawable.ic_official else R.drawable.iv_community_vip
            )
            .setText(
                R.id.tv_item_time,
                android.support.v4.media.TextHelper.relativeTimeText(ValueFormatUtils.toLong(article?.createTime?.toLong()))
            )
            .setText(R.id.stv_look, articleCount?.browseTotal?.toString())
        
        // The title view is hidden rather than left blank when the title is null or empty, so it
        // takes no space in the row.
        helper.getView<AppCompatTextView>(R.id.tv_item_title)?.let { view ->
            if (!article?.title.isNullOrEmpty()) {
                view.show()
                view.text = article?.title
            } else {
                view.setGone()
            }
        }

        // The menu icon is hidden when ValueFormatUtils.toInt of the type is 4, the same type that picks the
        // official badge above.
        helper.setGone(R.id.iv_item_menu, ValueFormatUtils.toInt(article?.type) != 4)
            .setText(R.id.stv_comment, (ValueFormatUtils.toInt(articleCount?.replyTotal) + ValueFormatUtils.toInt(articleCount?.commentTotal)).toString())
        
        // contentTextView
        helper.getView<AppCompatTextView>(R.id.tv_item_content)?.let { contentTextView ->
            contentTextView.text = article?.content
            LinkMovementUtil.attach(contentTextView)
            // 设置点击处理
            // highlight #topic# tags in the content
            val pattern = Pattern.compile("#([^#]{1,20})#")
            // The pattern matches one to twenty characters other than # between two # signs, so
            // "#news#" is highlighted while "##" and a tag of 21 or more characters are not.
            val topicHighlight = PatternHighlight()
            topicHighlight.pattern = pattern
            topicHighlight.text = null
            topicHighlight.color = mContext.getContextColor(R.color.colorPrimaryBlue)
            val onTopicClick: (String) -> Unit = { }
            topicHighlight.clickListener = { onTopicClick(it) }
            com.fasterxml.jackson.annotation.AppRes.applyHighlights(contentTextView, listOf(topicHighlight))
            // The button text is set on every bind to match the view's current line limit, and the
            // click handler below reads this text as the expanded/collapsed state.
            helper.getView<AppCompatTextView>(R.id.tv_item_all).text =
                com.fasterxml.jackson.annotation.AppRes.getStringById(if (contentTextView.maxLines == Int.MAX_VALUE) R.string.hide_up else R.string.show_all)

            // 延迟计算，等待文本布局完成
            contentTextView.post {
                val btnAll = helper.getView<AppCompatTextView>(R.id.tv_item_all)
                // Six lines is the collapse threshold, the same limit the collapse branch restores
                // below, so short posts never show the toggle.
                if (contentTextView.lineCount <= 6) {
                    btnAll.setGone()
                } else {
                    btnAll.show()
                    // 为展开按钮设置点击事件
                    btnAll.setOnClickListener {
                        // Expanded or collapsed state is read back from the button text rather
                        // than stored, so the text set before post must stay in step with
                        // maxLines.
                        if (btnAll.text.toString() == com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.show_all)) {
                            contentTextView.maxLines = Int.MAX_VALUE
                            contentTextView.ellipsize = null
                            btnAll.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.hide_up)
                        } else {
                            contentTextView.maxLines = 6
                            contentTextView.ellipsize = TextUtils.TruncateAt.END
                            btnAll.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.show_all)
                        }
                    }
                }
            }
        }

        var super_text_like_count = 0
        // The count and flag are locals captured by the listener below; each bind resets them from
        // articleCount and article, and a tap changes only these locals, the view and the
        // callback, never the Article itself.
        var isLike: Boolean? = article?.isLike// 是否点赞
        // likeTextView
        helper.getView<SuperTextView>(R.id.stv_like)?.let { likeTextView ->
            super_text_like_count = ValueFormatUtils.toInt(articleCount?.likeTotal)
            likeTextView.text = super_text_like_count.toString()
            // 设置点赞图标和状态

            if (isLike == true) {
                likeTextView.setDrawable(R.drawable.iv_community_like)
            } else {
                likeTextView.setDrawable(R.drawable.iv_community_un_like)
            }

            // 为点赞按钮设置点击事件
            helper.getView<FrameLayout>(R.id.fl_like)?.setOnClickListener {
                // 切换点赞状态
                isLike = isLike != true

                // 更新UI
                if (isLike == true) {
                    likeTextView.setDrawable(R.drawable.iv_community_like)
                } else {
                    likeTextView.setDrawable(R.drawable.iv_community_un_like)
                }

                if (isLike==true){
                    // For example, with likeTotal 10 and not liked, one tap shows 11 with the
                    // liked icon, and a second tap shows 10 again.
                    super_text_like_count++
                }else{
                    super_text_like_count--
                }
                likeTextView.text = super_text_like_count.toString()

                // 调用回调接口
                if (isLike == true) {
                    likeCallBack?.onLike(helper.adapterPosition)
                } else {
                    likeCallBack?.onUnlike(helper.adapterPosition)
                }

            }
        }

        
        // contentImageView / RV
        val cardView = helper.getView<CardView>(R.id.cd_item_content)
        val imageView = helper.getView<ImageView>(R.id.iv_item_content)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_item_content)

        val imageList = article?.imageUrlJson
        // With no images, both the single-image card and the grid are hidden; a null list is
        // treated the same as an empty one.
        if (imageList.isNullOrEmpty()) {
            cardView?.setGone()
            recyclerView?.setGone()
        } else if (imageList.size == 1) {
            cardView?.show()
            recyclerView?.setGone()
            val requestOptions = RequestOptions().placeholder(R.color.color_gray)
            // A lone image goes into the card with a gray placeholder while it loads, and the grid
            // stays hidden.
            imageList[0].imgUrl.loadImageIfOptions(imageView, requestOptions)
        } else {
            // Three columns for 3 or for 5 to 9 images, otherwise two; for example, 2 or 4 images
            // give a 2x1 or 2x2 grid, 6 gives 3x2, and 10 falls back to two columns.
            val spanCount = if (imageList.size == 3 || imageList.size in 5..9) 3 else 2
            cardView?.setGone()
            recyclerView?.show()
            recyclerView?.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            // A recycled row reuses the CommentImageAdapter already attached to its grid, and only
            // a row without one gets a new adapter.
            val imageAdapter = (recyclerView?.adapter as? CommentImageAdapter) ?: CommentImageAdapter(context)
            recyclerView?.adapter = imageAdapter
            imageAdapter.setNewData(imageList)
            // The URL array is built on each bind so the viewer gets every image of this article,
            // and the listener is replaced each time so it reads the current list.
            val array = arrayOfNulls<String>(imageList.size)
            imageList.forEachIndexed { index, item ->
                array[index] = item.imgUrl
            }
            imageAdapter.setOnItemClickListener { _, _, position ->
                val bean = imageList[position]
                showImgBack?.showImages(bean.imgUrl, array)
            }
        }

        // theme tags
        helper.getView<TagFlowLayout>(R.id.tfl_item_theme)?.let { flowLayout ->
            val themes = article?.themeJson
            if (themes?.size == 0) {
                flowLayout.setGone()
            } else {
                flowLayout.show()
                val inflater = LayoutInflater.from(flowLayout.context)
                // Tags left from the row's previous article are cleared before the new adapter is
                // set.
                flowLayout.removeAllViews()
                flowLayout.adapter = ThemeTagAdapter(themes, inflater, flowLayout)
                // getOrNull skips positions outside the list, and returning true marks the tag
                // click as handled.
                flowLayout.setOnTagClickListener { view, position, parent ->
                    themes?.getOrNull(position)?.let {
                        themeCallBack?.onThemeClick(it)
                    }
                    true
                }
            }
        }

        // The badge shows unless ValueFormatUtils.toInt of isTop is 0.
        helper.getView<View>(R.id.iv_item_badge).visibility = if (ValueFormatUtils.toInt(article?.isTop) == 0) View.GONE else View.VISIBLE
        // An author with liveAnchor 1 gets the anchor icon in place of the VIP or official badge.
        val isAnchor = userDetai?.liveAnchor == 1
        helper.setGone(R.id.iv_anchor, isAnchor)
        helper.setVisible(R.id.iv_item_vip, !isAnchor)
        helper.getView<SuperTextView>(R.id.stv_twitter)?.apply {
            // Type 6 shows the label with the R.string.from text; any other type hides it.
            visibility = if (article?.type == 6) View.VISIBLE else View.GONE
            text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.from)
        }

        helper.addOnClickListener(R.id.iv_item_menu)
        helper.addOnClickListener(R.id.iv_item_icon)
        helper.addOnClickListener(R.id.cd_item_content)
    }

    /**
     * Item ids are just positions, so an id follows the slot and not the article when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
