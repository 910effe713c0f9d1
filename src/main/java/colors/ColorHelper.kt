package colors

import com.selvalor.libframework.extraFunction.value.getColorCompat

/** Colour lookup by resource id, resolved against the given screen's theme. */
object ColorHelper {
    @JvmStatic
    fun getColor(owner: Any?, id: Int): Int = getColorCompat(owner, id)
}
