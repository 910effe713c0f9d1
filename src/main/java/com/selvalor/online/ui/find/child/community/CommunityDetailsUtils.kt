package com.selvalor.online.ui.find.child.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.widget.web.PhotoBrowserActivity

/**
 * Helpers of the community detail page: the photo browser, the theme page, the toolbar fade,
 * sending the typed comment to the comment tab and hiding the keyboard.
 */
object CommunityDetailsUtils {

    /** Opens the photo browser on the tapped image of the list, from the screen on top. */
    fun goPhotoViewActivity(position: Int, urls: ArrayList<String>) {
        val activity = ActivityStack.getTopActivity(false) ?: return
        val bundle = Bundle()
        bundle.putStringArray("imageUrls", urls.toTypedArray())
        bundle.putString("curImageUrl", urls.getOrNull(position))
        activity.startActivity(Intent(activity, PhotoBrowserActivity::class.java).putExtras(bundle))
    }

    /** Opens the theme page of the tapped tag. */
    fun goThemeDegreeActivity(themeId: Int?, typeId: Int?) {
        val activity = ActivityStack.getTopActivity(false) ?: return
        val bundle = Bundle()
        bundle.putInt("community_theme_id", themeId ?: 0)
        activity.startActivity(Intent(activity, CommunityThemeActivity::class.java).putExtras(bundle))
    }

    /** Fade of the compact toolbar: out when hide is true, in otherwise. */
    fun getSmallAlphaAnimation(hide: Boolean): Animation {
        val animation = if (hide) AlphaAnimation(1f, 0f) else AlphaAnimation(0f, 1f)
        animation.duration = 300L
        return animation
    }

    /**
     * Hands the typed text to the comment tab, which sends it as a comment or a reply
     * ("event_community_comment_send").
     */
    fun sendThemeComment(sid: String?, articleId: Int?, commentInputStr: String) {
        EventBus.post(NamedValue("event_community_comment_send", commentInputStr))
    }

    fun keyboardHiddenForActivity(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
