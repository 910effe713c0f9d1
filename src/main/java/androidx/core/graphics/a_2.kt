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
 * The app's text helpers that callers reach through this short name: prices in a symbol's
 * digits, labels joined from parts, text colours, and request maps.
 */
object a_2 {

    /** [price] as text in [symbol]'s digits (see ValueFormatUtils.formatNumber for [type]); null without a price. */
    @JvmStatic
    fun j(symbol: VarietiesBean.SymbolListBean?, price: Double?, type: Int): String? {
        if (price == null) return null
        return ValueFormatUtils.formatNumber(price, ValueFormatUtils.parseIntOrDefault(symbol?.digits, 2), type)
    }

    /** Sets [textView]'s text colour to the colour resource [colorRes]. */
    @JvmStatic
    fun s(context: Context, colorRes: Int, textView: TextView) {
        textView.setTextColor(context.getContextColor(colorRes))
    }

    /** Shows [value] followed by [suffix] in [textView]. */
    @JvmStatic
    fun E(value: Any?, suffix: Any?, textView: TextView) {
        textView.text = "$value$suffix"
    }

    /** Shows [prefix] followed by [value] in [textView]. */
    @JvmStatic
    fun y(prefix: Any?, value: Any?, textView: TextView) {
        textView.text = "$prefix$value"
    }

    /** Appends [value] to [builder] and shows the result in [textView]. */
    @JvmStatic
    fun A(builder: StringBuilder, value: Any?, textView: TextView) {
        builder.append(value)
        textView.text = builder.toString()
    }

    /** Appends the string [resId] and [separator] to [builder] and shows the result in [textView]. */
    @JvmStatic
    fun q(resId: Int, builder: StringBuilder, separator: String, textView: TextView) {
        builder.append(getStringById(resId)).append(separator)
        textView.text = builder.toString()
    }

    /** The four parts joined. */
    @JvmStatic
    fun m(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).toString()

    /** Puts [firstValue] under [firstKey] and [secondValue] under [secondKey] in [params]. */
    @JvmStatic
    fun D(firstValue: Int, params: MutableMap<String, Any>, firstKey: String, secondValue: Int, secondKey: String) {
        params[firstKey] = firstValue
        params[secondKey] = secondValue
    }

    /** Whether [view] is an image view. */
    @JvmStatic
    fun B(view: View?): Boolean = view is ImageView
}
