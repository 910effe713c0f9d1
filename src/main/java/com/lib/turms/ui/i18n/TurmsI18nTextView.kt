package com.lib.turms.ui.i18n

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.R
import java.lang.ref.WeakReference

/**
 * A TextView whose text (and hint) given as string resources, in the layout (android:text,
 * android:hint) or by setI18nRes, are shown in the chat's language and follow a new language pack.
 * clearI18n lets the caller set plain text instead.
 */
open class TurmsI18nTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr), TurmsI18nInterface {

    @StringRes
    private var textRes = 0

    @StringRes
    private var hintRes = 0

    /** The values put into the text resource's placeholders. */
    private var contents: Array<out String> = emptyArray()

    override val weakRef: WeakReference<TurmsI18nInterface> by lazy(LazyThreadSafetyMode.NONE) { WeakReference(this) }

    init {
        initI18n(context, attrs)
    }

    private fun initI18n(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TurmsI18nTextView)
        textRes = a.getResourceId(R.styleable.TurmsI18nTextView_android_text, 0)
        hintRes = a.getResourceId(R.styleable.TurmsI18nTextView_android_hint, 0)
        a.recycle()
        refreshText()
    }

    fun setI18nRes(@StringRes res: Int) {
        textRes = res
        contents = emptyArray()
        refreshText()
    }

    /** Shows [res] in the chat's language with [contents] in its placeholders. */
    fun setI18nContent(@StringRes res: Int, vararg contents: String) {
        textRes = res
        this.contents = contents
        refreshText()
    }

    /** Shows [content] as it is. */
    fun setContent(content: CharSequence?) {
        clearI18n()
        text = content
    }

    /** The text set from now on is shown as it is. */
    fun clearI18n() {
        textRes = 0
        contents = emptyArray()
    }

    override fun refreshText() {
        if (textRes != 0) text = I18nUtil.getText(context, textRes, *contents)
        if (hintRes != 0) hint = I18nUtil.getText(context, hintRes)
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
