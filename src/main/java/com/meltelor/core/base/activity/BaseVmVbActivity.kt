/*
 * Supplies the activity's content view from a ViewBinding: the binding class's static
 * inflate(LayoutInflater) is invoked by reflection and its root returned.
 */
package com.meltelor.core.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import utils.ViewUtils
import com.meltelor.core.base.viewmodel.BaseViewModel

/**
 * <pre>
 *     desc   :ViewBinding基类
 *
 * </pre>
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    /**
     * viewBinding
     */
    lateinit var mViewBind: VB
    /**
     * Called by the base onCreate before the ViewModel exists, so mViewBind is set by initView.
     */
    final override fun createContentView(): View {
        val inflater = layoutInflater
        mViewBind = ViewUtils.withGenericBindingClass(this) { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as VB
        }
        return mViewBind.root
    }

}
