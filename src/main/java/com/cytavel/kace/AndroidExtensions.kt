package com.cytavel.kace

import android.view.View

/**
 * Cached view lookup for an Activity or Fragment; implemented by delegation to [AndroidExtensionsImpl].
 */
interface AndroidExtensions : AndroidExtensionsBase {

    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T?
}
