/*
 * Base screen that sets the content view, styles the status and navigation bars, then runs the
 * subclass hooks in a fixed order and registers itself with AppManager. It passes permission
 * results and activity results each to one listener that can be replaced. It tracks whether the
 * screen is stopped, and it resets the resource configuration to defaults on every getResources
 * call. A tap without dragging that lands outside the focused text field clears that field's focus
 * and hides the keyboard; a ChatSpecialEditText ancestor widens the area that counts as inside.
 */
package com.lib.turms.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.lib.turms.R
import com.lib.turms.ktUtil.isNightMode
import com.lib.turms.ui.util.AppManager
import com.lib.turms.ui.view.ChatSpecialEditText

abstract class BaseActivity : AppCompatActivity() {
    /**
     * 获取页面布局文件
     * @return
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化Data
     */
    abstract fun initData()

    /**
     * Stays null when isImmersionBarEnabled returns false, and then setImmersionBar does nothing.
     */
    var mImmersionBar: ImmersionBar? = null

    /**
     * Only one listener is held; setOnActivityResultListener replaces it and
     * clearOnActivityResultListener sets it back to null.
     */
    internal var onActivityResultListener: OnActivityResultListener? = null

    /**
     * Set by any MOVE between DOWN and UP, so a drag never hides the keyboard.
     */
    private var flagMove = false

    /**
     * True from onStop until the next onStart or onRestart.
     */
    var isOnStop = false
        private set

    open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    open fun isNavigationBarTrans(): Boolean {
        return false
    }

    /**
     * A non-null view returned here takes the place of getLayoutId.
     */
    open fun initViewBind(): View? {
        return null
    }

    /**
     * 初始参数
     */
    open fun initCreateBundle(savedInstanceState: Bundle?) {}

    open fun isTitleDarkFont(): Boolean {
        return true
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first so that findViewById(R.id.toolbar) can find the
        // toolbar; a layout without one passes null.
        val view = initViewBind()
        if (view != null) {
            setContentView(view)
        } else {
            setContentView(getLayoutId())
        }
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this)
            // In night mode the font flag is inverted, so a subclass asking for dark status bar
            // text gets light text.
            if (isNightMode()) {
                setImmersionBar(
                    !isTitleDarkFont(),
                    isNavigationBarTrans(),
                    findViewById(R.id.toolbar)
                )
            } else {
                setImmersionBar(isTitleDarkFont(), isNavigationBarTrans(), findViewById(R.id.toolbar))
            }
        }
        // Runs after the content view and bar setup, and before initView and initData, so both can
        // use what it reads from the bundle.
        initCreateBundle(savedInstanceState)
        initView()
        initData()
        //添加Activity到堆栈
        AppManager.addActivity(this)
    }

    open fun setImmersionBar(
        titleDark: Boolean,
        naviTrans: Boolean,
        view: View? = null
    ) {
        mImmersionBar?.apply {
            // Clears earlier settings so that repeated calls do not stack, and init then applies
            // the new ones.
            reset()
            titleBar(view)
            //状态栏文字颜色
            statusBarDarkFont(titleDark)
            //导航栏颜色
            if (naviTrans) {
                transparentNavigationBar()
            } else {
                val argb = ContextCompat.getColor(this@BaseActivity, R.color.chat_bgDefault)
                navigationBarColorInt(argb)
            }
            init()
        }
    }

    open fun enableAutoHideKeyBoard() = true

    fun setOnRequestPermissionsResultListener(listener: OnRequestPermissionsResultListener?) {
        onRequestPermissionsResultListener = listener
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after super; setOnRequestPermissionsResultListener replaces the single listener.
        onRequestPermissionsResultListener?.onResult(requestCode, permissions, grantResults)
    }

    fun setOnActivityResultListener(onActivityResultListener: OnActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener
    }

    private var onRequestPermissionsResultListener: OnRequestPermissionsResultListener? = null

    fun clearOnActivityResultListener() {
        onActivityResultListener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        //移除Activity到栈
        AppManager.removeActivity(this)
    }

    @CallSuper
    override fun onRestart() {
        super.onRestart()
        isOnStop = false
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        isOnStop = false
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // setToDefaults resets values such as font scale to their defaults, so every call replaces
        // the system settings before the resources are returned.
        val config = Configuration()
        config.setToDefaults()
        //重置为默认配置
        res.updateConfiguration(config, res.displayMetrics)
        return super.getResources()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation always closes this screen before the default handling runs.
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change in night mode recreates the screen; other configuration changes keep the
        // current instance.
        if (newConfig.isNightMode() != isNightMode()) {
            recreate()
        }
    }

    /**
     * 隐藏输入法
     */
    fun hideInputMethod(v: View?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(v?.windowToken, 0)
    }


    /**
     * 判断点击的是软键盘以外的区域
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused text field can trigger hiding; any other view, or no focus at all,
        // returns false.
        if (v != null && v.isEditText()) {
            val leftTop = intArrayOf(0, 0)
            // If a ChatSpecialEditText is found within 5 levels, its bounds are used. For example,
            // bounds at left 0, top 200, width 100 and height 80 give right 100 and bottom 280, so
            // a tap at y 300 counts as outside. The comparisons are strict, so a tap exactly on an
            // edge also counts as outside.
            val parent = findSpecialEditTextParent(v, 5)
            val height: Int
            val width: Int
            if (parent != null) {
                parent.getLocationInWindow(leftTop)
                height = parent.height
                width = parent.width
            } else {
                v.getLocationInWindow(leftTop)
                height = v.height
                width = v.width
            }
            val left = leftTop[0]
            val top = leftTop[1]
            val right = left + width
            val bottom = top + height
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false

    }

    //向上查找父View的数目
    /*
    * @param maxTimes 查找父View的数目
    * */
    private fun findSpecialEditTextParent(initialView: View, maxTimes: Int): View? {
        // The start view is checked first, then one parent per step; it gives up after maxTimes
        // steps or at a parent that is not a View.
        var times = 0
        if (maxTimes >= 0) {
            var view: View = initialView
            while (view !is ChatSpecialEditText) {
                if (times == maxTimes) {
                    return null
                }
                val vp = view.parent
                if (vp is View) {
                    view = vp
                } else {
                    return null
                }
                times++

            }
            return view
        } else {
            return null
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableAutoHideKeyBoard()) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> flagMove = false
                MotionEvent.ACTION_MOVE -> flagMove = true
                // A tap without movement may hide the keyboard, then returns through normal
                // dispatch and skips the path below.
                MotionEvent.ACTION_UP -> if (!flagMove) {
                    val v = currentFocus
                    if (isShouldHideInput(v, ev)) {
                        clearEditTextFocus(v)
                        hideInputMethod(v)
                    }
                    return super.dispatchTouchEvent(ev)
                }
            }
            // Every other event goes straight to the window; an exception there counts as not
            // handled, so onTouchEvent gets it.
            var handled = false
            try {
                handled = window.superDispatchTouchEvent(ev)
            } catch (e: Exception) {
                //分发异常时交由onTouchEvent处理
            }
            return handled || onTouchEvent(ev)
        } else {
            return super.dispatchTouchEvent(ev)
        }

    }

    /**
     * 寻找失去焦点
     */
    private fun clearEditTextFocus(view: View?) {
        if (view != null) {
            // Only EditText instances lose focus here.
            if (view is EditText) {
                view.clearFocus()
            }
        }
    }

    /**
     * Open so that subclasses can change which views count as text fields for auto-hide.
     */
    open fun View.isEditText(): Boolean {
        return (this is EditText) || (this is AppCompatEditText) || (this is ChatSpecialEditText)
    }
}
