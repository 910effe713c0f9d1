/*
 * Base fragment that injects routed fields and passes non-empty arguments to handleArguments. In
 * onViewCreated it obtains its ViewModel, calls initView, then sends the ViewModel's loading
 * events to showError and dismissLoading. A Handler clears pendingLoad loadDelay milliseconds
 * after resume. onViewCreated re-arms that flag for each new view, and onDestroy drops any pending
 * post.
 */
package com.meltelor.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.ext.getVmClazz
import com.therouter.TheRouter
import livedata.observeInFragment

/**
 * <pre>
 *     Fragment 基类
 *

 * </pre>
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
     lateinit var mViewModel: VM

    private val handler = Handler()
    private var pendingLoad = true

    /** 子类可覆盖自定义延迟时间 */
    open val loadDelay: Long get() = 100L

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as AppCompatActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TheRouter.inject(this)


        super.onCreate(savedInstanceState)
        val args = arguments
        // An empty bundle is treated like no arguments, so handleArguments only sees a bundle with
        // at least one entry.
        if (args != null && args.size() > 0) {
            handleArguments(args)
        }
    }
    abstract fun handleArguments(bundle: Bundle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(0, container, false)
    }

    final override fun onDestroy() {
        // Drops the delayed post so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        // Inside onResume the fragment lifecycle still reads STARTED, moving to RESUMED after this
        // returns; once the delay (100ms by default) clears pendingLoad, later resumes post
        // nothing until a new view re-arms it.
        if (lifecycle.currentState == Lifecycle.State.STARTED && pendingLoad) {
            handler.postDelayed({
                pendingLoad = false
            }, loadDelay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
        // Created before initView so subclasses can use it there; the loading observers are added
        // only after initView returns.
        mViewModel = ViewModelProvider(this)[getVmClazz(this)]


        initView(savedInstanceState)


        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showError(it)
        })
        //关闭对话框
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
    }




    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun showError(errorMessage: String?)
    abstract fun dismissLoading()




}
