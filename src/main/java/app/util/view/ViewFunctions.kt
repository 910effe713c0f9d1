/*
 * Gives one behaviour many names: defaults for a nullable Boolean, showing or hiding a view, and
 * throttled click listeners on one view or many. Every alias delegates to show, setGone, setClick
 * or setThrottledClick, so a change to one of those changes all of its aliases here.
 */
package app.util.view

import android.view.View

/*
 * The forms of the view helpers of ViewExtensions.kt that callers use under other names: null
 * defaults of Boolean? as functions, visibility changes and throttled clicks (500 ms unless given).
 */

fun Boolean?.isTrue(): Boolean = this ?: false

/** A switch kept as text (a resource string such as "true"/"false"): true only for "true". */
fun String?.isTrue(): Boolean = this.toBoolean()

/**
 * Null counts as true here, unlike isTrue and orFalse.
 */
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * The property and the function of the same name give the same result; Kotlin allows both.
 */
val Boolean?.orFalse: Boolean get() = this ?: false

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * True for both null and false, so for a Boolean? it is the opposite of isTrue.
 */
fun Boolean?.isNullOrFalse(): Boolean = this != true

fun View?.setVisible() = show()

fun View?.showView() = show()

fun View?.toVisible() = show()

fun View?.setFunctionsVisible() = show()

fun View?.hide() = setGone()

fun View?.hideView() = setGone()

fun View?.toGone() = setGone()

fun View?.setFunctionsGone() = setGone()

/**
 * Chooses only between show and setGone; setInvisible is never used.
 */
fun View?.visibleOrGone(visible: Boolean) = if (visible) show() else setGone()

/**
 * A null view reads as not visible.
 */
fun View?.isViewVisible(): Boolean = this?.isVisible() ?: false

fun View?.onClick(click: (View) -> Unit) = setClick(click)

fun View?.clickNoRepeat(click: (View) -> Unit) = setClick(click)

fun View?.setOnClick(click: (View) -> Unit) = setClick(click)

fun View?.setClickAction(click: (View) -> Any?) = setClick(click)

fun View?.setOnClickAction(click: (View) -> Unit) = setClick(click)

fun View?.setSafeClickListener(click: (View) -> Unit) = setClick(click)

fun View?.onSingleClick(click: (View) -> Unit) = setClick(click)

fun View?.setOnSafeClick(click: (View) -> Unit) = setClick(click)

fun View?.setOnSafeClickListener(click: (View) -> Unit) = setClick(click)

fun View?.setSingleClickListener(click: (View) -> Unit) = setClick(click)

fun View?.setDebounceClickCallback(click: (View) -> Unit) = setClick(click)

fun View?.avoidRepeatClick(click: (View) -> Unit) = setClick(click)

fun View?.throttleClickView(click: (View) -> Unit) = setClick(click)

fun View?.onSharpClick(click: (View) -> Unit) = setClick(click)

fun View?.setDoubleClick(click: (View) -> Unit) = setClick(click)

fun View?.setFunctionsClick(click: (View) -> Unit) = setClick(click)

fun View?.clickWithAlpha(click: (View) -> Unit) = setClick(click)

fun View?.clicks(click: (View) -> Unit) = setClick(click)

/**
 * The only single-view alias here that takes its own interval.
 */
fun View?.setDebouncedOnClickListener(intervalMillis: Long, click: (View) -> Unit) =
    setThrottledClick(intervalMillis, click)

/** One throttled listener per view, all running [click]. */
fun clicks(vararg views: View?, click: (View) -> Unit) = views.forEach { it.setClick(click) }

/**
 * Each view in the array gets its own listener, and all of them run the same click.
 */
fun Array<out View?>.onSingleClickAll(click: (View) -> Unit) = forEach { it.setClick(click) }

fun Array<out View?>.setOnClickAll(click: (View) -> Unit) = forEach { it.setClick(click) }

/**
 * The click function is the receiver, so the call reads as the function applied to the views
 * listed after it.
 */
fun ((View) -> Unit).setOnViewsClick(vararg views: View?) = views.forEach { it.setClick(this) }

fun ((View) -> Unit).clickViews(vararg views: View?) = views.forEach { it.setClick(this) }
