package com.lib.turms.ui.i18n

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.lib.turms.R
import java.lang.ref.WeakReference

/**
 * An EditText whose text and hint given as string resources, in the layout (android:text,
 * android:hint) or by setI18nRes/setI18nHintRes, are shown in the chat's language.
 */
open class TurmsI18nEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr), TurmsI18nInterface {

    @StringRes
    private var textRes = 0

    @StringRes
    private var hintRes = 0

    private var applyingI18nText = false

    override val weakRef: WeakReference<TurmsI18nInterface> by lazy(LazyThreadSafetyMode.NONE) { WeakReference(this) }

    init {
        initI18n(context, attrs)
    }

    private fun initI18n(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TurmsI18nEditText)
        textRes = a.getResourceId(R.styleable.TurmsI18nEditText_android_text, 0)
        hintRes = a.getResourceId(R.styleable.TurmsI18nEditText_android_hint, 0)
        a.recycle()
        refreshText()
    }

    /** Shows the string resource [res] as the text, in the chat's language. */
    fun setI18nRes(@StringRes res: Int) {
        textRes = res
        refreshText()
    }

    /** Shows the string resource [res] as the hint, in the chat's language. */
    fun setI18nHintRes(@StringRes res: Int) {
        hintRes = res
        refreshText()
    }

    /** Shows [text] as it is; a language change no longer replaces it. */
    fun setTextString(text: String?) {
        textRes = 0
        setText(text)
    }

    /** Shows [hint] as it is; a language change no longer replaces it. */
    fun setHintString(hint: String?) {
        hintRes = 0
        this.hint = hint
    }

    override fun refreshText() {
        if (textRes != 0) {
            applyingI18nText = true
            try {
                setText(I18nUtil.getText(context, textRes))
            } finally {
                applyingI18nText = false
            }
        }
        if (hintRes != 0) hint = I18nUtil.getText(context, hintRes)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!applyingI18nText) textRes = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        I18nUtil.register(this)
        refreshText()
    }

    override fun onDetachedFromWindow() {
        I18nUtil.unregister(this)
        super.onDetachedFromWindow()
    }
}
