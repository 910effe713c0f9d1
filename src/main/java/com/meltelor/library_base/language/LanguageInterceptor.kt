/*
 * A ViewPump interceptor that lets each view inflate normally and then overwrites its text with
 * localized strings kept outside the APK. For the supported widget types, it reads the string
 * resource IDs that the XML attributes point to. It turns each ID into its entry name through
 * ResourceNameCache and looks that name up in MMKVLanguageUtil. When a non-empty override exists
 * it is assigned to the view; otherwise the text set during inflation stays. Logging is switched
 * by the companion's debugEnabled flag, which ViewPumpHelper.init sets.
 */
package com.meltelor.library_base.language

import android.content.res.Resources
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import io.reactivex.internal.observers.ValueFormatUtils

class LanguageInterceptor : Interceptor {

    companion object {
        // 多语言属性所在的命名空间
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

        private const val TAG = "LanguageInterceptor"

        // 暴露给ViewPumpHelper控制调试状态
        var debugEnabled = false
    }

    /**
     * Two lookups: the ID becomes an entry name (for example the ID of R.string.login_title
     * becomes "login_title"), and that name becomes the override. A missing name, or an override
     * that is null or empty, returns null, so callers skip the assignment.
     */
    private fun getLanguageText(resId: Int, resources: Resources): String? {
        val resourceName = ResourceNameCache.getResourceName(resId, resources)
        resourceName ?: return null

        val localizedText = MMKVLanguageUtil.getLocalizedText(resourceName)
        if (!localizedText.isNullOrEmpty()) {
            return localizedText
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // Inflation must finish first so the view has already applied its own XML text; the
        // replacements below then overwrite it.
        val inflateResult = chain.proceed(chain.request())
        // Results with no view or no attribute set are passed through untouched.
        val view = inflateResult.view ?: return inflateResult
        val attrs = inflateResult.attrs ?: return inflateResult
        val resources = inflateResult.context.resources

        try {
            // The when takes the first matching branch. Every TextView subclass ends in
            // handleTextView, so their order does not change the result. The AppCompat Toolbar
            // reads title, subtitle and navigationContentDescription from the app namespace, while
            // the framework Toolbar reads title and subtitle from the android namespace. Views of
            // any other type are left unchanged.
            when (view) {
                is MaterialTextView -> handleTextView(view, attrs, resources)
                is MaterialButton -> handleTextView(view, attrs, resources)
                is TextInputLayout -> handleTextInputLayout(view, attrs, resources)
                is TextInputEditText -> handleTextView(view, attrs, resources)
                is AppCompatTextView -> handleTextView(view, attrs, resources)
                is AppCompatButton -> handleTextView(view, attrs, resources)
                is AppCompatEditText -> handleTextView(view, attrs, resources)
                is TextView -> handleTextView(view, attrs, resources)
                is Toolbar -> handleAppCompatToolbar(view, attrs, resources)
                is android.widget.Toolbar -> handleToolbar(view, attrs, resources)
            }
        } catch (e: Exception) {
            // Any exception from the lookups is swallowed so that one bad view cannot break
            // inflation; it is reported only in debug mode.
            if (debugEnabled) {
                ValueFormatUtils.logE(TAG, "Error processing view: ${view.javaClass.simpleName}", e)
            }
        }
        return inflateResult
    }

    /**
     * Each attribute is handled on its own. getAttributeResourceValue returns the default 0 when
     * the attribute is absent or holds a literal string rather than a reference, and takeIf drops
     * that 0, so literal XML text is never replaced.
     */
    private fun handleTextView(textView: TextView, attrs: AttributeSet, resources: Resources) {
        // 默认使用android命名空间，其他上面特殊处理
        // 替换原生text属性（支持所有TextView子类：Button、EditText等）
        attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let {
                if (debugEnabled) {
                    ValueFormatUtils.logI(TAG, "Replace text: ${textView.text} -> $it")
                }
                // This only replaces the text set at inflation; any later setText from code still
                // overrides it.
                textView.text = it
            }

        // 替换原生hint属性（同上，EditText等控件的提示文本）
        attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let {
                if (debugEnabled) {
                    ValueFormatUtils.logI(TAG, "Replace hint: ${textView.hint} -> $it")
                }
                // The hint follows the same rule as the text: it changes only when the XML hint is
                // a resource reference with a non-empty override.
                textView.hint = it
            }

        // 补充替换原生contentDescription属性（提升可访问性的描述文本）
        attrs.getAttributeResourceValue(ANDROID_NS, "contentDescription", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { textView.contentDescription = it }
    }

    /**
     * The hint is read from the android namespace, while helperText and errorText are read from
     * the app namespace; each one is replaced only when it is a resource reference with an
     * override.
     */
    private fun handleTextInputLayout(
        view: TextInputLayout,
        attrs: AttributeSet,
        resources: Resources
    ) {
        // TextInputLayout的hint是核心属性，默认使用android命名空间
        attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.hint = it }

        // TextInputLayout的helperText是辅助文本，使用app命名空间
        attrs.getAttributeResourceValue(APP_NS, "helperText", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.helperText = it }

        // TextInputLayout的errorText通常通过代码设置，但XML中可能预设
        attrs.getAttributeResourceValue(APP_NS, "errorText", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.error = it }
    }

    /**
     * 处理标准Toolbar (android.widget.Toolbar)
     */
    private fun handleToolbar(view: android.widget.Toolbar, attrs: AttributeSet, resources: Resources) {
        // 标准Toolbar默认使用android命名空间

        // 替换标准Toolbar的title属性
        attrs.getAttributeResourceValue(ANDROID_NS, "title", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.title = it }

        // 替换标准Toolbar的subTitle属性
        attrs.getAttributeResourceValue(ANDROID_NS, "subtitle", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.subtitle = it }
    }

    /**
     * 处理AppCompatToolbar (androidx.appcompat.widget.Toolbar)
     */
    private fun handleAppCompatToolbar(
        view: Toolbar,
        attrs: AttributeSet,
        resources: Resources
    ) {
        // AppCompatToolbar通常使用app命名空间定义自定义属性，需指定APP_NS

        // 替换AppCompatToolbar的title属性
        attrs.getAttributeResourceValue(APP_NS, "title", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.title = it }

        // 替换AppCompatToolbar的subTitle属性
        attrs.getAttributeResourceValue(APP_NS, "subtitle", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.subtitle = it }

        // 替换navigation按钮的ContentDescription
        attrs.getAttributeResourceValue(APP_NS, "navigationContentDescription", 0)
            .takeIf { it != 0 }
            ?.let { getLanguageText(it, resources) }
            ?.let { view.navigationContentDescription = it }
    }
}
