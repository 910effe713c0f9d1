/*
 * Extension helpers for Android views: configuration checks, click and keyboard handling, input
 * filters, fade animations, margins and padding, RecyclerView setup and scrolling,
 * ViewPager2/TabLayout binding and SmartRefreshLayout state. Most receivers are nullable and
 * return at once on null, so callers can chain them on optional views. appear and fade call
 * cancelAnim before starting, onDone calls hideKeyboard, setMaxLength builds on addFilter, and
 * noMoreOnInit waits for layout through doOnceAfterLayout. toPosition and smoothScroll send the
 * parent the same ACTION_CANCEL event as cancelTouchEvent before they scroll.
 */
package com.lib.turms.ktUtil

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.turms.Turms
import com.lib.turms.ui.view.ProjectRefreshFooter
import com.lib.turms.ui.view.ProjectRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Inflates with this group as parent, so the root's layout params come from this group even when
 * attachToRoot is false.
 */
fun ViewGroup.inflate(@LayoutRes res: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(res, this, attachToRoot)

/**
 * 判断是否是竖屏
 */
inline val Context.isVertical
    get() = resources.configuration?.let {
        // A null configuration falls to the elvis branch, so the result is false rather than null.
        it.orientation == Configuration.ORIENTATION_PORTRAIT
    } ?: false
inline val Context.isNightMode
    get() = resources.configuration.isNightMode
/**
 * Masks uiMode down to its night bits, so other uiMode flags such as the device type do not affect
 * the result.
 */
val Configuration.isNightMode
    get() = uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Runs block with the value as receiver and returns Unit, unlike apply, which returns the
 * receiver.
 */
fun <T> T.execute(block: T.() -> Unit) {
    block()
}

fun EditText?.doInput() {
    if (this == null) return
    // Focus is requested first, because showSoftInput needs the view that will take input to hold
    // focus.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun TextView?.setPxTextSize(size: Float) {
    if (this == null) return
    // The size is taken as raw pixels, so no sp or font-scale scaling is applied.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

fun TextView?.bold(isBold: Boolean) {
    if (this == null) return
    // Both branches use the default typeface family, so any custom font set earlier is replaced.
    setTypeface(if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
}

fun View?.click(delay: Long = 500, click: ((View) -> Unit)) {
    if (this == null) return
    // The click lambda is wrapped in an anonymous subclass of OnMultiClickListener, and delay is
    // passed straight to it.
    setOnClickListener(object : OnMultiClickListener(delay, click) {})
}

infix fun View?.click(click: ((View) -> Unit)) {
    this.click(500L, click)
}

fun View?.click(click: OnMultiClickListener) {
    this?.setOnClickListener(click)
}

/**
 * 点击节流，间隔内的重复点击被忽略
 * @param throttleDelay 间隔毫秒
 */
fun View.setThrottleClickListener(throttleDelay: Long = 2000L, onClick: (View) -> Unit) {
    // Captured by the listener lambda, so each call to this function gets its own throttle clock.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks update lastClickTime. With delay 2000, clicks at t=10000, 11500 and
        // 12001 run, are ignored and run: 11500-10000=1500 and 12001-10000=2001. The first click
        // always runs, because lastClickTime starts at 0.
        if (currentTime - lastClickTime > throttleDelay) {
            lastClickTime = currentTime
            onClick(view)
        }
    }
}

/**
 * 软键盘完成或搜索动作时回调并隐藏键盘
 * @receiver EditText
 * @param listener Function0<Unit>
 */
fun EditText?.onDone(listener: () -> Unit) {
    if (this == null) return
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            listener()
            hideKeyboard()
            // Returning true consumes the action. Other actions return false, so the default
            // handling still applies to them.
            true
        } else {
            false
        }
    }
}

fun EditText?.addFilter(vararg filterList: InputFilter) {
    if (this == null) return
    // Appends to the existing filters instead of replacing them.
    this.filters = filters + filterList
}

fun EditText.setMaxLength(maxLength: Int) {
    // Each call adds another LengthFilter. After setMaxLength(10) and then setMaxLength(20) both
    // filters stay, so the 10-character limit still applies.
    addFilter(InputFilter.LengthFilter(maxLength))
}

fun View?.cancelAnim() {
    if (this == null) return
    // Listeners are cleared before cancel, so cancelling a running appear or fade does not run its
    // end callback (visible or gone).
    animation?.setAnimationListener(null)
    animation?.cancel()
    animate()?.setUpdateListener(null)
    animate()?.setListener(null)
    animate()?.cancel()
}

