/*
 * Fragment base that inflates a ViewBinding of the VB generic type in place of a layout resource.
 * It keeps the binding only between onCreateView and onDestroyView.
 */
package com.lib.turms.ui.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lib.turms.ui.util.inflateWithGeneric

abstract class BaseMvpVbFragment<P : BaseContract.Presenter, VB : ViewBinding> : BaseMVPFragment<P>() {
    private var _binding: VB? = null

    override fun getLayoutId(): Int = 0

    /**
     * Throws outside the view's lifetime, before onCreateView or after onDestroyView.
     */
    val mViewBind: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instance: Bundle?): View? {
        _binding = inflateWithGeneric(inflater, container, false)
        // The parent's onCreateView is not called, so mView is assigned here to keep
        // getContentView working, and the zero layout id is never inflated.
        mView = mViewBind.root
        mView.isClickable = true
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment instance itself lives on.
        _binding = null
    }
}
