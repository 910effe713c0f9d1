/*
 * Exposes keys, a map computed once by LanguageKeyMapKeys on first read.
 */
package com.selvalor.online.app

object LanguageKeyMap {

    val keys: Map<*, *> by lazy(LanguageKeyMapKeys)
}
