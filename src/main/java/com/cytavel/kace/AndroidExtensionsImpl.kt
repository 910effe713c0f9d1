/*
 * Caches views by id, looking them up through a component built on first use, whose destroy
 * callbacks clear the cache and drop the component.
 */
package com.cytavel.kace

import android.view.View

class AndroidExtensionsImpl : AndroidExtensions {

    private var viewCache: HashMap<Int, View?>? = null

    private var component: AndroidExtensionsComponent? = null

    private fun ensureViewCache() {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
    }

    private fun initComponent(base: AndroidExtensionsBase) {
        // Only the first owner is kept; later owners are ignored until onComponentDestroy clears
        // it.
        if (component == null) {
            component = AndroidExtensionsComponent(base,
                this::onViewDestroy, this::onComponentDestroy)
        }
    }

    private fun onComponentDestroy() {
        component = null
    }

    private fun onViewDestroy() {
        viewCache?.clear()
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        initComponent(owner)
        ensureViewCache()

        // getOrPut treats a stored null as missing, so an id that finds no view is searched again
        // on every call; cast throws if a found view is not a viewClass.
        return viewClass.cast(viewCache?.getOrPut(id) {
            component!!.findViewById(id)
        })
    }
}
