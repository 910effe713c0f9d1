/*
 * Inflates the VB binding through inflateWithGeneric in initViewBind and returns its root, with
 * getLayoutId returning 0.
 */
package com.lib.turms.ui.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.lib.turms.ui.util.inflateWithGeneric

abstract class BaseVbActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mViewBind: VB
    override fun getLayoutId() = 0

    override fun initViewBind(): View? {
        mViewBind = inflateWithGeneric(layoutInflater)
        return mViewBind.root
    }
}
