/*
 * Binds a mixed community feed to four row layouts: posts, live notices, theme rows and an
 * earnings ranking. The multi-item base adapter picks a layout from each item's type, using the
 * mapping registered in init, and calls convert with a recycled holder that is filled from the
 * item's data object. Post rows send taps on the avatar, menu, content and like areas back through
 * the base adapter's child click listeners. Image cells and theme tags start activities directly
 * from the adapter's context. Nested image grids and participant rows get a new adapter on every
 * bind.
 */
package com.selvalor.online.ui.community.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import account.listeners.ActionHandler
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import app.prilevex.listeners.ActivityTask
import app.util.view.RecyclerViewUtils
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.adapter.CommentImageAdapter
import com.selvalor.online.adapter.ExpandTextRunnable
import com.selvalor.online.adapter.ThemeTagAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.selvalor.online.ui.find.child.community.CommunityThemeActivity
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.selvalor.online.utils.extra.requireLoginActivity
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fasterxml.jackson.annotation.AppRes
import com.zhy.view.flowlayout.TagFlowLayout
import common.CommonUtils
import highlight.PatternHighlight
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.regex.Pattern

class CommunityPostsListAdapter(data: MutableList<CommunityPostsList>):
    BaseMultiItemQuickAdapter<CommunityPostsList, BaseViewHolder>(data){

    /**
     * Not attached to any grid; each multi-image bind creates its own adapter and fills it with
     * setNewData.
     */
    private val imageAdapter: Lazy<CommentImageAdapter> = lazy { CommentImageAdapter(mContext) }

    /**
     * Each key is the type value an item reports, so the when branches in convert must use the
     * same four numbers; an item with any other type gets no layout here.
     */
    init {
        addItemType(0, R.layout.item_community_posts)
        addItemType(1, R.layout.item_community_live)
        addItemType(2, R.layout.item_community_theme)
        addItemType(3, R.layout.item_community_ranking)
    }

    /**
     * Binding mutates a reused holder, so every view that differs between items is set on each
     * call. The comment count shown on a post is commentTotal plus replyTotal. The menu icon is
     * shown for every post type except 4, the same type that switches the identity badge to the
     * official drawable.
     */
    override fun convert(helper: BaseViewHolder?, item: CommunityPostsList?) {
        if (null == helper || null == item) return
        // A null data object returns before any view is touched, so the holder keeps whatever the
        // previous item bound into it.
        val data = item.data ?: return
        when (helper.itemViewType) {
            //帖子
            0 -> {
                //头像
                AppRes.loadUrl(mContext,data.userDetail?.avatar,helper.getView<ImageView>(R.id.iv_item_icon),
                    R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                //名称
                helper.setText(R.id.tv_item_name, data.userDetail?.name ?: "")
                    //身份类型
                    .setImageResource(R.id.iv_item_vip,
                        if (data.article?.type == 4)
                            R.drawable.ic_official else R.drawable.iv_community_vip)
                    //发帖时间
                    .setText(R.id.tv_item_time, android.support.v4.media.TextHelper.relativeTimeText(
                                ValueFormatUtils.toLong(data.article?.createTime?.let {
                                    // A null createTime skips the parse; otherwise the string is
                                    // parsed with 0 as the fallback before it is turned into
                                    // relative time text.
                                    ValueFormatUtils.parseLongOrDefault(it, 0L)
                                })
                            ))
                    .setText(R.id.stv_look, AppUtils.formatCompactInt(ValueFormatUtils.toInt(data.articleCount?.browseTotal))) //浏览数
                    //圈主发帖
                    .setGone(R.id.iv_item_menu, ValueFormatUtils.toInt(data.article?.type) != 4)
                    .addOnClickListener(R.id.iv_item_menu)
                    .addOnClickListener(R.id.iv_item_icon)
                    .addOnClickListener(R.id.cd_item_content)
                    .addOnClickListener(R.id.fl_like)
                    .addOnClickListener(R.id.tv_item_content)
                    .setText(R.id.stv_comment, AppUtils.formatCompactInt(ValueFormatUtils.toInt(data.articleCount?.commentTotal) + ValueFormatUtils.toInt(data.articleCount?.replyTotal))) //回复/评论
                //帖子标题
                helper.getView<AppCompatTextView>(R.id.tv_item_title)?.apply {
                    // Null and empty titles both hide the title view, so no blank line is left
                    // above the content.
                    if (data.article?.title.isNullOrEmpty()) {
                        gone()
                    } else {
                        visible()
                        text = data.article?.title ?: ""
                    }
                }
                //内容
                helper.getView<AppCompatTextView>(R.id.tv_item_content)?.apply {
                    // The text must be set before the link movement and highlights are applied,
                    // because both work on the text the view holds at that moment.
                    text = data.article?.content
                    LinkMovementUtil.attach(this)
                    //话题高亮
                    val patternHighlight = PatternHighlight().apply {
                        // Matches a topic wrapped in hashes with 1 to 20 characters that are not
                        // hashes: "#news#" is highlighted, while a run of 21 such characters
                        // between hashes is not.
                        this.pattern = Pattern.compile("#([^#]{1,20})#")
                        this.text = null
                        this.color =  CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue)
                        clickListener = ActionHandler(14)
                    }
                    AppRes.applyHighlights(this, listOf(patternHighlight))
                    //展开/收起
                    helper.getView<AppCompatTextView>(R.id.tv_item_all).text = AppRes.getStringById(R.string.show_all)
                    // Posting defers the expand check until a later pass of the UI thread's queue,
                    // after this bind has set the content and label text.
                    this.post(ExpandTextRunnable(helper, this, 2))
                }
                //点赞
                helper.getView<SuperTextView>(R.id.stv_like)?.apply {
                    text = AppUtils.formatCompactInt(ValueFormatUtils.toInt(data.articleCount?.likeTotal))
                    // Only isLike equal to 1 shows the liked drawable; null or any other value
                    // shows the unliked one.
                    setDrawable(if (data.article?.isLike?.let { it == 1 } == true) R.drawable.iv_community_like else R.drawable.iv_community_un_like)
                }
                //图片
                val cardView = helper.getView<CardView>(R.id.cd_item_content) //单图用
                val imageView = helper.getView<ImageView>(R.id.iv_item_content) //单图用
                val imgRv = helper.getView<RecyclerView>(R.id.rv_item_content) //多图用
                val imgBeans = data.article?.imageUrlJson
                // Null and empty image lists are handled the same way: both the single-image card
                // and the grid are hidden.
                if (null == imgBeans) {
                    cardView?.gone()
                    imgRv?.gone()
                } else if (imgBeans.isEmpty()) {
                    cardView?.gone()
                    imgRv?.gone()
                } else if (imgBeans.size == 1) {
                    cardView?.visible()
                    imgRv?.gone()
                    val options = RequestOptions().placeholder(R.color.color_gray)
                    CommonUtils.loadImageIfOptions(CollectionUtils.getOrNullSafe(0, imgBeans)?.imgUrl ?: "", imageView, options)
                } else {
                    // Column count by image total: 3 and 5 to 9 images use 3 columns, while 2, 4
                    // and more than 9 use 2, so 4 images form a 2 by 2 grid.
                    val count = when (imgBeans.size) {
                        3, 5, 6, 7, 8, 9 -> 3
                        else -> 2
                    }
                    cardView?.gone()
                    imgRv?.visible()
                    // The value is read right away, so this local lazy builds a new adapter on
                    // every multi-image bind, and the adapter is attached to the grid before it
                    // receives its data.
                    val imageAdapter = lazy { CommentImageAdapter(mContext) }
                    imgRv?.let { RecyclerViewUtils.setGridAdapter(it, imageAdapter.value, count) }
                    imageAdapter.value.setNewData(imgBeans)
                    // The array keeps one slot per bean in the same order, including null URLs, so
                    // a tapped position matches the browser's list.
                    val imageSource = imgBeans.map { it?.imgUrl }.toTypedArray()
                    // A tap on a position whose bean or URL is missing does nothing; otherwise the
                    // browser opens with the full array and the tapped URL, but only when the
                    // context is a BaseActivity.
                    imageAdapter.value.setOnItemClickListener { _, _, position ->
                        val imageUrl = (CollectionUtils.getOrNullSafe(position, imgBeans)?.imgUrl?: return@setOnItemClickListener)
                        (mContext as? BaseActivity)?.startActivity(PhotoBrowserActivity::class.java, Bundle().apply {
                            putStringArray("imageUrls", imageSource)
                            putString("curImageUrl", imageUrl)
                        })
                    }
                }
                //标签
                val flowLayout = helper.getView<TagFlowLayout>(R.id.tfl_item_theme)
                // Only a non-null empty list hides the tags; a null list compares unequal to 0 and
                // takes the visible branch.
                if (flowLayout != null) {
                    val flowLabelList = data.article?.themeJson
                    if (flowLabelList?.size != 0) {
                        flowLayout.visible()
                        val mInflater = LayoutInflater.from(flowLayout.context)
                        // Old tag views are cleared before the new adapter is set, so a recycled
                        // holder does not show the previous post's tags.
                        flowLayout.removeAllViews()
                        flowLayout.adapter = ThemeTagAdapter(flowLabelList, mInflater, flowLayout, 2)
                        // The listener captures this bind's list and looks the tag up by position;
                        // the theme screen opens only through requireLoginActivity, with themeId
                        // converted to an int.
                        flowLayout.setOnTagClickListener { _, position, _ ->
                            val themeJson = flowLabelList?.let { CollectionUtils.getOrNullSafe(position, it) }
                            if (themeJson != null) {
                                (mContext as? BaseActivity)?.requireLoginActivity {
                                    (mContext as? BaseActivity)?.startActivity(
                                            CommunityThemeActivity::class.java,
                                            Bundle().apply {
                                                putInt("community_theme_id", ValueFormatUtils.toInt(themeJson.themeId))
                                            })
                                }
                            }
                            // The listener always returns false, whether or not a theme was found.
                            return@setOnTagClickListener false
                        }
                    } else {
                        flowLayout.gone()
                    }
                }
                //置顶
                helper.getView<View>(R.id.iv_item_badge).visibility = if (ValueFormatUtils.toInt(data.article?.isTop) != 0) View.VISIBLE else View.GONE
                //是否是主播
                val isAnchor = data.userDetail?.liveAnchor == 1
                //直播进行中
                val isLive = data.userDetail?.liveAnchor == 1 && data.userDetail?.liveEnabled == 1
                // The live animation and the live label use setVisible, which makes them invisible
                // rather than gone, so their space stays reserved; isLive needs both liveAnchor
                // and liveEnabled equal to 1. The VIP badge is hidden for anchors in the same way.
                helper.setVisible(R.id.animaLiveRound, isLive)//直播动画
                    .setVisible(R.id.llAnimaLive, isLive)//直播view
                    .setGone(R.id.iv_anchor, isAnchor)//主播icon
                    .setVisible(R.id.iv_item_vip, !isAnchor)//主播时不显示vip
                    .setText(R.id.tvLive, AppRes.getStringById(R.string.live))
                helper.getView<SuperTextView>(R.id.stv_twitter)?.apply {
                    // Shown only when the article exists and its type is 6; a null article or type
                    // hides the label.
                    visibility = if (data.article?.let { it.type?.let { t -> it.type != null && t == 6 } } == true) View.VISIBLE else View.GONE
                    text = AppRes.getStringById(R.string.from)
                }
            }
            //开播提醒、直播中
            1 -> {
                // Status 1 selects the live-now title and shows the live animation views; any
                // other status selects the reservation title and hides them.
                AppRes.loadUrl(mContext,data.anchorAvatar,helper.getView<ImageView>(R.id.iv_item_icon),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                helper.setText(R.id.tv_item_title,
                    if (data.status == 1) AppRes.getFormattedString(R.string.someone_living, data.anchorName ?: "") else AppRes.getFormattedString(R.string.someone_live_reserve, data.anchorName ?: ""))
                    .setText(R.id.tv_item_content,data.theme?:"")
                    .setText(R.id.stv_item_go,AppRes.getStringById(R.string.join_live_room))
                    .setText(R.id.tvLive,AppRes.getStringById(R.string.live))
                    .setGone(R.id.animaLiveRound,data.status == 1)
                    .setGone(R.id.llAnimaLive,data.status == 1)
            }
            //社区人气、开桃参与人数
            2 -> {
                // Only the first image of the list is loaded; a missing list or entry leaves the
                // loader with a null URL.
                AppRes.loadUrl(mContext,CollectionUtils.firstOrNullSafe(data.imageUrlJson)?.imgUrl,helper.getView<ImageView>(R.id.riv_item_content),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                // The participant avatars and the join count are shown only when peopleTotal is
                // above 0.
                helper.setText(R.id.tv_item_name, (data.symbolsTitle?:""))
                    .setText(R.id.tv_item_content,AppRes.getStringById(R.string.community_theme_content))
                    .setText(R.id.tv_item_count,AppRes.getFormattedString(R.string.join_discussion_count,AppUtils.formatCompactInt(ValueFormatUtils.toInt(data.peopleTotal))))
                    .setText(R.id.stv_item_go,AppRes.getStringById(R.string.join_discussion))
                    .setGone(R.id.rv_icon,ValueFormatUtils.toInt(data.peopleTotal) > 0)
                    .setGone(R.id.tv_item_count,ValueFormatUtils.toInt(data.peopleTotal) > 0)
                // A new adapter is created on each bind, attached as a horizontal list, then given
                // this item's userDetails.
                val adapter = ParticipateCountAdapter(mContext)
                helper.getView<RecyclerView>(R.id.rv_icon)?.let { RecyclerViewUtils.setHorizontalAdapter(it, adapter) }
                adapter.setNewData(data.userDetails)
            }
            //收益排行榜
            3 -> {
                // Missing entries, or a missing list, clear their views so a recycled holder does
                // not keep its old ranking.
                val rankingList = data.rankingList.orEmpty()
                // The three ranking slots are filled by index 0, 1 and 2; entries beyond the third
                // are not shown.
                helper.setText(R.id.tvRanking,AppRes.getStringById(R.string.ranking))
                //第一
                CollectionUtils.getOrNullSafe(0, rankingList).let {
                    AppRes.loadUrl(mContext,it?.avatar,helper.getView<ImageView>(R.id.rivRankingIconFirst),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                    helper.setText(R.id.tvRankingNameFirst, it?.nickname)
                        .setText(R.id.tvRankingProfitFirst, if (it == null) "" else AppRes.formatDecimal(2,4,ValueFormatUtils.parseDoubleOrDefault(it.profit, 0.0)))
                }
                //第二
                CollectionUtils.getOrNullSafe(1, rankingList).let {
                    AppRes.loadUrl(mContext,it?.avatar,helper.getView<ImageView>(R.id.rivRankingIconSecond),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                    helper.setText(R.id.tvRankingNameSecond, it?.nickname)
                        .setText(R.id.tvRankingProfitSecond, if (it == null) "" else AppRes.formatDecimal(2,4,ValueFormatUtils.parseDoubleOrDefault(it.profit, 0.0)))
                }
                //第三
                CollectionUtils.getOrNullSafe(2, rankingList).let {
                    AppRes.loadUrl(mContext,it?.avatar,helper.getView<ImageView>(R.id.rivRankingIconThird),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
                    helper.setText(R.id.tvRankingNameThird, it?.nickname)
                        .setText(R.id.tvRankingProfitThird, if (it == null) "" else AppRes.formatDecimal(2,4,ValueFormatUtils.parseDoubleOrDefault(it.profit, 0.0)))
                }
            }
        }
    }

    /**
     * Ids follow the position rather than the item, so an item moved to another position gets a
     * different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
