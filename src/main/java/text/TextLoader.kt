package text

import com.selvalor.online.utils.extra.getStringById

/** Loads the app's strings in the language the user picked. */
object TextLoader {

    @JvmStatic
    fun getString(resId: Int): String = getStringById(resId)
}
