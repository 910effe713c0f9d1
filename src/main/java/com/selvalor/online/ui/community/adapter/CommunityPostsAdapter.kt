/*
 * Binds a community feed card: the author's avatar and badges, the relative post time, counters,
 * title, expandable content with clickable #topic# highlights, an image area, theme tags and
 * live-anchor indicators. The image area switches between a single card image and a grid whose
 * CommentImageAdapter stays on each RecyclerView and is refilled on every bind. Tag taps go
 * through openThemeFromTag, which passes the login gate before startThemeActivity opens the theme
 * screen. Grid image taps go through openImagePreview into the photo browser. Menu, avatar,
 * single-image, like and content taps are only registered as child clicks for the owner to handle.
 */
package com.selvalor.online.ui.community.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import app.event.holder.DispatchingSupplier
import com.lib.turms.ktUtil.gone
import app.util.view.setGridAdapter
import app.util.view.show
import app.util3.CommonUtils
import account.listeners.ActionHandler
import com.selvalor.online.R
import com.selvalor.online.adapter.CommentImageAdapter
import com.selvalor.online.adapter.ExpandTextRunnable
import com.selvalor.online.adapter.ThemeTagAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.find.child.community.CommunityThemeActivity
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fasterxml.jackson.annotation.AppRes
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.regex.Pattern
import link.TextLink

