/*
 * Acts as a two-state switch built on an image button, showing on_src or off_src and optionally
 * showing or masking a bound PinView's text. The starting state comes from default_on. A click
 * either flips the state through setOn or, when interceptChange is set, only reports the requested
 * value to onSwitchChange and leaves the state for the caller to assign. setOn is the one place
 * that updates the image and the PinView, and it also notifies the listener unless interceptChange
 * is set.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.selvalor.online.R
import com.chaos.view.PinView
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions

class SwitchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    private var onDrawable: Drawable? = null
    private var offDrawable: Drawable? = null
    internal var on: Boolean = false
    var onSwitchChange: ((Boolean) -> Unit)? = null
    internal var passwordTransformation: PasswordTransformationMethod? = null
    private var pinView: PinView? = null
    var interceptChange = false
    /**
     * The JVM setter is renamed so it does not clash with the setState(Boolean) method declared
     * below.
     */
    @set:JvmName("assignState")
    var state: Boolean
        get() = on
        set(value) {
            on = value
            setOn(on)
        }

    init {
        // Without attrs both drawables stay null and setOn is not called here, so no image is set.
        attrs?.also {
            val style = context.obtainStyledAttributes(attrs, R.styleable.SwitchImageView)
            onDrawable = style.getDrawable(R.styleable.SwitchImageView_on_src)
            offDrawable = style.getDrawable(R.styleable.SwitchImageView_off_src)

            // Property initializers run first, so onSwitchChange is still null during this setOn
            // and no listener is called at construction.
            on = style.getBoolean(R.styleable.SwitchImageView_default_on, false)
            setOn(on)
            style.recycle()
        }
        setBackgroundColor(Color.TRANSPARENT)

        ViewExtensions.clickNoRepeat(this) {
            // In intercept mode the shown state stays the same; the listener receives the opposite
            // of the current state and must assign state to apply it.
            if (interceptChange) {
                onSwitchChange?.invoke(!on)
            } else {
                setOn(!on)
            }
        }
    }

    private fun setOn(on: Boolean) {
        this.on = on
        setImageDrawable(if (on) onDrawable else offDrawable)
        pinView?.let {
            // Falls back to PasswordTransformationMethod.getInstance() when no custom method has
            // been set.
            WidgetExtensions.setPasswordVisible(
                it,
                on,
                passwordTransformation ?: PasswordTransformationMethod.getInstance()
            )
        }
        // In intercept mode, assigning state does not notify the listener again, so the caller's
        // own assignment does not loop back.
        if (!interceptChange) {
            onSwitchChange?.invoke(on)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pin view reference is dropped on detach and must be bound again if the view is
        // reattached.
        pinView = null
    }

    fun setOnSwitchChangeListener(listener: ((Boolean) -> Any?)?) {
        // Wraps a listener that returns any value into one that returns Unit; passing null removes
        // the listener.
        this.onSwitchChange = listener?.let { { on: Boolean -> it(on); Unit } }
    }

    fun setState(value: Boolean) {
        state = value
    }

    /** The pin view whose text this switch shows or hides from now on. */
    fun setPinView(view: PinView?) {
        pinView = view
    }

    /** Set while a requested change waits for its answer (see interceptChange). */
    var isSwitching = false

    /** Binds the pin view whose text this switch shows or hides. */
    fun setPWTForEditText(pinView: PinView) {
        this.pinView = pinView
    }

    fun setPasswordTransformationMethod(passwordTransformationMethod: PasswordTransformationMethod) {
        passwordTransformation = passwordTransformationMethod
        // Applies right away with the current state if a pin view is bound; otherwise it is only
        // stored for the next setOn.
        pinView?.let { WidgetExtensions.setPasswordVisible(it, on, passwordTransformationMethod) }
    }
}
