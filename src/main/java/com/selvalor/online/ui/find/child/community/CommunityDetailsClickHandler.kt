/*
 * Handles clicks on a post's detail screen, with the article captured at construction and an
 * integer mode picking the action. Mode 0 opens the post menu and mode 1 attaches mode 6 to the
 * follow button. Modes 2 and 3 open the article, mode 4 toggles the like, mode 5 shows the first
 * image, and mode 6 follows the author or asks before unfollowing. Any other mode expects an Int
 * read-permits value instead of a view. Mode 7 reaches that branch because the menu in mode 0 is
 * given a mode-7 handler. Modes 4 to 6 and the else branch dereference article with !!, so they
 * throw NullPointerException when it is null.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.support.v4.media.a_2
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.widget.FollowButton
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.c_2
import app.events.AppEventBus
import app.analytics.NamedValue
import io.reactivex.internal.observers.g_2
import app.chatroom.ui.SwitchFunction0
import app.util.view.setClick
// mode selects which of the post detail actions this handler performs
class CommunityDetailsClickHandler(
    private val article: Article?,
    private val activity: CommunityDetailsActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same values with the activity first; the handlers created inside this class use
     * this order.
     */
    constructor(activity: CommunityDetailsActivity, article: Article?, mode: Int) : this(article, activity, mode)

    override fun invoke(view: Any?) {
        when (mode) {
            0 -> {
                view as View
                // With no article, the menu is simply not shown.
                if (article != null) {
                    val menuPopup = PostMenuPopup(activity)
                    val articleId = g_2.y(article.id)
                    val postId = g_2.y(article.article?.id)
                    val sid = article.article?.sid ?: ""
                    val name = article.userDetai?.name ?: ""
                    val themeJson = article.article?.themeJson
                    val isSelf = UserHelper.isSameUser(article.article?.sid)
                    val isType6 = article.article?.type == 6
                    val hasReadPermits = article.article?.readPermits == 1
                    menuPopup.show(
                        0, articleId, postId, sid, name, themeJson, isSelf, isType6, hasReadPermits,
                        CommunityDetailsCallback(activity, 5),
                        CommunityDetailsCallback(activity, 6),
                        CommunityDetailsListener(activity, 3),
                        CommunityDetailsCallback(activity, 7),
                        CommunityDetailsClickHandler(activity, article, 7)
                    )
                }
            }

            1 -> {
                view as FollowButton
                // Only attaches the listener; follow or unfollow happens in mode 6 on click.
                view.setClick(CommunityDetailsClickHandler(activity, article, 6))
            }

            2 -> {
                view as View
                activity.onArticleClick(article)
            }

            3 -> {
                view as View
                // Modes 2 and 3 behave the same, both passing the captured article to
                // onArticleClick.
                activity.onArticleClick(article)
            }

            4 -> {
                view as View
                // The icon, count, text and isLike flag change locally before the request, and
                // mPresenter is nullable, so the screen can change even when no request is sent.
                if (article!!.article?.isLike == true) {
                    activity.binding.likeView.setDrawable(R.drawable.iv_community_un_like)
                    var likeTotal = g_2.y(article.articleCount?.likeTotal)
                    val articleCount = article.articleCount
                    if (articleCount != null) {
                        // For example, a liked post with likeTotal 10 shows 9 and stores 9. When
                        // articleCount is null, the count is left as computed and nothing is
                        // stored.
                        likeTotal--
                        articleCount.likeTotal = likeTotal
                    }
                    activity.binding.likeView.setText(likeTotal.toString())
                    article.article?.isLike = false
                    activity.mPresenter?.likeArticle(
                        ArticleLikeRequestBean(g_2.y(article.id)),
                        CommunityLikeBean(activity.likeBean?.type, activity.likeBean?.position, activity.likeBean?.id, false)
                    )
                    // Listeners receive the likeBean id paired with true in this unlike branch and
                    // false in the like branch, the opposite of the new isLike value.
                    AppEventBus.post(NamedValue("event_community_like_id", activity.likeBean?.id to true))
                } else {
                    activity.binding.likeView.setDrawable(R.drawable.iv_community_like)
                    var likeTotal = g_2.y(article.articleCount?.likeTotal)
                    val articleCount = article.articleCount
                    if (articleCount != null) {
                        // Mirrors the unlike branch: likeTotal 10 becomes 11 in the view and in
                        // articleCount.
                        likeTotal++
                        articleCount.likeTotal = likeTotal
                    }
                    activity.binding.likeView.setText(likeTotal.toString())
                    article.article?.isLike = true
                    activity.mPresenter?.likeArticle(
                        ArticleLikeRequestBean(g_2.y(article.id)),
                        CommunityLikeBean(activity.likeBean?.type, activity.likeBean?.position, activity.likeBean?.id, true)
                    )
                    AppEventBus.post(NamedValue("event_community_like_id", activity.likeBean?.id to false))
                }
            }

            5 -> {
                view as View
                val bundle = Bundle()
                // Only the first image is shown. A null image list gives a null URL, and an empty
                // list makes get(0) throw IndexOutOfBoundsException.
                val imgUrl = article!!.article?.imageUrlJson?.get(0)?.imgUrl
                bundle.putStringArray("imageUrls", arrayOf(imgUrl))
                bundle.putString("curImageUrl", imgUrl)
                activity.startActivity(PhotoBrowserActivity::class.java, bundle)
            }

            6 -> {
                view as View
                // Falls back to the activity's default name when the author has no name.
                activity.userName = article!!.userDetai?.name ?: activity.defaultUserName.value
                // The follow state comes from the button. Following happens at once, while
                // unfollowing goes through a confirmation dialog.
                if (!activity.binding.followButton.followed) {
                    activity.updateFollow(article, true)
                } else {
                    val content = a_2.D(c_2.A(R.string.not_follow), "@", activity.userName)
                    val confirm = SwitchFunction0(8, activity, article)
                    val dialog = activity.unfollowDialog
                    // The dialog is created once and then reused. For reuse, the new content is
                    // set and init runs again on the existing view so the text updates.
                    if (dialog == null) {
                        activity.unfollowDialog = SimpleBottomDialog(content)
                    } else {
                        dialog.content = content
                        dialog.contentView?.let { dialog.init(it) }
                    }
                    activity.unfollowDialog?.let {
                        // onConfirm is reassigned on every show, so the confirm action always uses
                        // this click's article.
                        it.onConfirm = ConfirmAction(confirm, 0)
                        it.show(activity.supportFragmentManager, CommunityDetailsActivity::class.java.simpleName)
                    }
                }
            }

            else -> {
                val readPermits = view as Int
                // The value is written to the activity's current article, which may not be the
                // same object as the captured one.
                activity.article?.article?.readPermits = readPermits
                val postId = article!!.article?.id
                // The event carries the captured article's post id paired with the new permits
                // value.
                AppEventBus.post(NamedValue("event_community_read_permits", g_2.y(postId) to readPermits))
            }
        }
    }
}
