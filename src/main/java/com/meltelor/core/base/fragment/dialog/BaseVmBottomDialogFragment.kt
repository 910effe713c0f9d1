/*
 * Base bottom-sheet dialog fragment with the same setup as the plain fragment base. It injects
 * routed fields, hands non-empty arguments to handleArguments, and obtains its ViewModel in
 * onViewCreated, sending loading events to showError and dismissLoading. A delayed post clears
 * pendingLoad after resume. On each start it makes the dialog cancelable by an outside touch and
 * takes the sheet's BottomSheetBehavior. It opens the sheet fully expanded and hideable, skips the
 * collapsed state and attaches one slide callback. Dismissal runs dismissCallback before the base
 * class's own handling.
 */
package com.meltelor.core.base.fragment.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog.BottomSheetSlideCallback
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.ext.getVmClazz
import com.meltelor.module_security.ui.bankcard.ValueSupplier
import com.meltelor.module_settings.ui.ProjectToolsActivity
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.therouter.TheRouter
import livedata.observeInFragment

/**
 * <pre>
 *     DialogFragment 基类
 *

 * </pre>
 */
abstract class BaseVmBottomDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {
    lateinit var mViewModel: VM
    /**
     * Set in onStart only when the sheet container is found; reading it before then, or when the
     * container is absent, throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    var bankCardHandler: ValueSupplier? = null

    /** 关闭回调 */
    var dismissCallback: (DialogInterface) -> Unit = {}


        private val handler = Handler()
        /**
         * One instance for the fragment's life, so removing it before adding in onStart leaves
         * exactly one registration across repeated starts.
         */
        private val sheetCallback = BottomSheetSlideCallback()
        var pendingLoad = true

        /** 子类可覆盖自定义延迟时间 */
        open val loadDelay: Long get() = 100L

        final override fun onAttach(context: Context) {
            super.onAttach(context)
            (context as AppCompatActivity)
        }

        /**
         * Final, so subclasses take arguments only through handleArguments; an empty bundle is
         * skipped like a null one.
         */
        final override fun onCreate(savedInstanceState: Bundle?) {
            TheRouter.inject(this)
            super.onCreate(savedInstanceState)
            val args = arguments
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

    override fun onDestroyView() {
        if (bankCardHandler != null) {
            ProjectToolsActivity.toolsState
        }
        // Pending posts are dropped when the view goes, here at onDestroyView rather than
        // onDestroy as in the plain fragment base.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** 最终 onDismiss，统一回调 */
    final override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismiss handling; the default callback does nothing.
        dismissCallback(dialog)
        super.onDismiss(dialog)
    }

        final override fun onResume() {
            super.onResume()
            // As in the plain fragment base, the state still reads STARTED inside onResume, and
            // pendingLoad limits this to one post per view after the delay passes.
            if (lifecycle.currentState == Lifecycle.State.STARTED && pendingLoad) {
                handler.postDelayed({
                    pendingLoad = false
                }, loadDelay)
            }
        }

        final override fun onStart() {
            super.onStart()
            val dialog = dialog
            if (dialog != null) {
                //设置可以点击空白处取消
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                //获取设计就绪的bottomSheet
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    //获取行为
                    behavior = BottomSheetBehavior.from(bottomSheet)
                    //设置可拖动
                    behavior.setHideable(true)
                    //初始化设置关闭跳过
                    behavior.setSkipCollapsed(true)

                    // Expanded start plus skipCollapsed and hideable means the sheet opens at full
                    // height and a drag down hides it instead of stopping at the peek height.
                    behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    //设置滑动监听器
                    behavior.removeBottomSheetCallback(sheetCallback)
                    behavior.addBottomSheetCallback(sheetCallback)
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            pendingLoad = true
            // Created before the observers are added, so a subclass that calls super.onViewCreated
            // first can use it afterwards.
            mViewModel = ViewModelProvider(this)[getVmClazz(this)]
            mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
                showError(it)
            })
            //关闭对话框
            mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
                dismissLoading()
            })
        }


        abstract fun showError(errorMessage: String?)

        abstract fun dismissLoading()

    }
