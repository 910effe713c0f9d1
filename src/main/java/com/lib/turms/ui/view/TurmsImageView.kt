package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lib.turms.R
import com.lib.turms.Turms

/**
 * Shows a picture from a URL through the app's image engine (Turms.imageEngine), which makes the
 * inner image view: round with app:isCircle, with corners of app:radius, app:placeholder meanwhile.
 */
open class TurmsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val isCircle: Boolean
    private val radius: Int
    private val placeholder: Int
    private val imageView: View = Turms.imageEngine.generateImageView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TurmsImageView)
        isCircle = a.getBoolean(R.styleable.TurmsImageView_isCircle, false)
        radius = a.getDimensionPixelSize(R.styleable.TurmsImageView_radius, 0)
        placeholder = a.getResourceId(R.styleable.TurmsImageView_placeholder, 0)
        a.recycle()
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Loads url, sized width x height px when given. */
    fun setImage(url: String?, width: Int? = null, height: Int? = null) {
        val engine = Turms.imageEngine
        when {
            isCircle -> engine.loadCircle(imageView, url, width, height, placeholder)
            radius > 0 -> engine.loadRound(imageView, url, radius, width, height, placeholder)
            else -> engine.load(imageView, url, width, height, placeholder)
        }
    }
}
