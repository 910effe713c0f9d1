/*
 * View helpers: visibility setters that skip redundant writes, click wiring with time-based
 * throttling, cancelling animations and fading out, editing margins, padding and size, a bitmap
 * snapshot on white, and parsing text as a boolean. Many of them take a nullable receiver and
 * return quietly on null. throttleClick keeps top-level state: a lazily created map from id to
 * last click time, plus a single last id and time for its shared mode. Every caller in the process
 * uses the same fields.
 */
package app.util.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.common.TaskUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.online.utils.ResourceUtils
import com.coorchice.library.SuperTextView
import com.meltelor.core.extraFunction.view.FadeAnimationListener as FadeOutListener
import com.meltelor.core.extraFunction.view.ClicksListener
import com.meltelor.core.extraFunction.view.TimedClickListener as ThrottleClickListener
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * 是否显示控件
 */
fun View.setVisible(visible:Boolean){
    // false gives GONE, so the view also gives up its layout space; setInvisible keeps that space.
    this.visibility = if(visible) View.VISIBLE else View.GONE
}

/**
 * Listeners are cleared before cancelling, so cancelling a view animation or a
 * ViewPropertyAnimator does not fire their end or cancel callbacks on a view that is being reset.
 */
fun cancelAnimations(view: View?) {
   view?.apply {
      if (animation != null) {
         animation.setAnimationListener(null)
      }
      if (animation != null) {
         animation.cancel()
      }
      animate()?.setUpdateListener(null)
      animate()?.setListener(null)
      animate()?.cancel()
   }
}

fun SuperTextView.removeClick() {
   setOnClickListener(null)
   isClickable = false
}

/**
 * Replaces any existing click listener with a ThrottleClickListener built from the interval, 500
 * ms by default; a null view is ignored.
 */
fun View?.setThrottledClick(
   clickIntervalMillis: Long = 500L,
   click: (View) -> Unit
) {
   val v = this ?: return
   v.setOnClickListener(ThrottleClickListener(clickIntervalMillis, click))
}

/**
 * Uses setThrottledClick with its default interval; whatever the lambda returns is discarded.
 */
fun View?.setClick(click: (View) -> Any?) {
   setThrottledClick { click(it) }
}

fun Array<View>.setClicks(callBack: (view: View?) -> Any?) {
   // All views in the array share one listener instance, so callBack gets the clicked view to tell
   // them apart.
   val btnClickListener = ClicksListener { callBack(it) }
   forEach {
      it.setOnClickListener(btnClickListener)
   }

}

fun View?.enable() {
   val view = this ?: return
   if (view.isEnabled) return
   view.isEnabled = true
}



fun View.fadeOut() {
   // A view that is INVISIBLE or GONE returns early, so no fade starts on a hidden view.
   if (!isVisible()) {
      return
   }
   // Cancelling first, with the listeners cleared, keeps an earlier animation's callbacks from
   // running alongside this fade.
   cancelAnimations(this)
   val alpha = AlphaAnimation(1f, 0f)
   // The animation runs for 200 ms and speeds up as it goes; with fillAfter false the faded alpha
   // is not kept once it ends.
   alpha.fillAfter = false
   alpha.duration = 200L
   alpha.interpolator = AccelerateInterpolator()
   alpha.setAnimationListener(FadeOutListener(this))
   startAnimation(alpha)
}

fun ViewGroup.snapshot(): Bitmap? {
   return try {
      // RGB_565 has no alpha channel, so the canvas is filled white before drawing. A zero width
      // or height, as before layout, makes createBitmap throw, and the function then returns null.
      val bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
      val canvas = Canvas(bitmap2)
      canvas.drawColor(Color.WHITE)
      draw(canvas)
      bitmap2
   } catch (e: Exception) {
      null
   }
}


/**
 * isTrue treats null as false, and orTrue treats null as true.
 */
val Boolean?.isTrue get() = this ?: false
val Boolean?.orTrue get() = this ?: true

fun View?.setGone() {
   val view = this ?: return
   if (view.visibility == View.GONE) {
      return
   }
   view.visibility = View.GONE
}

/**
 * Holds the last accepted click time for each id in throttleClick's per-id mode; it is a
 * concurrent map, so updates from different threads can touch it.
 */
val clickTimes = lazy {
   ConcurrentHashMap<Int, Long>()
}

/**
 * Together with lastClickTime, this records the single most recent accepted click for
 * throttleClick's shared mode; a null id is stored as -1.
 */
internal var lastClickId = 0
private var lastClickTime: Long = 0

/**
 * This does nothing to a view that has no layout params yet.
 */
