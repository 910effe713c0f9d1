/*
 * Shows a follow toggle whose text, fill and text color follow the followed flag. Its two labels
 * come from FeatureProvider(12) and FeatureProvider(13) and are resolved lazily on first use. The
 * fill comes from two color resources that can be changed. setFollowState updates the flag and
 * repaints all three properties.
 */
package com.selvalor.online.widget

import android.content.Context
import android.util.AttributeSet
import app.economic.ui.FeatureProvider
import common.CommonUtils
import com.selvalor.online.R
import com.coorchice.library.SuperTextView

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr) {

    /**
     * Assigning this directly changes nothing on screen; setFollowState reapplies the fill, text
     * and text color.
     */
    var followed: Boolean = false

    private val followedText: String by lazy { FeatureProvider(12).invoke() as String }
    private val unfollowText: String by lazy { FeatureProvider(13).invoke() as String }

    private var followedSolidColor: Int = R.color.color_followed_bg
    private var unfollowedSolidColor: Int = R.color.colorPrimaryBlue

    init {
        setSolid(getStateSolidColor())
        text = getStateText()
        invalidate()
        setTextColor(getStateTextColor())
    }

    /**
     * Takes color resource ids, which CommonUtils.getColor3 resolves. Only the fill is reapplied
     * here.
     */
    fun setSolidColors(followedColor: Int, unfollowedColor: Int) {
        followedSolidColor = followedColor
        unfollowedSolidColor = unfollowedColor
        setSolid(getStateSolidColor())
        invalidate()
    }

    fun setFollowState(isFollowed: Boolean) {
        // Also makes the button visible on every state change.
        visibility = VISIBLE
        followed = isFollowed
        setSolid(getStateSolidColor())
        text = getStateText()
        invalidate()
        setTextColor(getStateTextColor())
    }

    private fun getStateText(): String = if (followed) followedText else unfollowText

    private fun getStatePressColor(): Int = CommonUtils.getColor3(this,
        if (followed) R.color.color_followed_bg else R.color.colorPrimaryBlue_press)
    private fun getStatePressTextColor(): Int = CommonUtils.getColor3(this,
        if (followed) R.color.color_followed_text else R.color.text_white)
    private fun getStateSolidColor(): Int = CommonUtils.getColor3(this,
        if (followed) followedSolidColor else unfollowedSolidColor)
    private fun getStateTextColor(): Int = CommonUtils.getColor3(this,
        if (followed) R.color.color_followed_text else R.color.text_white)
}