fun View?.appear(time: Long = 500, cancelAnim: Boolean = true) {
    // A view that isVisible() already reports as visible is left untouched, so repeated calls do
    // not restart the animation.
    if (this == null || isVisible()) return
    if (time <= 0) {
        visible()
    } else {
        if (cancelAnim)
            cancelAnim()
        else if (this.animation != null && (this.animation.hasStarted() && !this.animation.hasEnded())) {
            return
        }
        // Made visible before the animation starts, so the fade-in is drawn from alpha 0 instead
        // of staying hidden.
        visible()
        AlphaAnimation(0F, 1F).apply {
            // With fillAfter false the alpha transform is dropped at the end, and onAnimationEnd
            // sets visibility again.
            fillAfter = false
            duration = time
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    visible()
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            startAnimation(this)
        }
    }
}

fun View?.fade(time: Long = 500, cancelAnim: Boolean = true) {
    // Views that are not visible are skipped, so only a shown view fades out.
    if (this == null || !isVisible()) return
    if (time <= 0) {
        gone()
    } else {
        if (cancelAnim)
            cancelAnim()
        else if (this.animation != null && (this.animation.hasStarted() && !this.animation.hasEnded())) {
            return
        }
        // The view stays visible for the whole fade and is hidden with gone() only in
        // onAnimationEnd. Because fillAfter is false, it would snap back to full alpha if that
        // callback were cleared.
        AlphaAnimation(1F, 0F).apply {
            fillAfter = false
            duration = time
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    gone()
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
        }.let { startAnimation(it) }
    }
}

fun getStatusBarHeight(context: Context = Turms.application): Int =
    getInternalDimensionSize(context, "status_bar_height")


/**
 * Looks up a platform dimen by name. It returns the larger pixel size when the system resources
 * give at least the context's value. Otherwise it rescales the context's value by the system
 * density. For example, 72 px at context density 3 and system density 2.75 gives 72*2.75/3=66.0,
 * and adding 0.5 then truncating gives 66.
 */
private fun getInternalDimensionSize(context: Context, key: String): Int {
    val result: Int
    try {
        val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
        // getIdentifier returns 0 when no such dimen exists, so execution falls through to return
        // 0.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
            val autoHideStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
            return if (autoHideStatusBarHeight >= result) {
                autoHideStatusBarHeight
            } else {
                val dpi = context.resources.displayMetrics.density
                val autoHideDPI = Resources.getSystem().displayMetrics.density
                val height = result * autoHideDPI / dpi
                if (height >= 0f) {
                    (height + 0.5f).toInt()
                } else {
                    (height - 0.5f).toInt()
                }
            }
        }
    } catch (ignored: Resources.NotFoundException) {
        return 0
    }

    return 0
}

/**
 * 文本大小
 * @param size Int
 */
fun TextView?.textSize(@DimenRes size: Int) {
    if (this == null) return
    // getDimension already returns pixels scaled for the screen, so the size is set as px to avoid
    // scaling it twice.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(size))
}

/**
 * tint 颜色
 * @param res Int
 */
fun ImageView?.tint(@ColorRes res: Int) {
    if (this == null) return
    setColorFilter(color(res))
}

fun ImageView?.clearTint() {
    if (this == null) return
    // Removes whatever color filter tint set.
    clearColorFilter()
}

/**
 * 文本颜色
 * @param color Int
 */
fun TextView?.textColor(@ColorRes color: Int) {
    if (this == null) return
    setTextColor(resources.getColor(color))
}

/**
 * margin 外边距
 * @receiver View
 * @param start Int?
 * @param top Int?
 * @param end Int?
 * @param bottom Int?
 */
fun View?.margin(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    if (this == null) return
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        start?.let {
            // Both the relative and the absolute fields are written, so the margin holds whether
            // the layout reads start/end or left/right.
            params.marginStart = it
            params.leftMargin = it
        }
        top?.let {
            params.topMargin = it
        }
        end?.let {
            params.marginEnd = it
            params.rightMargin = it
        }
        bottom?.let {
            params.bottomMargin = it
        }
        // Assigning layoutParams back asks for a new layout, so the changed margins are applied.
        // Views whose params are not MarginLayoutParams are left unchanged.
        layoutParams = params
    }
}

/**
 * padding 内边距
 * @receiver View
 * @param start Int?
 * @param top Int?
 * @param end Int?
 * @param bottom Int?
 */
