/*
 * Flips an article's like state on click. It swaps the like drawable, sets the model's isLike
 * flag, reports the data position to the adapter's LikeCallBack and moves the shown count by one.
 * The liked flag and the count live in Ref holders shared with the code that created the listener,
 * so successive clicks on the same row see each other's changes.
 */
package com.selvalor.online.adapter

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.ArticleX
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import kotlin.jvm.internal.Ref

/** Toggles the like state of an article in the community list and updates its count. */
class ArticleLikeClick(
    val likedRef: Ref.ObjectRef<Any?>,
    val likeView: SuperTextView,
    val article: Article?,
    val adapter: CommunityAdapter,
    val holder: BaseViewHolder,
    val countRef: Ref.IntRef,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Any value other than Boolean true, including null, counts as not liked.
    val liked: Boolean = likedRef.element == true
    if (liked) {
      likeView.setDrawable(R.drawable.iv_community_un_like)
      val articleX: ArticleX? = article?.article
      if (articleX != null) {
        articleX.isLike = false
      }

      val likeCallBack: CommunityAdapter.LikeCallBack? = adapter.likeCallBack
      if (likeCallBack != null) {
        // Header rows are subtracted so the callback gets the data index; with one header, layout
        // position 4 is reported as 3.
        likeCallBack.onUnlike(holder.getLayoutPosition() - adapter.getHeaderLayoutCount())
      }

      val count: Int = --countRef.element
      likeView.setText(count.toString())
    } else {
      likeView.setDrawable(R.drawable.iv_community_like)
      val articleX: ArticleX? = article?.article
      if (articleX != null) {
        articleX.isLike = true
      }

      val likeCallBack: CommunityAdapter.LikeCallBack? = adapter.likeCallBack
      if (likeCallBack != null) {
        likeCallBack.onLike(holder.getLayoutPosition() - adapter.getHeaderLayoutCount())
      }

      val count: Int = ++countRef.element
      likeView.setText(count.toString())
    }

    // The flag is flipped last, after the view and callback work, so each branch above acts on the
    // state from before the click.
    likedRef.element = likedRef.element != true
  }
}
