package androidx.core.graphics

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meltelor.library_base.bean.VarietiesBean
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.online.utils.extra.getStringById
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * The app's text view helpers: prices in a symbol's digits, labels joined from parts and text
 * colours set on a text view; and two small ones of the same screens, a pair of request
 * parameters and an image view check.
 */
object TextViewHelper {

    /** [price] as text in [symbol]'s digits (see ValueFormatUtils.formatNumber for [type]); null without a price. */
    @JvmStatic
    fun formatPrice(symbol: VarietiesBean.SymbolListBean?, price: Double?, type: Int): String? {
        if (price == null) return null
        return ValueFormatUtils.formatNumber(price, ValueFormatUtils.parseIntOrDefault(symbol?.digits, 2), type)
    }

    /** Sets [textView]'s text colour to the colour resource [colorRes]. */
    @JvmStatic
    fun setTextColorRes(context: Context, colorRes: Int, textView: TextView) {
        textView.setTextColor(context.getContextColor(colorRes))
    }

    /** Shows [value] followed by [suffix] in [textView]. */
    @JvmStatic
    fun setTextWithSuffix(value: Any?, suffix: Any?, textView: TextView) {
        textView.text = "$value$suffix"
    }

    /** Shows [prefix] followed by [value] in [textView]. */
    @JvmStatic
    fun setTextWithPrefix(prefix: Any?, value: Any?, textView: TextView) {
        textView.text = "$prefix$value"
    }

    /** Appends [value] to [builder] and shows the result in [textView]. */
    @JvmStatic
    fun appendAndSetText(builder: StringBuilder, value: Any?, textView: TextView) {
        builder.append(value)
        textView.text = builder.toString()
    }

    /** Appends the string [resId] and [separator] to [builder] and shows the result in [textView]. */
    @JvmStatic
    fun appendStringAndSetText(resId: Int, builder: StringBuilder, separator: String, textView: TextView) {
        builder.append(getStringById(resId)).append(separator)
        textView.text = builder.toString()
    }

    /** Puts [firstValue] under [firstKey] and [secondValue] under [secondKey] in [params]. */
    @JvmStatic
    fun putTwoInts(firstValue: Int, params: MutableMap<String, Any>, firstKey: String, secondValue: Int, secondKey: String) {
        params[firstKey] = firstValue
        params[secondKey] = secondValue
    }

    /** Whether [view] is an image view. */
    @JvmStatic
    fun isImageView(view: View?): Boolean = view is ImageView
}