fun View?.padding(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    if (this == null) return
    // A null side keeps the view's current relative padding, so padding(top = 8) changes only the
    // top.
    setPaddingRelative(
        if (start != null)
            start
        else
            this.paddingStart,
        if (top != null)
            top
        else
            this.paddingTop,
        if (end != null)
            end
        else
            this.paddingEnd,
        if (bottom != null)
            bottom
        else
            this.paddingBottom
    )
}

fun RecyclerView?.paddingClipless(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    if (this == null) return
    setPaddingRelative(
        if (start != null)
            start
        else
            this.paddingStart,
        if (top != null)
            top
        else
            this.paddingTop,
        if (end != null)
            end
        else
            this.paddingEnd,
        if (bottom != null)
            bottom
        else
            this.paddingBottom
    )
    // Lets items scroll through the padding area instead of being clipped at the padded edge.
    clipToPadding = false
}

/**
 * 隐藏键盘
 * @receiver View
 */
fun View?.hideKeyboard() {
    if (this == null) return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        windowToken, 0
    )
    // The keyboard is hidden through this view's window token, and focus is then dropped so it
    // does not reopen.
    clearFocus()
}

fun <T : View> T?.doOnceAfterLayout(listener: (T) -> Unit) {
    if (this == null) return
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Inside the object, this is the listener itself. Removing it before calling back
            // makes the callback run once, on the first layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            listener(this@doOnceAfterLayout)
        }
    })
}

fun RecyclerView?.initLinearHorizontal(adapter: RecyclerView.Adapter<*>?): LinearLayoutManager? {
    if (this == null) return null
    // A null adapter keeps whatever adapter is already set, and only the layout manager is
    // replaced.
    if (adapter != null)
        this.adapter = adapter
    return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also {
        layoutManager = it
    }
}

fun RecyclerView?.initGridHorizontal(
    adapter: RecyclerView.Adapter<*>,
    columns: Int
): GridLayoutManager? {
    if (this == null) return null
    this.adapter = adapter
    return GridLayoutManager(context, columns, GridLayoutManager.HORIZONTAL, false).also {
        layoutManager = it
    }
}

fun RecyclerView?.initLinearVertical(
    adapter: RecyclerView.Adapter<*>? = null,
    reverse: Boolean = false
): LinearLayoutManager? {
    if (this == null) return null
    if (adapter != null)
        this.adapter = adapter
    // reverse is passed as reverseLayout, so true lays items out from the bottom up.
    return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverse).also {
        layoutManager = it
    }
}

fun View?.cancelTouchEvent() {
    if (this == null) return
    (parent as ViewGroup).dispatchTouchEvent(
        MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0f,
            0f,
            0
        )
    )
}

fun RecyclerView?.toPosition(pos: Int, offset: Int = 0) {
    if (this == null) return
    // The cancel event stops any touch or scroll in progress before the jump. Any exception from
    // the parent cast or the dispatch is ignored.
    try {
        (parent as ViewGroup).dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL,
                0f,
                0f,
                0
            )
        )
    } catch (e: Exception) {
    }
    // Jumps first, then the manager-specific call places the item offset pixels from the start
    // edge.
    scrollToPosition(pos)
    when (val mag = layoutManager) {
        is LinearLayoutManager -> mag.scrollToPositionWithOffset(pos, offset)
        is GridLayoutManager -> mag.scrollToPositionWithOffset(pos, offset)
        is StaggeredGridLayoutManager -> mag.scrollToPositionWithOffset(pos, offset)
    }
}

fun RecyclerView?.smoothScroll(pos: Int, type: Int) {
    if (this == null) return
    (layoutManager as? LinearLayoutManager)?.let {
        try {
            (parent as ViewGroup).dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                )
            )
        } catch (e: Exception) {
        }
        val first = it.findFirstVisibleItemPosition()
        val last = it.findLastVisibleItemPosition()
        // When the target is already on screen, the scroll distance is computed from its current
        // child view. Otherwise a LinearSmoothScroller scrolls to it.
        if (first <= pos && last >= pos) {
            val top = it.findViewByPosition(pos)?.top.orZero
            val height = it.findViewByPosition(pos)?.height.orZero
            val measuredHeight = this.measuredHeight
            when (type) {
                LinearSmoothScroller.SNAP_TO_START -> {
                    // Scrolling by the child's top brings its top edge to the list's top.
                    smoothScrollBy(0, top)
                }
                LinearSmoothScroller.SNAP_TO_END -> {
                    // Moves the child's bottom to the list's bottom. With top 300, height 200 and
                    // list height 1000 this is 300+200-1000=-500, a 500 px scroll back. Snap types
                    // other than START and END do nothing while the item is visible.
                    smoothScrollBy(0, top + height - measuredHeight)
                }
            }
        } else {
            // The same snap preference is used for both axes, so this branch also serves
            // horizontal lists.
            val scroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return type
                }

                override fun getHorizontalSnapPreference(): Int {
                    return type
                }
            }
            scroller.targetPosition = pos
            layoutManager?.startSmoothScroll(scroller)
        }
    }
}


