/*
 * Builds the fragment's view from a ViewBinding by reflecting on its static
 * inflate(LayoutInflater, ViewGroup, boolean), and releases the binding when the view is
 * destroyed.
 */
package com.meltelor.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import utils.ViewUtils
import com.meltelor.core.base.viewmodel.BaseViewModel

/**
 * <pre>
 *     desc   :ViewBinding基类
 *
 * </pre>
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    var binding: VB? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ViewUtils.withGenericBindingClass(this) { clazz ->
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false) as VB
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only between onCreateView and onDestroyView, so it keeps no views
        // past the view's lifetime.
        binding = null
    }

}
