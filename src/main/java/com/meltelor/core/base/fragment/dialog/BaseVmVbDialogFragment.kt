/*
 * Builds the bottom-sheet dialog's view from a ViewBinding by reflecting on its static
 * inflate(LayoutInflater, ViewGroup, boolean). It pads the root's bottom so content stays above
 * the keyboard and navigation bar, and clears the binding when the view is destroyed.
 */
package com.meltelor.core.base.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import utils.ViewUtils
import com.meltelor.core.base.viewmodel.BaseViewModel

/**
 * <pre>
 *     desc   :ViewBinding DialogFragment基类
 *
 * </pre>
 */
abstract class BaseVmVbDialogFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseVmBottomDialogFragment<VM>() {
    var binding: VB? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewUtils.withGenericBindingClass(this) { clazz ->
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false) as VB
        }

        // 为输入法与导航栏留出底部边距
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val bottomInsets = insets.getInsets(
                WindowInsetsCompat.Type.ime()
                        or WindowInsetsCompat.Type.navigationBars()
            )
            // The combined mask yields the larger bottom of the two; e.g. a 48px navigation bar
            // alone gives 48, and a 300px keyboard over it gives 300. Other padding is kept and
            // the insets are passed on unconsumed.
            v.updatePadding(bottom = bottomInsets.bottom)
            insets
        }
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only between onCreateView and onDestroyView.
        binding = null
    }


}
