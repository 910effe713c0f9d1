/*
 * Holds replaceable string loaders as global state; until setLoaders is called, getString uses a
 * default loader that ignores the id.
 */
package com.lib.libthirdparty.text

object I18nString {

    @JvmStatic
    fun setLoaders(i18n: (Int) -> String, i18nVarargs: (Int, Array<out String?>) -> String) {
        stringVarargsLoader = i18nVarargs
        stringLoader = i18n
    }

    private var stringVarargsLoader: (Int, Array<out String?>) -> String = { _, _ -> "" }
    private var stringLoader: (Int) -> String = { _ -> "" }

    @JvmStatic
    fun getString(tagOrMsgId: Int): String {
        return stringLoader.invoke(tagOrMsgId)
    }
}
