/*
 * Base fragment that inflates the layout given by getLayoutId and stores the root in mView. After
 * the view exists it passes any arguments Bundle to initBundle, and once the activity is created
 * it calls initView and then initData, so subclasses fill in those three hooks. It also keeps the
 * attaching Context and an optional listener that receives every onActivityResult delivered to
 * this fragment. The act property always returns a FragmentActivity, falling back to the activity
 * that AppManager reports as current when the fragment has none.
 */
package com.lib.turms.ui.base.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.util.AppManager

abstract class BaseFragment : Fragment() {

    lateinit var mView: View
    var mContext: Context? = null

    internal var onActivityResultListener: OnActivityResultListener? = null

    /**
     * If the fragment is detached and AppManager's current activity is not a FragmentActivity
     * either, this returns a newly constructed FragmentActivity that is not attached to any
     * window, not the real host.
     */
    val act: FragmentActivity get() {
        var fragmentAct: FragmentActivity? = activity
        if (fragmentAct == null) {
            val ac = AppManager.currentActivity()
            fragmentAct = if (ac is FragmentActivity) ac else null
        }
        return fragmentAct ?: FragmentActivity()
    }

    fun setOnActivityResultListener(onActivityResultListener: OnActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener
    }

    // Immersion bar bound to a child request fragment, created on first use
    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * Returns null once the fragment is detached; before onCreateView has run, reading the
     * lateinit mView throws instead.
     */
    fun getContentView(): View? {
        if (isDetached) {
            return null
        }
        return mView
    }

    fun clearOnActivityResultListener() {
        onActivityResultListener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The listener is read into a local first, so a clearOnActivityResultListener call cannot
        // null it between the check and the call.
        val onActivityResultListener = onActivityResultListener
        onActivityResultListener?.onActivityResult(requestCode, resultCode, intent)
    }

    open fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        instance: Bundle?
    ): View? {
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        // Passing false for attachToRoot only uses the container for layout params; the fragment
        // manager adds the view itself.
        mView = inflater.inflate(getLayoutId(), container, false)
        // A clickable root consumes touches that its children do not handle, so they do not pass
        // through to views lying underneath.
        mView.isClickable = true
        return mView
    }

    @CallSuper
    override fun onViewCreated(view: View, instance: Bundle?) {
        super.onViewCreated(view, instance)
        // initBundle runs only when the fragment was given arguments; it comes before initView,
        // which runs later in onActivityCreated.
        arguments?.let { initBundle(it) }
    }

    /**
     * 有bundle的动作
     */
    open fun initBundle(bundle: Bundle) {}

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    open fun changeNotificationBar() {}

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()

    abstract fun initData()
}