fun View?.byHardwareAccelerate(paint: Paint? = android.graphics.Paint()) {
    if (this == null) return
    // By default a new Paint is passed with the hardware layer. Calling stopHardwareAccelerate
    // later switches to a software layer rather than to no layer.
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun View?.stopHardwareAccelerate() {
    if (this == null) return
    setLayerType(View.LAYER_TYPE_SOFTWARE, android.graphics.Paint())
}

fun ViewPager2?.bind(
    tab: TabLayout?,
    listener: TabLayoutMediator.TabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
): TabLayoutMediator? {
    // Returns null when either side is null, so no mediator is created or attached.
    if (tab == null) {
        return null
    }
    if (this == null) {
        return null
    }
    // attach() runs at once, so tabs are built from the pager's current adapter. The default
    // strategy leaves each tab unconfigured.
    TabLayoutMediator(tab, this, listener).also {
        it.attach()
    }.let {
        return it
    }
}

fun SmartRefreshLayout?.init(listener: OnRefreshLoadMoreListener? = null) {
    if (this == null) return
    // Refresh and load-more are always enabled here, even when no listener is given.
    setEnableRefresh(true)
    setEnableLoadMore(true)
    setRefreshHeader(ProjectRefreshHeader(this.context))
    setRefreshFooter(ProjectRefreshFooter(this.context))
    if (listener != null) {
        setOnRefreshLoadMoreListener(listener)
    }
}

fun SmartRefreshLayout?.init(onRefresh: OnRefreshListener? = null, onLoadMore: OnLoadMoreListener? = null) {
    if (this == null) return
    setRefreshHeader(ProjectRefreshHeader(this.context))
    setRefreshFooter(ProjectRefreshFooter(this.context))
    // Each direction is enabled only when its listener is given, so a null listener disables that
    // gesture.
    if (onRefresh != null) {
        setOnRefreshListener(onRefresh)
        setEnableRefresh(true)
    } else {
        setEnableRefresh(false)
    }
    if (onLoadMore != null) {
        setOnLoadMoreListener(onLoadMore)
        setEnableLoadMore(true)
    } else {
        setEnableLoadMore(false)
    }
}

val SmartRefreshLayout?.isRefreshing: Boolean
    get() {
        if (this == null) return false
        return when (state) {
            // Counts both the active state and the released state that leads into it.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> true
            else -> false
        }
    }
val SmartRefreshLayout?.isLoading: Boolean
    get() {
        if (this == null) return false
        return when (state) {
            // Returns true for any load state and for any refresh state.
            RefreshState.Loading, RefreshState.LoadReleased, RefreshState.Refreshing, RefreshState.RefreshReleased -> true
            else -> false
        }
    }

fun SmartRefreshLayout?.finish(noMore: Boolean?) {
    if (this == null) return
    when (state) {
        RefreshState.Loading, RefreshState.LoadFinish, RefreshState.LoadReleased -> {
            finishLoadMore()
            // In load or refresh states, the no-more flag is only ever set to true here, never
            // cleared. Only the else branch can reset it to false.
            if (noMore.orFalse)
                setNoMoreData(true)
        }
        RefreshState.Refreshing, RefreshState.RefreshFinish, RefreshState.RefreshReleased -> {
            finishRefresh()
            if (noMore.orFalse)
                setNoMoreData(true)
        }
        else -> {
            // For any other state, both the refresh and the load-more are finished, and the
            // no-more flag is set to match noMore.orFalse.
            finishLoadMore()
            finishRefresh()
            setNoMoreData(noMore.orFalse)
        }
    }
}

fun SmartRefreshLayout?.noMoreOnInit() {
    if (this == null) return
    setEnableLoadMore(true)
    // Waits for the first layout before marking the footer, and the call is skipped if the footer
    // is not a ProjectRefreshFooter.
    doOnceAfterLayout {
        (it.refreshFooter as? ProjectRefreshFooter)?.setNoMoreData(true)
    }
}
