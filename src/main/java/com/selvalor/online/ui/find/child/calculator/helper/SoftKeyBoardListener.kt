/*
 * Attaches a global layout listener to an activity's decor view and ties its teardown to a
 * lifecycle. The first constructor argument supplies the window and the finishing or destroyed
 * check. The second becomes the activity field, and this observer is added to that field's
 * lifecycle. When onDestroy fires, destroyed is set to true, the listener is removed from the view
 * tree, the references are dropped and all pending main-thread messages are cancelled.
 */
package com.selvalor.online.ui.find.child.calculator.helper

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.calculator.FinancialKeyBoardCallback
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import ui.keyboard.SoftKeyBoardGlobalListener

/**
 * [Android] 监听软键盘高度变化
 */
class SoftKeyBoardListener(activity: CalculatorFinancialActivity, owner: CalculatorFinancialActivity) : DefaultLifecycleObserver {

    /**
     * Holds the second constructor argument, while the init block reads the first one, so the two
     * may be different activities.
     */
    val activity: CalculatorFinancialActivity = owner
    /**
     * Bound to the main looper; onDestroy clears every callback and message queued on it.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    var keyboardHeight = 0
    @JvmField
    var listener: FinancialKeyBoardCallback? = null

    /**
     * activity 是否销毁
     */
    @JvmField
    var destroyed: Boolean = false

    //获取 activity 的根视图
    @JvmField
    var decorView: View? = null

    //界面全局布局监听
    var layoutListener: SoftKeyBoardGlobalListener? = null

    init {
        // Skips hooking the view tree when the activity is already going away, but the lifecycle
        // observer is still added below in either case.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                decorView = activity.window?.decorView
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The listener is created only after a decor view was obtained, so otherwise
            // layoutListener stays null and onDestroy has nothing to remove.
            decorView?.let { decorView ->
                //创建全局监听 Listener
                layoutListener = SoftKeyBoardGlobalListener(this)
                try {
                    val viewTreeObserver = decorView.viewTreeObserver
                    viewTreeObserver?.let { viewTreeObserver ->
                        //给 Activity 的根视图设置监听
                        layoutListener?.let { layoutListener ->
                            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        //绑定 owner 的生命周期
        this.activity.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroyed = true
        // Removal needs the same decorView and listener instances that were registered, which is
        // why both are kept as fields until now.
        decorView?.let { decorView ->
            //需要移除监听
            layoutListener?.let { layoutListener ->
                try {
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Nulled only after removal, so this observer stops holding the view, the global listener
        // and the callback.
        listener = null
        decorView = null
        layoutListener = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    //监听接口
    interface OnSoftKeyBoardChangeListener

}
