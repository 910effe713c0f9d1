package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lib.turms.R

/**
 * On/off switch of the chat pages: a track (chat_bg_switch_selected when on, chat_bg_switch_unselected
 * when off) with a round thumb (chat_bg_switch_circle) at its end when on and at its start when off.
 * A tap on the switch, or on a view bound with [bindClickView], first asks the before-change
 * listener; when that returns true the state is kept, and the caller sets it later with [setChecked].
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val thumb = ImageView(context)
    private var beforeCheckChange: ((SwitchView, Boolean) -> Boolean)? = null

    var isChecked = false
        private set

    init {
        thumb.setImageResource(R.drawable.chat_bg_switch_circle)
        addView(thumb, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START))
        setOnClickListener { SwitchViewFunction1(this, 0).invoke(it) }
        applyState(false)
    }

    /** [block] gets the switch and the state it is about to take; true keeps the current state. */
    fun setBeforeCheckChange(block: (SwitchView, Boolean) -> Boolean) {
        beforeCheckChange = block
    }

    /** Taps on [view] (e.g. the row holding the switch) toggle the switch too. */
    fun bindClickView(view: View) {
        view.setOnClickListener { SwitchViewFunction1(this, 1).invoke(it) }
    }

    /**
     * Sets the state; [animate] slides the thumb, [askBefore] lets the before-change listener keep
     * the current state.
     */
    fun setChecked(checked: Boolean, animate: Boolean, askBefore: Boolean) {
        if (askBefore && beforeCheckChange?.invoke(this, checked) == true) return
        isChecked = checked
        applyState(animate)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        thumb.translationX = thumbOffset()
    }

    private fun thumbOffset(): Float =
        if (isChecked) (width - paddingLeft - paddingRight - thumb.width).coerceAtLeast(0).toFloat() else 0f

    private fun applyState(animate: Boolean) {
        setBackgroundResource(if (isChecked) R.drawable.chat_bg_switch_selected else R.drawable.chat_bg_switch_unselected)
        if (animate) {
            thumb.animate().translationX(thumbOffset()).setDuration(200L).start()
        } else {
            thumb.translationX = thumbOffset()
        }
    }

    companion object {
        /** A tap on the switch itself. */
        @JvmStatic
        fun handleSwitchClick(switchView: SwitchView, view: View): Any {
            switchView.setChecked(!switchView.isChecked, true, true)
            return Unit
        }

        /** A tap on a view bound with [bindClickView]. */
        @JvmStatic
        fun handleLabelClick(switchView: SwitchView, view: View): Any {
            switchView.setChecked(!switchView.isChecked, true, true)
            return Unit
        }
    }
}
