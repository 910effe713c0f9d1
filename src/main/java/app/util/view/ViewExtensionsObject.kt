/*
 * Gathers the view extension functions into static methods, so Java can call them by class name.
 * Each method passes its arguments to one function of this package, or to CommonUtils, and returns
 * what that function returns. Many names are aliases. Seven names install the same click through
 * setClick, and five names show a view. setGone, gone and hide all hide it. Four names read a text
 * switch with a default. Most nullable views go straight to extensions declared on View?.
 * setVisible with a flag, setInvisible and setHeight(height, view) instead skip a null view with
 * their own safe call.
 */
package app.util.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.util3.CommonUtils
import com.coorchice.library.SuperTextView

/**
 * The view helpers of ViewExtensions.kt under the name its callers use as a class
 * (`ViewExtensions.setClick(view, listener)` from Kotlin and Java alike).
 */
object ViewExtensions {

    /**
     * A getter, so each read from Java gets the package-level value as it is now.
     */
    @JvmStatic
    val lastClickId: Int
        get() = app.util.view.lastClickId

    /**
     * Java passes a function that returns a value, so it is wrapped in a new lambda before
     * setClick receives it.
     */
    @JvmStatic
    fun setClick(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun click(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun onClick(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun setOnClick(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun setOnThrottleClickListener(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun clickNoRepeat(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic
    fun setClickSafe(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    /**
     * Same as setClick, but with an interval in milliseconds chosen by the caller.
     */
    @JvmStatic
    fun setThrottledClick(view: View?, clickIntervalMillis: Long, click: (View) -> Any?) =
        view.setThrottledClick(clickIntervalMillis) { click(it) }

    /** `mask` is the default-argument mask of the compiled call: bit 4 leaves byId at false. */
    @JvmStatic
    fun throttleClick(id: Int?, intervalMillis: Long, block: () -> Any?, mask: Int) =
        app.util.view.throttleClick(id, intervalMillis, false) { block() }

    /**
     * byId is passed through here, unlike throttleClick above, which always sends false.
     */
    @JvmStatic
    fun throttleFirst(id: Int?, intervalMillis: Long, byId: Boolean, block: () -> Any?) =
        app.util.view.throttleClick(id, intervalMillis, byId) { block() }

    /**
     * Same call as throttleFirst, under another name.
     */
    @JvmStatic
    fun runThrottled(id: Int?, intervalMillis: Long, byId: Boolean, block: () -> Any?) =
        app.util.view.throttleClick(id, intervalMillis, byId) { block() }

    /** Runs [click] for [view] unless the same view ran one within 500 ms. */
    @JvmStatic
    fun runThrottled(view: View, click: (View) -> Any?) =
        app.util.view.throttleClick(view.id) { click(view) }

    @JvmStatic
    fun show(view: View?) = view.show()

    @JvmStatic
    fun visible(view: View?) = view.show()

    @JvmStatic
    fun showing(view: View?) = view.show()

    @JvmStatic
    fun showView(view: View?) = view.show()

    @JvmStatic
    fun setVisible(view: View?) = view.show()

    /**
     * The flag form of setVisible; the safe call skips a null view before the extension is
     * reached.
     */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.setVisible(visible)
    }

    /**
     * setGone, gone and hide are the same call.
     */
    @JvmStatic
    fun setGone(view: View?) = view.setGone()

    @JvmStatic
    fun gone(view: View?) = view.setGone()

    @JvmStatic
    fun hide(view: View?) = view.setGone()

    /**
     * A null view is skipped here by the safe call.
     */
    @JvmStatic
    fun setInvisible(view: View?) {
        view?.setInvisible()
    }

    /**
     * A null view counts as not visible.
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.isVisible() ?: false

    @JvmStatic
    fun enable(view: View?) = view.enable()

    /**
     * Takes only a non-null SuperTextView, not any View.
     */
    @JvmStatic
    fun removeClick(view: SuperTextView) = view.removeClick()

    /**
     * cancelAnimations, clearAnimation and resetView all go to the same package function.
     */
    @JvmStatic
    fun cancelAnimations(view: View?) = app.util.view.cancelAnimations(view)

    @JvmStatic
    fun clearAnimation(view: View?) = app.util.view.cancelAnimations(view)

    @JvmStatic
    fun resetView(view: View?) = app.util.view.cancelAnimations(view)

    @JvmStatic
    fun disableItemAnimation(view: RecyclerView?) = view.disableItemAnimation()

    @JvmStatic
    fun addTextChangedListener(editText: EditText) = editText.addTextChangedListener()

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = editText.addTextChangedListener()

    /**
     * Asks the input method service to hide the keyboard for the window the view is attached to.
     * With no view, or no InputMethodManager, nothing happens. Flag 0 asks for no special hide
     * behaviour.
     */
    @JvmStatic
    fun hideSoftInput(view: View?) {
        val v = view ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * A null view or null text gives an empty string, so callers never get null.
     */
    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString() ?: ""

    @JvmStatic
    fun observeDestroy(lifecycle: Lifecycle?, func: () -> Unit) = CommonUtils.observeDestroy(lifecycle, func)

    /**
     * isTrue, toBoolean and orDefault are one read of a nullable Boolean through the isTrue
     * property.
     */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value.isTrue

    @JvmStatic
    fun toBoolean(value: Boolean?): Boolean = value.isTrue

    @JvmStatic
    fun orDefault(value: Boolean?): Boolean = value.isTrue

    /**
     * Four names for the same text switch read. As with getSpBoolean, the default applies when the
     * text sets nothing.
     */
    @JvmStatic
    fun parseBoolean(value: CharSequence?, default: Boolean): Boolean = value.ability(default)

    @JvmStatic
    fun toBoolean(value: CharSequence?, default: Boolean): Boolean = value.ability(default)

    @JvmStatic
    fun getBoolean(value: CharSequence?, default: Boolean): Boolean = value.ability(default)

    @JvmStatic
    fun getBooleanSwitch(value: CharSequence?, default: Boolean): Boolean = value.ability(default)

    /**
     * Height comes before the view here; the mask overload of setHeight instead sets both sizes
     * through setSize.
     */
    @JvmStatic
    fun setHeight(height: Int, view: View?) {
        view?.setHeight(height)
    }

    /** Compiled default-argument form: a null width or height keeps the current one. */
    @JvmStatic
    fun setHeight(view: View?, width: Int?, height: Int?, mask: Int) = view.setSize(width, height)

    /**
     * A null width or height is passed to setSize unchanged.
     */
    @JvmStatic
    fun setSize(view: View?, width: Int?, height: Int?) = view.setSize(width, height)

    /**
     * The mask of the compiled call is ignored; only width and height reach setSize.
     */
    @JvmStatic
    fun setSize(view: View?, width: Int?, height: Int?, mask: Int) = view.setSize(width, height)

    @JvmStatic
    fun setMargins(
        view: View?,
        marginStart: Int? = null,
        marginTop: Int? = null,
        marginEnd: Int? = null,
        marginBottom: Int? = null
    ) = view.setMargins(marginStart, marginTop, marginEnd, marginBottom)

    @JvmStatic
    fun updateMargins(
        view: View?,
        marginStart: Int? = null,
        marginTop: Int? = null,
        marginEnd: Int? = null,
        marginBottom: Int? = null
    ) = view.setMargins(marginStart, marginTop, marginEnd, marginBottom)

    /** Compiled default-argument form: null margins are kept. */
    @JvmStatic
    fun updateMargins(view: View?, marginStart: Int?, marginTop: Int?, marginEnd: Int?, marginBottom: Int?, mask: Int) =
        view.setMargins(marginStart, marginTop, marginEnd, marginBottom)

    /**
     * Unlike the margin helpers, all four paddings must be given.
     */
    @JvmStatic
    fun setPaddings(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) =
        view.setPaddings(start, top, end, bottom)
}
