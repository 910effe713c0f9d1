/*
 * Flips the like state of a comment or a reply when invoked as a Kotlin function value. Each path
 * follows the same order: swap the drawable, flip the shared boolean, move the shared count by
 * one, tell the adapter's CommentLikeCallback which item changed, then show the count. The liked
 * flag and the count sit in Ref holders shared with the code that built the listener, so repeated
 * clicks see the values left by the last one.
 */
package com.selvalor.online.adapter

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.Comment
import com.selvalor.online.ui.find.child.community.CommentLikeCallback
import com.coorchice.library.SuperTextView
import kotlin.jvm.internal.Ref

/** Toggles the like state of a comment (kind 0) or of a reply (other kinds) and updates the count. */
class CommentLikeClick(
    val likedRef: Ref.BooleanRef,
    val likeView: SuperTextView,
    val countRef: Ref.ObjectRef<Int?>,
    val adapter: CommentAdapter,
    val comment: Comment?,
    val kind: Int,
) : (View) -> Unit {
  public override fun invoke(view: View) {
    if (kind == 0) {
      if (likedRef.element) {
        likeView.setDrawable(R.drawable.iv_community_un_like)
        likedRef.element = false
        // countRef holds a nullable Int, so it is converted with ValueFormatUtils.toInt before
        // being decremented.
        countRef.element = io.reactivex.internal.observers.ValueFormatUtils.toInt(countRef.element) - 1
        val likeCallback: CommentLikeCallback? = adapter.listener
        if (likeCallback != null) {
          // For a top-level comment only the comment id is sent and the reply id is null. A
          // missing comment or id yields the text "null", because toString is called on a nullable
          // value.
          likeCallback.onCommentDislike(comment?.comment?.id.toString(), null)
        }
      } else {
        likeView.setDrawable(R.drawable.iv_community_like)
        likedRef.element = true
        countRef.element = io.reactivex.internal.observers.ValueFormatUtils.toInt(countRef.element) + 1
        val listener: CommentLikeCallback? = adapter.listener
        if (listener != null) {
          listener.onCommentLike(comment?.comment?.id.toString(), null)
        }
      }
      // a count of zero is shown as empty text
      val count: Int = countRef.element!!
      // For example, unliking a comment with count 1 leaves 0 and the view goes blank, while
      // liking it again shows 1.
      val textNumb: String = if (count != 0) count.toString() else ""
      likeView.setText(textNumb)
    } else {
      if (likedRef.element) {
        likeView.setDrawable(R.drawable.iv_community_un_like)
        likedRef.element = false
        countRef.element = io.reactivex.internal.observers.ValueFormatUtils.toInt(countRef.element) - 1
        val likeCallback: CommentLikeCallback? = adapter.listener
        if (likeCallback != null) {
          // For a reply, both ids come from replyNew: its comment_id is passed first and its own
          // id second.
          val commentId: String = comment?.replyNew?.comment_id.toString()
          likeCallback.onCommentDislike(commentId, comment?.replyNew?.id.toString())
        }
      } else {
        likeView.setDrawable(R.drawable.iv_community_like)
        likedRef.element = true
        countRef.element = io.reactivex.internal.observers.ValueFormatUtils.toInt(countRef.element) + 1
        val listener: CommentLikeCallback? = adapter.listener
        if (listener != null) {
          val commentId: String = comment?.replyNew?.comment_id.toString()
          listener.onCommentLike(commentId, comment?.replyNew?.id.toString())
        }
      }
      // The non-null assertion holds because countRef was just assigned an Int in either branch
      // above.
      val count: Int = countRef.element!!
      val textNumb: String = if (count != 0) count.toString() else ""
      likeView.setText(textNumb)
    }
  }
}
