/*
 * Application acting as a ViewModelStoreOwner, so ViewModels from getViewModelProvider live in one
 * app-wide store that lasts as long as the process.
 */
package com.meltelor.core.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.internal.observers.ValueFormatUtils
import timber.log.Timber as AppLogger
import logging.ParcelHelper

open class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModelStoreHolder = lazy { ViewModelStore() }

    var viewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null

    /**
     * Builds the factory on first call and reuses it; each call wraps the same store, so a given
     * ViewModel class yields one shared instance.
     */
    fun getViewModelProvider(): ViewModelProvider {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return ViewModelProvider(this, viewModelFactory!!)
    }

    final override val viewModelStore: ViewModelStore
        get() = viewModelStoreHolder.value

    override fun onCreate() {
        super.onCreate()
        // The static flag is set before planting, so any later pass through here plants no second
        // tree.
        if (ValueFormatUtils.isLogTreePlanted) return

        ValueFormatUtils.isLogTreePlanted = true
        val tree = ParcelHelper(1)
        AppLogger.plant(tree)
    }
}