fun View.setHeight(height: Int) {
   val layoutParams = this.layoutParams
   if (layoutParams != null) {
      layoutParams.width = this.layoutParams.width
      layoutParams.height = height
      // Assigning the params back is what makes the new height take effect in layout.
      this.layoutParams = layoutParams
   }
}

/**
 * With byId and an id, each id has its own window: with a 500 ms interval, clicks on id 7 at 1000
 * and 1300 ms run only the first, while id 8 at 1300 ms still runs. Otherwise only the last
 * accepted id is remembered, so clicks that alternate between ids are never blocked.
 */
fun throttleClick(
   id: Int? = null,
   intervalMillis: Long = 500L,
   byId: Boolean = false,
   block: () -> Unit
) {
   if (byId && id != null) {
      val oldTime: Long = ValueFormatUtils.toLong(clickTimes.value[id])
      // abs blocks a stored time that lies ahead of the current clock just as it blocks one behind
      // it.
      if (abs(TimeUtils.currentTimeMillis() - oldTime) < intervalMillis) {
         return
      }
      clickTimes.value[id] = TimeUtils.currentTimeMillis()
   } else {
      // The gap here has no abs, so a current time earlier than lastClickTime gives a negative gap
      // and the click is blocked.
      if ((id ?: -1) == lastClickId && TimeUtils.currentTimeMillis() - lastClickTime < intervalMillis) {
         return
      }
      lastClickTime = TimeUtils.currentTimeMillis()
      lastClickId = id ?: -1
   }
   // The time is stored before block runs, so a call to throttleClick made inside block falls
   // inside the window.
   block()
}

fun View.setInvisible() {
   if (visibility == View.INVISIBLE) {
      return
   }
   visibility = View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View?.setMargins(
   start: Int? = null,
   top: Int? = null,
   end: Int? = null,
   bottom: Int? = null
) {
   // Only params that are MarginLayoutParams are changed; other views and a null view are left as
   // they are.
   val params = (this?.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
   start?.let {
      // Both the relative and the absolute margins are set, so the value applies whether the
      // layout reads start/end or left/right.
      params.marginStart = it
      params.leftMargin = it
   }
   top?.let { params.topMargin = it }
   end?.let {
      params.marginEnd = it
      params.rightMargin = it
   }
   bottom?.let { params.bottomMargin = it }
   this?.layoutParams = params
}

fun View?.setPaddings(
   start: Int? = null,
   top: Int? = null,
   end: Int? = null,
   bottom: Int? = null
) {
   val view = this ?: return
   // A null argument keeps the current relative padding, so setPaddings(top = 8) changes only the
   // top.
   view.setPaddingRelative(
      start ?: view.paddingStart,
      top ?: view.paddingTop,
      end ?: view.paddingEnd,
      bottom ?: view.paddingBottom
   )
}

/**
 * Turning off change animations and then removing the animator leaves no item animations at all.
 */
fun RecyclerView?.disableItemAnimation() {
   (this?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
   this?.itemAnimator = null
}

/**
 * Adds no text watcher; it passes TaskUtils.execute a block that puts the cursor after the last
 * character.
 */
fun EditText.addTextChangedListener() {
   val functions: () -> Unit = {
      setSelection(length())
   }
   TaskUtils.execute(functions)
}

fun View?.setSize(width: Int? = null, height: Int? = null) {
   val view = this ?: return
   val layoutParams = view.layoutParams
   height?.let { view.layoutParams?.height = it }
   width?.let { view.layoutParams?.width = it }
   // Existing params are edited in place and assigned back. A view with no params gets new ones
   // with WRAP_CONTENT for any size not given; for example, setSize(width = 100) gives 100 by
   // WRAP_CONTENT.
   view.layoutParams = layoutParams ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
}

infix fun ImageView?.tintImage(@ColorRes id: Int) {
   val view = this ?: return
   view.setColorFilter(ResourceUtils.getColor3(view, id))
}

/**
 * Only exact text counts: "true" or "1" gives true, and "false" or "0" gives false. Null, empty
 * text, "." or anything else, such as "TRUE" or " 1", returns default.
 */
fun CharSequence?.ability(default: Boolean = false): Boolean {
   if (isNullOrEmpty() || this == ".") {
      return default
   }
   try {
     return  when (this.toString()) {
         "true", "1" -> true
         "false", "0" -> false
         else -> default
      }
   } catch (e: Exception) {
   }
return  default
}

fun View?.show() {
   val view = this ?: return
   if (view.visibility == View.VISIBLE) {
      return
   }
   view.visibility = View.VISIBLE
}
