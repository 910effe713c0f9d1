package com.meltelor.core.base.viewmodel

import androidx.lifecycle.ViewModel
import app.event.holder.DispatchingSupplier
import com.meltelor.core.livedata.event.EventLiveData

/**
 * ViewModel 基类: carries the loading-dialog events its screen (BaseVmActivity / BaseVmFragment)
 * observes.
 */
open class BaseViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val loadingChange: UiLoadingChange by (lazy(DispatchingSupplier(this, 0)) as Lazy<UiLoadingChange>)

    /**
     * 内置封装好的可通知Activity/fragment 显示隐藏加载框
     */
    inner class UiLoadingChange {
        /** Show the loading dialog with this text. */
        val showDialog by lazy { EventLiveData<String>() }

        /** Close the loading dialog. */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    companion object {
        @JvmStatic
        fun createViewModelFactory(viewModel: BaseViewModel): UiLoadingChange = viewModel.UiLoadingChange()
    }
}
