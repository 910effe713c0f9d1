/*
 * Plays a like animation on a DivergeView. init defers setup to the view's queue, then sets the
 * animation's end point to the top centre of the view and installs a Provider that maps an Int
 * index to one of five bitmaps. The bitmaps are loaded from the given Context the first time list
 * is read. Each onLike starts one diverge with the next index, cycling through 0 to 4.
 */
package com.lib.turms.ui.partChat.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.lib.turms.R
import com.lib.turms.ui.view.DivergeView

class ChatroomLikeHelper(
    act: Context,
    private val divergeViewLike: DivergeView,
) {
    private var mIndex = 0
    fun init() {
        // Setup is posted to the view's queue rather than run at once, so measuredWidth is read
        // later than init instead of at construction time.
        divergeViewLike.post {
            setupDivergeView(this)
        }
    }
    fun onLike() {
        // The wrap at 5 matches the five bitmaps: after a call with index 4, mIndex becomes 5, and
        // the next call resets it to 0 before starting.
        if (mIndex == 5) {
            mIndex = 0
        }
        divergeViewLike.startDiverges(mIndex)
        mIndex++
    }
    companion object {
        internal fun loadLikeBitmaps(context: Context): List<Bitmap> {
            return mutableListOf<Bitmap>(
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.chat_icon_like_1, null) as BitmapDrawable).bitmap,
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.chat_icon_like_2, null) as BitmapDrawable).bitmap,
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.chat_icon_like_3, null) as BitmapDrawable).bitmap,
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.chat_icon_like_4, null) as BitmapDrawable).bitmap,
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.chat_icon_like_5, null) as BitmapDrawable).bitmap
            )
        }

        private fun setupDivergeView(helper: ChatroomLikeHelper) {
            helper.divergeViewLike.endPoint = PointF(helper.divergeViewLike.measuredWidth / 2f, 0f)
            helper.divergeViewLike.setDivergeViewProvider(Provider(helper.list))
        }
    }
    val list: List<Bitmap>? by lazy { loadLikeBitmaps(act) }

    class Provider(var list: List<Bitmap>?) : DivergeView.DivergeViewProvider {
        override fun getBitmap(obj: Any): Bitmap? {
            // obj is cast to Int and used as the list index, so a non-Int object or an index
            // outside 0..4 throws.
            return list?.get(obj as Int)
        }
    }

}
