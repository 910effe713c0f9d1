/*
 * Binds a mixed list of comments into rows whose layout depends on the item view type: top-level
 * comments, replies and a "more replies" row. Each row shows the poster's avatar, name, relative
 * time and text, and both comment kinds get a like button. The like state and count for a bound
 * row are held in local variables that the click lambda captures. The listener is told of each
 * toggle. The bean is never updated, so rebinding a row shows its stored values again. Avatar and
 * reply taps are registered as child clicks, so the host handles them through the base adapter's
 * item-child click listener.
 */
package com.selvalor.online.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.bean.Comment
import com.selvalor.online.ui.find.child.community.CommentLikeCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * A null list is passed straight to the base adapter. Each item's view type selects one of the
 * branches in convert.
 */
class CommentAdapter(list: MutableList<Comment>?) : BaseMultiItemQuickAdapter<Comment, BaseViewHolder>(list) {

    /**
     * This is told of every like or unlike. While it is null, a toggle only changes what the row
     * shows.
     */
    @JvmField
    var listener: CommentLikeCallback? = null

    /**
     * The id is the adapter position, so an item's id changes whenever items are inserted or
     * removed above it.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    public override fun convert(helper: BaseViewHolder?, item: Comment?) {
        if (helper == null) return
        val bean = item
        when (helper.itemViewType) {
            // top-level comment
            1 -> {
                val bottomHint = helper.getView<View>(R.id.viewHint)
                if (bottomHint != null) {
                    // The hint view shows on every top-level row except the first in layout
                    // position. This leaves the first row without a divider-like hint above it.
                    if (helper.layoutPosition != 0)
                        bottomHint.show()
                    else
                        bottomHint.setGone()
                }

                com.fasterxml.jackson.annotation.AppRes.loadUrl(
                    mContext,
                    bean?.userDetai?.avatar,
                    helper.getView<ImageView>(R.id.iv_item_icon),
                    R.drawable.ic_head_pro,
                    R.drawable.ic_head_pro,
                    152
                )
                helper.setText(R.id.tv_item_name, bean?.userDetai?.name)
                // A create_time that can't be parsed as a number falls back to 0L before it is
                // turned into relative time text.
                helper.setText(
                    R.id.tv_item_time,
                    android.support.v4.media.TextHelper.relativeTimeText(
                        ValueFormatUtils.toLong(
                            bean?.comment?.create_time?.let { timestamp ->
                                ValueFormatUtils.parseLongOrDefault(timestamp, 0L)
                            }
                        )
                    )
                )
                helper.setText(R.id.tv_item_content, bean?.comment?.content)
                helper.setText(R.id.tv_item_reply, com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.reply))
                // These two registrations send avatar and reply taps to the host instead of
                // handling them here.
                helper.addOnClickListener(R.id.iv_item_icon)
                helper.addOnClickListener(R.id.tv_item_reply)
                val likeBtn = helper.getView<SuperTextView>(R.id.stv_like)
                if (likeBtn != null) {
                    // A count of null or 0 shows as blank. The liked flag is true only when isLike
                    // equals 1.
                    var isLike = bean?.comment?.isLike == 1
                    var likeTotal: Int? = bean?.comment?.likeTotal
                    likeBtn.text = likeTotal?.let { if (it != 0) it.toString() else null } ?: ""
                    likeBtn.setDrawable(if (isLike) R.drawable.iv_community_like else R.drawable.iv_community_un_like)

                    val flLike = helper.getView<FrameLayout>(R.id.fl_like)
                    flLike?.setClick {
                        isLike = !isLike
                        // Worked example: an unliked row with a count of 3 shows 4 after one tap
                        // and 3 after a second. A null count stays null either way.
                        likeTotal = if (isLike) {
                            likeTotal?.inc()
                        } else {
                            likeTotal?.minus(1)
                        }
                        likeBtn.text = likeTotal?.toString()
                        likeBtn.setDrawable(if (isLike) R.drawable.iv_community_like else R.drawable.iv_community_un_like)
                        // The new state goes to the listener, since this adapter never writes it
                        // back to the bean.
                        if (isLike) listener?.onCommentLike(bean?.comment?.id.toString(), null) else listener?.onCommentDislike(bean?.comment?.id.toString(), null)
                    }
                }
            }
            // reply to a comment
            2 -> {
                com.fasterxml.jackson.annotation.AppRes.loadUrl(
                    mContext,
                    bean?.userDetaiNew?.avatar,
                    helper.getView<ImageView>(R.id.iv_item_icon),
                    R.drawable.ic_head_pro,
                    R.drawable.ic_head_pro,
                    152
                )
                helper.setText(R.id.tv_item_name, bean?.userDetaiNew?.name)
                helper.setText(
                    R.id.tv_item_time,
                    android.support.v4.media.TextHelper.relativeTimeText(
                        ValueFormatUtils.toLong(
                            bean?.replyNew?.create_time?.let { timestamp ->
                                ValueFormatUtils.parseLongOrDefault(timestamp, 0L)
                            }
                        )
                    )
                )
                helper.setText(R.id.tv_item_reply, com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.reply))
                helper.addOnClickListener(R.id.iv_item_icon)
                helper.addOnClickListener(R.id.tv_item_reply)
                // A reply with no reply_name shows its content as is. Otherwise the content is
                // prefixed with the reply label and the target's name.
                if (bean?.replyNew?.reply_name.isNullOrEmpty()
                ) {
                    helper.setText(R.id.tv_item_content, bean?.replyNew?.content)
                } else {
                    val head = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.reply)
                    val nickName = bean?.replyNew?.reply_name
                    val content = bean?.replyNew?.content
                    val str = "$head $nickName: $content"
                    val spanStr = SpannableString(str)
                    val blueSpan =
                        ForegroundColorSpan(CommonUtils.getColor4(mContext, R.color.colorGray))
                    // The span runs from just after the label and its space up to and including
                    // the colon and the space that follows. For example, with a 5-character label
                    // and the nickname "Ann", the string is label, space, "Ann: ", content. The
                    // span then covers indices 6 to 10, which is "Ann: ".
                    spanStr.setSpan(
                        blueSpan,
                        head.length + 1,
                        ValueFormatUtils.toInt(nickName?.length) + head.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.tv_item_content, spanStr)
                }

                val likeBtn = helper.getView<SuperTextView>(R.id.stv_like)
                if (likeBtn != null) {
                    var isLike = bean?.replyNew?.isLike == 1
                    var likeTotal: Int? = bean?.replyNew?.likeTotal
                    likeBtn.text = likeTotal?.let { if (it != 0) it.toString() else null } ?: ""
                    likeBtn.setDrawable(if (isLike) R.drawable.iv_community_like else R.drawable.iv_community_un_like)

                    helper.getView<FrameLayout>(R.id.fl_like)?.setClick {
                        isLike = !isLike
                        likeTotal = if (isLike) {
                            likeTotal?.inc()
                        } else {
                            likeTotal?.minus(1)
                        }
                        likeBtn.text = likeTotal?.toString()
                        likeBtn.setDrawable(if (isLike) R.drawable.iv_community_like else R.drawable.iv_community_un_like)
                        // A reply reports its parent comment_id as the comment and its own id as
                        // the reply. A top-level comment passes null for the reply.
                        if (isLike) listener?.onCommentLike(bean?.replyNew?.comment_id.toString(), bean?.replyNew?.id.toString()) else listener?.onCommentDislike(bean?.replyNew?.comment_id.toString(), bean?.replyNew?.id.toString())
                    }
                }
            }
            // "more replies" row
            3 -> {
                // Three cases follow. A value of -1 shows the no-more-replies text with its click
                // cleared. Any other nonzero value, negative ones included, shows the expand text
                // and makes the row a child-click target. A value of 0 hides the row.
                val replyTotal = ValueFormatUtils.toInt(bean?.replyTotalNew)
                val replyTv = helper.getView<TextView>(R.id.tv_reply)
                val replyBtn = helper.getView<ConstraintLayout>(R.id.cl_reply)
                if (replyTotal == -1) {
                    replyBtn?.show()
                    replyTv?.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.no_more_reply)
                    replyBtn.setOnClickListener(null)
                } else if (replyTotal != 0) {
                    replyBtn?.show()
                    replyTv?.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.expand_more_responses)
                    helper.addOnClickListener(R.id.cl_reply)
                } else {
                    replyBtn?.setGone()
                }
            }
        }
    }

    /**
     * replyId is nullable so that a top-level comment can be reported with only its comment id.
     */
    interface LikeCallBack {
        fun onCommentLike(commentId: String, replyId: String?)

        fun onCommentDislike(commentId: String, replyId: String?)
    }
}
