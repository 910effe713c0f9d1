/*
 * Fragment that defers its first data load until it resumes and can be held back by a caller. On
 * resume, initLazyData runs once per created view if loading is allowed. If loading was blocked at
 * that point, a later setCanLoadData(true) runs it then.
 */
package com.lib.turms.ui.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseLazyMVPFragment<P : BaseContract.Presenter> : BaseMVPFragment<P>() {

    var hasLoad = false
    private var loaded = false
    private var canLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        instance: Bundle?
    ): View? {
        // Clearing hasLoad for each new view lets the next onResume load data again for the
        // recreated view.
        hasLoad = false
        return super.onCreateView(inflater, container, instance)
    }

    private fun loadData() {
        if (!hasLoad) {
            if (canLoad) {
                initLazyData()
                loaded = true
            }
            hasLoad = true
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Example: canLoad is false, so the fragment resumes and hasLoad becomes true without loading.
     * A later call with true sees hasLoad true and loaded false, and runs initLazyData.
     */
    fun setCanLoadData(canLoad: Boolean) {
        this.canLoad = canLoad
        if (canLoad) {
            if (hasLoad) {
                if (!loaded) {
                    initLazyData()
                    loaded = true
                }
            }
        }
    }

    abstract fun initLazyData()
}
