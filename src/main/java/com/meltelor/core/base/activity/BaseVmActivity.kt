/*
 * Base activity that ties one ViewModel to a screen and runs a fixed setup sequence in onCreate.
 * It injects routed fields and enables edge-to-edge drawing. It then installs the view from
 * createContentView, padding it by the system-bar insets. Next it obtains the ViewModel and sends
 * its loadingChange events to showError and dismissLoading. The subclass hooks run in this order:
 * createObserver, handleIntent, handleSavedState, initView, initData; resources come back with
 * font scale pinned to 1.
 */
package com.meltelor.core.base.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui2.StatusBarUtils
import com.selvalor.online.app.AppState
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.ext.getVmClazz
import com.therouter.TheRouter
import livedata.observeInActivity

/**
 * <pre>
 *     Activity 基类
 *
 * </pre>
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

        companion object {
            const val DEFAULT_INT = 0
        }
         /**
          * Assigned in onCreate only after the content view is set, so createContentView must not
          * read it (nor viewModel); an earlier read throws UninitializedPropertyAccessException.
          */
         lateinit var mViewModel: VM
        val viewModel: VM get() = mViewModel
        override fun onCreate(savedInstanceState: Bundle?) {
            // Runs before super.onCreate, so routed fields are filled before any later step of
            // this method reads them.
            TheRouter.inject(this)



            StatusBarUtils.applyEdgeToEdge(window, resources)

            super.onCreate(savedInstanceState)

            val root = createContentView()
            if (root != null) {

                setContentView(root)
                // Edge-to-edge 主容器边界
                ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                    val sys = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                                or WindowInsetsCompat.Type.navigationBars()
                    )
                    // Only top and bottom change, so side padding from the layout survives; e.g. a
                    // 24px status bar and 48px navigation bar give top 24 and bottom 48, and the
                    // insets are passed on unconsumed to children.
                    v.updatePadding(
                        top = sys.top,
                        bottom = sys.bottom
                    )
                    insets
                }
            } else {
                setContentView(DEFAULT_INT)
            }

            // Owned by this activity, so the same instance comes back after a configuration
            // change.
            mViewModel = ViewModelProvider(this)[getVmClazz(this)]

            mViewModel.loadingChange.showDialog.observeInActivity(this, Observer { showError(it) })
            //关闭对话框
            mViewModel.loadingChange.dismissDialog.observeInActivity(this, Observer { dismissLoading() })
            createObserver()

            handleIntent(intent)

            // savedInstanceState is null on a first launch and non-null after recreation.
            handleSavedState(savedInstanceState)

            // initView and then initData run after the intent and saved state are handled, so both
            // can rely on what those hooks set.
            initView()
            initData()



            val appStateLazy = AppState.instanceLazy
            // An observer of this screen's own: LiveData refuses one observer under two screens' lifecycles.
            com.google.android.play.core.appupdate.ScreenHelper.getNetworkStateManager().networkState.observeInActivity(this, object : Observer<x5.NetState> { override fun onChanged(value: x5.NetState) {} })
        }


    /**
     * 处理Intent参数
     */
    abstract fun handleIntent(intent: Intent)
    /**
     * 恢复状态
     */
    abstract fun handleSavedState(savedInstanceState: Bundle?)
    open fun createContentView(): View? = null

    open fun createObserver() {}

    abstract fun initView()
    abstract fun initData()
    abstract fun dismissLoading()

    /**
     * Receives the values posted to the ViewModel's showDialog event.
     */
    abstract fun showError(errorMessage: String?)

    /**
     * Each call forces fontScale to 1 and applies it with updateConfiguration, so sp text ignores
     * the system font size; final, so subclasses cannot undo it.
     */
    final override fun getResources(): Resources = super.getResources().apply {
        configuration.fontScale = 1f
        updateConfiguration(configuration, displayMetrics)
    }

}
