/*
 * Activity base that builds its content from a ViewBinding whose type comes from the VB generic
 * argument and keeps it in mViewBind.
 */
package com.lib.turms.ui.base.mvp

import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.turms.ui.util.inflateWithGeneric

abstract class BaseMvpVbActivity<P : BaseContract.Presenter, VB : ViewBinding> : BaseMVPActivity<P>() {
    lateinit var mViewBind: VB

    /**
     * No layout id is given, since the content view comes from initViewBind instead.
     */
    override fun getLayoutId(): Int = 0

    override fun initViewBind(): View? {
        mViewBind = inflateWithGeneric(layoutInflater)
        return mViewBind.root
    }
}