class CommunityPostsAdapter :
    BaseQuickAdapter<CommunityPosts, BaseViewHolder>(R.layout.item_community_posts) {

    /**
     * Not bound to rows. Each image grid keeps its own adapter, whose data and click listener
     * every multi-image bind replaces.
     */
    private val imageAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CommentImageAdapter(mContext)
    }

    override fun convert(helper: BaseViewHolder?, item: CommunityPosts?) {
        // Nothing is bound when either argument is null, and the recycled view keeps whatever it
        // showed before.
        if (helper == null || item == null) return

        val iconRes = R.drawable.ic_head_pro

        AppRes.loadUrl(
            this.mContext,
            item.userDetail?.avatar,
            helper.getView<ImageView>(R.id.iv_item_icon),
            iconRes,
            iconRes,
            152
        )

        helper.setText(R.id.tv_item_name, item.userDetail?.name ?: "")
            .setImageResource(
                R.id.iv_item_vip,
                if (item.article?.type != null && item.article?.type == 4) {
                    R.drawable.ic_official
                } else {
                    R.drawable.iv_community_vip
                }
            )
            .setText(
                R.id.tv_item_time,
                android.support.v4.media.TextHelper.relativeTimeText(
                    ValueFormatUtils.toLong(item.article?.createTime?.let { ValueFormatUtils.parseLongOrDefault(it, 0L) })
                )
            )
            .setText(
                R.id.stv_look,
                ValueFormatUtils.toInt(item.articleCount?.browseTotal).formatCompactInt()
            )
            .setGone(R.id.iv_item_menu, ValueFormatUtils.toInt(item.article?.type) != 4)
            .setText(
                R.id.stv_comment,
                (ValueFormatUtils.toInt(item.articleCount?.replyTotal) + ValueFormatUtils.toInt(item.articleCount?.commentTotal)).formatCompactInt()
            )
        helper.getView<AppCompatTextView>(R.id.tv_item_title)?.let {
            // A null or empty title hides the view and any other title shows it, so a recycled row
            // never keeps an old title.
            if (item.article?.title.isNullOrEmpty()) {
                it.gone()
            } else {
                it.show()
                it.text = item.article?.title ?: ""
            }
        }
        helper.getView<AppCompatTextView>(R.id.tv_item_content)?.let {
            it.text = item.article?.content
            LinkMovementUtil.attach(it)
            // Highlight "#topic#" tags in the post content
            AppRes.applyHighlights(
                it,
                listOf(
                    TextLink().apply {
                        // This matches one to twenty non-# characters between two # signs:
                        // "#travel#" matches, but "##" and a 21-character topic do not.
                        pattern = Pattern.compile("#([^#]{1,20})#")
                        text = null
                        textColor = CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue)
                        clickListener = ActionHandler(14)
                    }
                )
            )

            helper.getView<AppCompatTextView>(R.id.tv_item_all)
                .setText(AppRes.getStringById(R.string.show_all))
            // The "show all" label is reset first because rows are recycled. The expand check is
            // posted, so it runs on the view's message queue after this bind returns.
            it.post(ExpandTextRunnable(helper, it, 1))
        }
        helper.getView<SuperTextView>(R.id.stv_like)?.let {
            it.text = ValueFormatUtils.toInt(item.articleCount?.likeTotal).formatCompactInt()
            // Only isLike == 1 shows the liked icon; any other value, or null, shows the unliked
            // one.
            it.setDrawable(if (item.article?.isLike == 1) R.drawable.iv_community_like else R.drawable.iv_community_un_like)
        }
        val cardViewItemImage = helper.getView<CardView>(R.id.cd_item_content)
        val imageViewItemImage = helper.getView<ImageView>(R.id.iv_item_content)
        val imageViewItemRecyclerView = helper.getView<RecyclerView>(R.id.rv_item_content)
        val imageUrlJson = item.article?.imageUrlJson
        // A null image list and an empty one both hide the single-image card and the grid.
        if (imageUrlJson == null) {
            cardViewItemImage?.gone()
            imageViewItemRecyclerView?.gone()
        } else if (imageUrlJson.isEmpty()) {
            cardViewItemImage?.gone()
            imageViewItemRecyclerView?.gone()
        } else if (imageUrlJson.size == 1) {
            cardViewItemImage?.show()
            imageViewItemRecyclerView?.gone()
            // With exactly one image, the card shows it, and a null URL is passed on as an empty
            // string.
            CommonUtils.loadImageIfOptions(
                CollectionUtils.getOrNullSafe(0, imageUrlJson)?.imgUrl ?: "",
                imageViewItemImage,
                RequestOptions().placeholder(R.color.color_gray),
            )
        } else {
            // Column count: 3 or 5 to 9 images use three columns, while 2, 4 or more than 9 images
            // use two.
            val spanCount = when (imageUrlJson.size) {
                3, 5, 6, 7, 8, 9 -> 3
                else -> 2
            }
            cardViewItemImage?.gone()
            imageViewItemRecyclerView?.show()
            // The adapter already on this grid is reused when it is a CommentImageAdapter; a new
            // one is created only for a grid without one.
            val imageAdapter = (imageViewItemRecyclerView?.adapter as? CommentImageAdapter)
                ?: CommentImageAdapter(mContext)
            imageViewItemRecyclerView?.setGridAdapter(imageAdapter, spanCount)
            imageAdapter.setNewData(imageUrlJson)
            // The URL array keeps the list's order and size, with null for entries that lack a
            // URL, so grid positions line up with it.
            val urls = arrayOfNulls<String>(imageUrlJson.size)
            imageUrlJson.forEachIndexed { index, json ->
                urls[index] = json?.imgUrl
            }
            // The listener captures this post's list and URLs, and setting it again on each bind
            // keeps a recycled grid from opening the previous post's images.
            imageAdapter.setOnItemClickListener { _, _, position ->
                openImagePreview(imageUrlJson, this, urls, position)
            }
        }

        helper.getView<TagFlowLayout>(R.id.tfl_item_theme)?.let {
            // An empty theme list hides the tag layout. Otherwise the old tag views are removed
            // before a new ThemeTagAdapter is set.
            if (item.article?.themeJson?.size == 0) {
                it.gone()
            } else {
                val inflater = LayoutInflater.from(it.context)
                it.removeAllViews()
                it.adapter = ThemeTagAdapter(
                    item.article?.themeJson,
                    inflater,
                    it,
                    1
                )
                it.setOnTagClickListener { _, position, _ ->
                    openThemeFromTag(
                        item.article?.themeJson,
                        this@CommunityPostsAdapter,
                        position
                    )
                    false
                }
            }
        }

        // Any non-zero isTop shows the badge.
        helper.getView<View>(R.id.iv_item_badge)
            .setVisibility(if (ValueFormatUtils.toInt(item.article?.isTop) != 0) View.VISIBLE else View.GONE)

        var isAnchor = item.userDetail?.liveAnchor == 1
        // A live anchor needs both liveAnchor 1 and liveEnabled 1. The live ring and label use
        // setVisible, so they keep their space when hidden. An anchor shows the anchor icon, and
        // the VIP or official badge becomes invisible.
        var isAnchorLive = item.userDetail?.liveAnchor == 1 && item.userDetail?.liveEnabled == 1
        helper.setVisible(R.id.animaLiveRound, isAnchorLive)
            .setVisible(R.id.llAnimaLive, isAnchorLive)
            .setGone(R.id.iv_anchor, isAnchor)
            .setVisible(R.id.iv_item_vip, !isAnchor)
            .setText(R.id.tvLive, AppRes.getStringById(R.string.live))

        val stvTwitter = helper.getView<SuperTextView?>(R.id.stv_twitter)
        if (stvTwitter != null) {
            // Only type 6 shows this label.
            stvTwitter.visibility = if (item.article?.type == 6) View.VISIBLE else View.GONE
            stvTwitter.text = AppRes.getStringById(R.string.from)
        }

        // These views only report taps to the adapter's child-click listener; the owner handles
        // them.
        helper.addOnClickListener(R.id.iv_item_menu)
            .addOnClickListener(R.id.iv_item_icon)
            .addOnClickListener(R.id.cd_item_content)
            .addOnClickListener(R.id.fl_like)
            .addOnClickListener(R.id.tv_item_content)
    }


    /**
     * Ids equal positions, so they are not stable across inserts or removals.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    //============================================================
    //= Internal
    //============================================================


    internal fun startThemeActivity(ref: CommunityPostsAdapter, json: ThemeJson) {
        (ref.mContext as? BaseActivity)?.let {
            // Nothing happens unless the adapter's context is a BaseActivity. The theme id travels
            // in the extras under community_theme_id.
            it.startActivity(
                CommunityThemeActivity::class.java,
                Bundle().apply {
                    putInt("community_theme_id", ValueFormatUtils.toInt(json.themeId))
                },
            )
        }
    }

    private fun openThemeFromTag(
        list: List<ThemeJson>?,
        ref: CommunityPostsAdapter,
        position: Int,
    ) {
        // A null list, no entry from getOrNullSafe at this position, or a context that is not a
        // BaseActivity all end without navigation. Otherwise the theme opens only behind the login
        // gate.
        list?.let {
            CollectionUtils.getOrNullSafe(position, list)?.let { json ->
                (ref.mContext as? BaseActivity)?.let {
                    LoginGate.requireLoginActivity(it) {
                        startThemeActivity(ref, json)
                    }
                }
            }
        }
    }

    private fun openImagePreview(
        list: List<ImageUrlJson?>,
        ref: CommunityPostsAdapter,
        urls: Array<String?>,
        position: Int
    ) {
        // A tap on an entry without a URL opens nothing. Otherwise the browser receives the whole
        // URL array plus the tapped URL as the current image.
        val json = CollectionUtils.getOrNullSafe(position, list)
        if (json != null && json.imgUrl != null) {
            (ref.mContext as? BaseActivity)?.let {
                it.startActivity(
                    PhotoBrowserActivity::class.java,
                    Bundle().apply {
                        putStringArray("imageUrls", urls)
                        putString("curImageUrl", json.imgUrl)
                    },
                )
            }
        }
    }
}

/** Counter text, e.g. 1500 -> "1.5k" (AppUtils.formatCompactInt). */
private fun Int.formatCompactInt(): String = AppUtils.formatCompactInt(this)
