/*
 * Edit text that draws its content in one typeface while empty, when the hint shows, and in
 * another once it holds text. The constructor reads two optional font resource attributes, falls
 * back to library defaults, turns both into Typeface objects and applies the matching one. A text
 * watcher then reapplies the choice after every edit. The two setters replace one stored typeface
 * and reapply at once, so callers never need to call updateTypeface themselves.
 */
package com.lib.views.component

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.meltelor.libres.R
import com.lib.views.R.styleable

class BaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // 1. 将默认样式设为 R.attr.editTextStyle，以便样式生效，同时允许 XML 中的值覆盖
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // 2. 提示文字与输入文字各自使用的 Typeface
    private var hintTypeface: Typeface? = null
    /**
     * Both typefaces are resolved ahead of time, so switching on each keystroke only swaps a
     * reference and does no resource lookup.
     */
    private var textTypeface: Typeface? = null

    init {
        // 3. XML 属性的默认值 (回退值)
        var hintFontRes = R.font.font_regular_400 // 提示文字的默认字体
        var textFontRes = R.font.font_medium_500  // 输入文字的默认字体

        if (attrs != null) {
            // 获取属性数组 TypedArray
            val a = context.obtainStyledAttributes(attrs, styleable.BaseEditText)
            try {
                // 4. 读取 XML 属性 (hint 和 text 分开读)
                hintFontRes = a.getResourceId(styleable.BaseEditText_bet_hint_font, hintFontRes)
                textFontRes = a.getResourceId(styleable.BaseEditText_bet_text_font, textFontRes)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle()
            }
        }

        // 5. 初始化字体 Typeface
        hintTypeface = ResourcesCompat.getFont(context, hintFontRes)
        // Both fonts are loaded here, before the watcher is added, so the first call to
        // updateTypeface already has values to choose from.
        textTypeface = ResourcesCompat.getFont(context, textFontRes)

        // 6. 应用初始的 Typeface
        updateTypeface()

        // 文本变化时在提示字体与输入字体之间切换
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including setText and clearing the field, so deleting
                // the last character switches back to the hint typeface.
                updateTypeface()
            }
        })
    }

    /**
     * 根据当前文本是否为空，更新 Typeface
     */
    fun updateTypeface() {
        // 判断当前输入框中是否有文字
        // 使用 text?.isNotEmpty() ?: false 来处理可能为 null 的情况
        val hasText = text?.isNotEmpty() ?: false

        // 根据有无文字，在两种 Typeface 之间切换
        typeface = if (hasText) {
            // Typing "a" into an empty field makes hasText true, and this branch picks the input
            // font.
            textTypeface
        } else {
            // Taken when the field is empty, including right after construction with no initial
            // text.
            hintTypeface
        }
    }

    /**
     * 公共方法：设置提示文字的字体
     * @param typefaceResId 字体资源 ID
     */
    fun setHintFont(@FontRes typefaceResId: Int) {
        // Resolved now and kept. Because updateTypeface always reassigns, the new hint font
        // appears at once only if the field is currently empty.
        val newTypeface = ResourcesCompat.getFont(context, typefaceResId)
        hintTypeface = newTypeface
        // 字体改变后，可能需要重新应用
        updateTypeface()
    }

    /**
     * 公共方法：设置输入文字的字体
     * @param typefaceResId 字体资源 ID
     */
    fun setTextFont(@FontRes typefaceResId: Int) {
        // Same pattern as setHintFont. The new font shows immediately only when the field already
        // contains text.
        val newTypeface = ResourcesCompat.getFont(context, typefaceResId)
        textTypeface = newTypeface
        // 字体改变后，可能需要重新应用
        updateTypeface()
    }
}
