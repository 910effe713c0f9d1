/*
 * Base activity that wraps each subclass layout in a shared root holding a toolbar, a loading
 * indicator with an optional blocking overlay, a multi-state view, a network warning bar and a
 * slide-down notice bar. In onCreate the shared root becomes the content view and the layout from
 * setLayoutId is inflated into its container. Only then does initView run, so subclasses find both
 * view trees in place. onCreate also registers a connectivity receiver, optional EventBus delivery
 * and an ActivityStack entry, and onDestroy undoes each of these. Popups for messages, login
 * timeout, security password and connection monitoring are built from PopupConfig settings, and
 * the launch helpers record page views and whether a BaseActivity is being started.
 */
package com.selvalor.online.base.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.mvp.IBaseView
import com.selvalor.online.databinding.ActivityBaseBinding
import com.selvalor.online.receiver.NetworkConnectChangedReceiver
import com.selvalor.online.ui.find.child.community.ShareOrderActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.AppLockActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.lifecycle.ActivityLifecycleAble
import com.selvalor.online.widget.dialog.SecurityPasswordDialog
import com.selvalor.online.widget.popup.MonitoringPopup
import com.selvalor.online.widget.popup.SinglePopup
import com.selvalor.online.widget.popup.SinglePopupListener
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.LazyDimens
import com.gyf.immersionbar.ImmersionBar
import com.kennyc.view.MultiStateView
import com.lib.views.dialog.SpecialEditText
import com.lxj.xpopup.core.BasePopupView
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.PopupConfig
import app.animation.ViewAnimator
import app.analytics.NamedValue
import app.callback.CallbackDispatcher
import app.events.EventBusUtils
import app.ui2.StatusBarUtils
import app.util.view.ViewExtensions
import app.listener.ViewClickListener
import com.selvalor.online.utils.ResourceUtils
/**
 * activity 基类
 */
abstract class BaseActivity : SupportActivity(), IBaseView, ActivityLifecycleAble {

    private var mActionBar: ActionBar? = null
    /**
     * Set on ACTION_MOVE and cleared on ACTION_DOWN, so dispatchTouchEvent treats only an
     * ACTION_UP with no move since the last down as a tap.
     */
    private var flagMove = false
    private var immersionBar: ImmersionBar? = null
    /**
     * Registered in onCreate, then unregistered and set to null in onDestroy.
     */
    private var mNetworkConnectChangedReceiver: NetworkConnectChangedReceiver? = null
    /**
     * Becomes true once a connected state has been reported through updateNetworkState or
     * setPowerWifiGone; until then setWifiGone does nothing.
     */
    private var isNetWork = false
    @JvmField protected var dialogLoginTimeOut: BasePopupView? = null
    protected var securityPasswordDialog: SecurityPasswordDialog? = null
    /**
     * Time in ms of the last login popup shown; showLoginDialog drops calls made within 500 ms of
     * it.
     */
    private var lastShowLoginDialogTime = 0L
    /**
     * Handler and runnable of the timer posted by showNotice; both must be non-null for
     * dismissNotice and onDestroy to cancel it.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    /**
     * Callback from the latest showNotice call, read through getCallBack in the companion.
     */
    private var mCallBack: NoticeCallBack? = null

    /**
     * Makes a subclass toolbar the support action bar, with no title and a back arrow; its
     * navigation click goes to ActivityClickListener with code 1. A null toolbar changes nothing.
     * onConfigurationChanged calls only the no-argument setToolbar, so after a configuration
     * change the built-in toolbar becomes the action bar again.
     */
    open fun setToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            //给左上角图标的左边加上一个返回的图标
            mActionBar = supportActionBar
            if (mActionBar != null) {
                mActionBar?.setDisplayShowTitleEnabled(false)
                mActionBar?.setDisplayHomeAsUpEnabled(true)
                mActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_black)
            }
            toolbar.setNavigationOnClickListener(ActivityClickListener(this, 1))
        }
    }

    /**
     * One BehaviorSubject for the activity's whole life; it hands its latest item to each new
     * subscriber. The final override below always returns this same instance.
     */
    private val mLifecycleSubject = io.reactivex.subjects.BehaviorSubject.create<Any>()

    final override fun provideLifecycleSubject(): io.reactivex.subjects.Subject<Any> {
        return mLifecycleSubject
    }

    private var mBinding: ActivityBaseBinding? = null

    /**
     * Inflates the shared root with no parent on first access and returns that same instance
     * afterwards, so onCreate's setContentView and every helper act on one tree.
     */
    private val binding: ActivityBaseBinding?
        get() {
            if (mBinding == null) {
                mBinding = ActivityBaseBinding.inflate(layoutInflater,null,false)
            }
            return mBinding
        }

    /**
     * False after a disconnect report and true after a connect report; read through isLoadSuccess
     * in the companion.
     */
    private var isLoadSuccess = false

    /**
     * The subclass layout inflated from setLayoutId in onCreate; null before that.
     */
    protected var mContainerView: View? = null

    override fun act(): AppCompatActivity {
        return this
    }

    open fun context(): Context {
        return this
    }

    open fun fragment(): Fragment? {
        return null
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Hides both the indicator and the blocking overlay that showLoading(true) may have shown.
     */
    override fun dismissLoading() {
        binding?.apply {
            aviBaseActivity?.smoothToHide()
            block?.visibility = View.GONE
        }
    }

    /**
     * View.isShown is true only when the view and every ancestor are visible and attached; a
     * missing view counts as not showing.
     */
    open fun isLoadingShowing(): Boolean {
        val isShow = binding?.aviBaseActivity?.isShown
        return isShow != null && isShow
    }

    /**
     * MyApplication is told about the finish before the framework finish runs.
     */
    override fun finish() {
        MyApplication.onActivityFinish(this)
        super.finish()
    }

    /**
     * Runs on every resources lookup. On the main thread it first gives AutoSize a screen width
     * from LazyDimens.getHeight and a height from LazyDimens.getWidth, as written, then applies
     * AutoSize's global density conversion; other threads skip this step.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeConfig.getInstance().setScreenWidth(LazyDimens.getHeight())
                .setScreenHeight(LazyDimens.getWidth())
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }

        //改变字体大小
        try {
            currentFontScale = null
            if (resources.configuration != null) {
                currentFontScale = resources.configuration.fontScale //获取当前字体大小
            }
            if (CommonHelper.POPUP_ALPHA != null) {
                if (currentFontScale != null && currentFontScale != 1f) {
                    CommonHelper.POPUP_ALPHA = currentFontScale
                }
            } else {
                CommonHelper.POPUP_ALPHA = currentFontScale
            }
            if (CommonHelper.POPUP_ALPHA != 1f) {
                val newConfig = Configuration()
                newConfig.setToDefaults() // 设置默认
                resources.updateConfiguration(newConfig, resources.displayMetrics)
            }
        } catch (e: Exception) {
        }
        return resources
    }

    /**
     * Font scale read by the latest getResources call; null before the first call or when no
     * configuration was present.
     */
    var currentFontScale: Float? = null

    open fun setToolBarColor(color: Int) {
        binding?.apply {
            toolBar.setBackgroundColor(color)
        }
    }

    /**
     * Removes the title and back arrow from the action bar but leaves the toolbar view visible;
     * hideToolBar hides the view itself. Does nothing before an action bar has been set.
     */
    open fun setToolBarGone() {
        if (mActionBar != null) {
            mActionBar!!.setDisplayShowTitleEnabled(false)
            mActionBar!!.setDisplayHomeAsUpEnabled(false)
            mActionBar!!.setHomeAsUpIndicator(null)
        }
    }

    /**
     * Forwards only after a connected state has been seen, so disconnect reports that arrive
     * before the first connection leave the warning bar as it is.
     */
    open fun setWifiGone(isConnected: Boolean) {
        if (isNetWork) {
            setPowerWifiGone(isConnected)
        }
    }

    /**
     * On disconnect, shows the warning bar with the network_warning_socket text. On connect, hides
     * it, and if the popup from showMonitoringPopup is still showing, reports the reconnect to it
     * and drops the reference so the next showMonitoringPopup builds a new one.
     */
    open fun setPowerWifiGone(isConnected: Boolean) {
        binding?.apply {
            if (!isConnected) {
                isLoadSuccess = false
                llWifi.setVisibility(View.VISIBLE)
                networkWarning.text = ResourceUtils.getString(R.string.network_warning_socket)
            } else {
                isNetWork = true
                llWifi.setVisibility(View.GONE)
                isLoadSuccess = true
                if (mMonitoringPopup != null && mMonitoringPopup!!.isShow()) {
                    mMonitoringPopup!!.showReconnectSuccess()
                    mMonitoringPopup = null
                }
            }
        }

    }

    open fun setRootViewBackGround(@ColorInt color: Int){
        binding?.apply {
            rootLayout.setBackgroundColor(color)
        }
    }

    /**
     * Gives subclasses the shared multi-state view so they can switch its state.
     */
    open fun getMsv(): MultiStateView?{
        return binding?.msv
    }

    open fun onErrorClick() {}

    interface NoticeCallBack {
        fun onNoticeClick()
    }

    /**
     * Dismisses only a dialog that exists and is showing; the reference is kept.
     */
    open fun powerDismissSecurityDialog(){
        if (securityPasswordDialog != null && securityPasswordDialog!!.isShowing) {
            securityPasswordDialog!!.dismiss()
        }
    }

    /**
     * 设置安全密码 安全窗口
     */
    open fun setSecurityWindow(isSecurity: Boolean) {
        try {
            // Runs only when the is_security_window_bd string parses as true, with true as the
            // fallback; otherwise the window flags are left alone. FLAG_SECURE keeps the window
            // out of screenshots and non-secure displays. Any exception is ignored.
            if (ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.is_security_window_bd), true)) {
                if (isSecurity) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                    return
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied before super.onCreate. getParams runs next, so subclasses read
        // intent extras before any view exists.
        StatusBarUtils.applyEdgeToEdge(window, resources)
        super.onCreate(savedInstanceState)
        getParams(intent.extras)
        // onDestroy checks regEvent again to unregister, so an override must return the same value
        // for the activity's whole life.
        if (regEvent()) {
            EventBusUtils.register(this)
        }
        io.reactivex.internal.observers.ValueFormatUtils.logI("当前Activity:" + javaClass.simpleName)
        //添加这个Activity到栈中
        ActivityStack.activities.add(this)
        //子类可不必初始化状态栏
        if (immersionBarEnable()) {
            // Created only when immersionBarEnable is true; setImmersionBar needs it to be
            // non-null.
            immersionBar = ImmersionBar.with(this)
        }
        // The shared root must be the content view first so findViewById can reach its container;
        // the subclass layout is then inflated with no parent and added at match-parent size.
        setContentView(binding?.rootLayout)
        mContainerView = View.inflate(this, setLayoutId(), null)
        findViewById<FrameLayout>(R.id.container).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(mContainerView)
        }

        //统一初始化loading界面
        binding?.msv?.apply {
            //无网络、重新加载按钮
            val callback = ActivityCallback(this@BaseActivity, 0)
            // Both state views share one ActivityCallback and carry different codes, 2-view with 0
            // and 1-view with 1, through ViewClickListener. When getView returns null, no listener
            // is set.
            getView(2)?.setOnClickListener(ViewClickListener(callback, 0))
            getView(1)?.setOnClickListener(ViewClickListener(callback, 1))
        }

        // By default the root's window insets go to CallbackDispatcher with code 20; subclasses
        // can return false from enableSetupRootWindowInsets to handle insets themselves.
        if (enableSetupRootWindowInsets(binding?.rootLayout!!)){
            ViewCompat.setOnApplyWindowInsetsListener(binding?.rootLayout!!, CallbackDispatcher(20))
        }

        // Called after the layout is attached and before the network receiver is registered, so no
        // network report can reach this activity before the subclass views exist.
        initView()
        //定义intentFilter
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        mNetworkConnectChangedReceiver = NetworkConnectChangedReceiver()
        // The listener is attached right after registration, in the same main-thread call.
        registerReceiver(mNetworkConnectChangedReceiver, filter)
        mNetworkConnectChangedReceiver!!.listener = ActivityCallback(this@BaseActivity, 1)
        binding?.llWifi?.setOnClickListener(ActivityClickListener(this, 0))
        initLanguageText()
        // Cleared last, once this BaseActivity is fully set up; markActivityStarting sets it again
        // when a launch targets a BaseActivity subclass.
        isAnyActivityStarting = false
    }

    open fun enableSetupRootWindowInsets(rootView: View) = true

    /**
     * 有EventBus事件
     */
    open fun regEvent(): Boolean {
        // By default only ShareOrderActivity gets EventBus events; other subclasses must override
        // this to receive receiveEvent calls.
        return this is ShareOrderActivity
    }

    /**
     * Delivered on the main thread; a null event is dropped and any other goes to receiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(messageEvent: NamedValue?) {
        if (messageEvent == null) return
        receiveEvent(messageEvent)
    }

    open fun receiveEvent(messageEvent: NamedValue) {}

    open fun receiveStickyEvent(messageEvent: NamedValue) {}

    override fun onError403() {
        ViewExtensions.throttleFirst(403, 1500L, true, LoginTimeoutAction(this))
    }

    /**
     * 页面未结束时返回内容布局
     */
    /** The same, for callers that read it as a property. */
    val contentView: View? @JvmName("contentViewOrNull") get() = getContentView()

    open fun getContentView(): View? {
        // Returns null once the activity is finishing or destroyed, so late callbacks do not reach
        // a layout that is going away.
        return if (isFinishing || isDestroyed) {
            null
        } else mContainerView
    }

    /**
     * 初始化 intent 参数
     * @param extras Bundle
     */
    open fun getParams(extras: Bundle?) {}

    /**
     * Tears down what onCreate and showNotice set up: the security dialog, the network receiver,
     * EventBus, the pending notice timer and the ActivityStack entry. The receiver is set to null
     * so it is unregistered at most once.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (securityPasswordDialog != null) {
            securityPasswordDialog!!.dismiss()
        }
        if (mNetworkConnectChangedReceiver != null) {
            unregisterReceiver(mNetworkConnectChangedReceiver)
            mNetworkConnectChangedReceiver = null
        }
        if (regEvent()) {
            EventBusUtils.unregister(this)
        }
        if (mHandler != null && mRunnable != null) {
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        ActivityStack.activities.remove(this)
    }

    override fun onStop() {
        super.onStop()
        // AutoSize stops adapting this activity while it is stopped and restarts on onRestart.
        AutoSizeConfig.getInstance().stop(this)
    }

    override fun onRestart() {
        super.onRestart()
        AutoSizeConfig.getInstance().restart()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Makes the built-in toolbar the action bar again, with its back arrow, after the
        // configuration changes.
        setToolbar()
    }

    /**
     * 显示错误信息
     *
     * @param message String
     */
    open fun showToast(message: String) {
        CommonUtils.showToast(message)
    }


    /**
     * Starts cls with a plain intent and marks the launch; unlike the other cls-based overloads,
     * this one makes no DataReportHelper.logPageView call.
     */
    open fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
        markActivityStarting(cls)
    }

    open fun startActivity(cls: Class<*>, intent: Intent) {
        // Sets the component on the caller's own Intent, so that object now targets cls; extras
        // and flags already on it are kept.
        intent.setClass(this, cls)
        startActivity(intent)
        DataReportHelper.logPageView(this, cls, null)
        markActivityStarting(cls)
    }

    /**
     * A null bundle starts cls with no extras and is passed as null to the page-view report.
     */
    open fun startActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        DataReportHelper.logPageView(this, cls, bundle)
        markActivityStarting(cls)
    }

    /**
     * With the Kotlin default, this becomes startActivity(cls, null).
     */
    fun launchActivity(cls: Class<*>, bundle: Bundle? = null) = startActivity(cls, bundle)

    open fun startActivityForResult(
        cls: Class<*>,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
        DataReportHelper.logPageView(this, cls, bundle)
        markActivityStarting(cls)
    }

    open fun startActivityForResult(cls: Class<*>, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this, cls)
        startActivityForResult(intent, requestCode)
        DataReportHelper.logPageView(this, cls, null)
        markActivityStarting(cls)
    }

    /**
     * Passes straight to the framework startActivityForResult, with no page-view report and no
     * launch mark.
     */
    override fun startActivityForResultExt(intent: Intent,requestCode: Int) = startActivityForResult(intent,requestCode)

    open fun startActivityLockLogin(cls: Class<*>) {
        // When logged out, the login screen starts instead, and this method does not start cls
        // afterwards.
        if (UserHelper.isLoggedIn()) {
            startActivity(cls)
            return
        }
        startActivity(LoginHomeActivity::class.java)
    }


    /**
     * Shows only the indicator. The overlay that blocks input appears only through
     * showLoading(true), and dismissLoading hides both.
     */
    open fun showLoading() {
        binding?.apply {
            aviBaseActivity?.smoothToShow()
        }
    }

    open fun showLoading(isBlock: Boolean) {
        binding?.apply {
            aviBaseActivity?.smoothToShow()
            // With isBlock false, an overlay left visible by an earlier call stays visible.
            if (isBlock && block!=null){
                block.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both branches build the same PopupConfig except for dismissal: isNegative true lets a back
     * press or an outside tap close the popup, and false leaves closing to the popup's own
     * actions. Each call builds and shows a new SinglePopup.
     */
    override fun showDialog(message: String?, isNegative: Boolean) {
        val builder = PopupConfig()
        if (isNegative) {
            builder.isDismissOnBackPressed = true
            builder.isDismissOnTouchOutside = true
            builder.autoDismiss = true
            builder.atView = null
            builder.watchView = null
            builder.hasBlurBg = false
            builder.isMoveUpToKeyboard = true
            builder.popupCallback = null
            builder.navigationBarColor = Int.MIN_VALUE
            builder.isCenterHorizontal = false
            builder.hasStatusBar = true
            builder.isLightStatusBar = false
            builder.isViewMode = false
            builder.keepScreenOn = false
            val popupView = SinglePopup(this, message)
            popupView.popupInfo = builder
            popupView.show()
        }else{
            builder.autoDismiss = true
            builder.atView = null
            builder.watchView = null
            builder.hasBlurBg = false
            builder.isMoveUpToKeyboard = true
            builder.popupCallback = null
            builder.navigationBarColor = Int.MIN_VALUE
            builder.isCenterHorizontal = false
            builder.hasStatusBar = true
            builder.isLightStatusBar = false
            builder.isViewMode = false
            builder.keepScreenOn = false
            builder.isDismissOnBackPressed = false
            builder.isDismissOnTouchOutside = false
            val popupView = SinglePopup(this, message)
            popupView.popupInfo = builder
            popupView.show()
        }
    }

    /**
     * Same as showDialog(message, isNegative), but it passes callBack into SinglePopup, null
     * included.
     */
    open fun showDialog(
        message: String?,
        isNegative: Boolean,
        callBack: SinglePopupListener.CallBack?
    ) {
        val builder = PopupConfig()
        if (isNegative) {
            builder.isDismissOnBackPressed = true
            builder.isDismissOnTouchOutside = true
            builder.autoDismiss = true
            builder.atView = null
            builder.watchView = null
            builder.hasBlurBg = false
            builder.isMoveUpToKeyboard = true
            builder.popupCallback = null
            builder.navigationBarColor = Int.MIN_VALUE
            builder.isCenterHorizontal = false
            builder.hasStatusBar = true
            builder.isLightStatusBar = false
            builder.isViewMode = false
            builder.keepScreenOn = false
            val popupView = SinglePopup(this, message, callBack)
            popupView.popupInfo = builder
            popupView.show()
        }else{
            builder.autoDismiss = true
            builder.atView = null
            builder.watchView = null
            builder.hasBlurBg = false
            builder.isMoveUpToKeyboard = true
            builder.popupCallback = null
            builder.navigationBarColor = Int.MIN_VALUE
            builder.isCenterHorizontal = false
            builder.hasStatusBar = true
            builder.isLightStatusBar = false
            builder.isViewMode = false
            builder.keepScreenOn = false
            builder.isDismissOnBackPressed = false
            builder.isDismissOnTouchOutside = false
            val popupView = SinglePopup(this, message, callBack)
            popupView.popupInfo = builder
            popupView.show()
        }
    }

    open fun showLoginDialog(message: String, callBack: SinglePopupListener.CallBack?) {
        // Drops the call while the previous login popup is showing, or within 500 ms of the last
        // show. For example, a second call 300 ms after the first is ignored. The time is stored
        // after show.
        if (dialogLoginTimeOut != null && dialogLoginTimeOut!!.isShow()
            || System.currentTimeMillis() - lastShowLoginDialogTime < 500L) {
            return
        }
        val builder = PopupConfig()
        builder.autoDismiss = true
        builder.atView = null
        builder.watchView = null
        builder.hasBlurBg = false
        builder.isMoveUpToKeyboard = true
        builder.popupCallback = null
        builder.navigationBarColor = Int.MIN_VALUE
        builder.isCenterHorizontal = false
        builder.hasStatusBar = true
        builder.isLightStatusBar = false
        builder.isViewMode = false
        builder.keepScreenOn = false
        builder.isDismissOnBackPressed = false
        builder.isDismissOnTouchOutside = false
        val popupView = SinglePopup(this, message, callBack)
        popupView.popupInfo = builder
        // Stored before show, so dismissLoginDialog and the next call's isShow check reach this
        // popup.
        dialogLoginTimeOut = popupView
        popupView.show()
        lastShowLoginDialogTime = System.currentTimeMillis()
    }

    /**
     * getParentToolbar and getToolBar return the same built-in toolbar, even when a subclass has
     * set its own toolbar as the action bar.
     */
    open fun getParentToolbar(): Toolbar? {
        return binding?.toolBar
    }

    open fun getToolBar(): Toolbar? {
        return binding?.toolBar
    }

    /**
     * The reference is kept; the next showLoginDialog sees that it is not showing and builds a new
     * popup.
     */
    open fun dismissLoginDialog() {
        if (dialogLoginTimeOut != null && dialogLoginTimeOut!!.isShow()) {
            dialogLoginTimeOut!!.dismiss()
        }
    }

    /**
     * Hides the soft keyboard when the user taps outside the focused input. Only an ACTION_UP with
     * no ACTION_MOVE since ACTION_DOWN is checked, and that event then takes the normal Activity
     * dispatch; every other event takes the fallback at the end.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> flagMove = false
            MotionEvent.ACTION_MOVE -> flagMove = true
            MotionEvent.ACTION_UP -> if (!flagMove) {
                val v = currentFocus
                val isEdit = v is EditText
                // A focused EditText, AppCompatEditText or SpecialEditText triggers the check, but
                // clearFocus below runs only when the focused view is an EditText.
                if (isEdit || v is AppCompatEditText || v is SpecialEditText) {
                    val loc = intArrayOf(0, 0)
                    var currentEdit: View?
                    //向上最多查找 5 层父布局中的 SpecialEditText
                    currentEdit = v
                    // Checks the focused view and its parents up to five levels up for a
                    // SpecialEditText, and gives up at i = 6. A parent that is null or not a View
                    // throws, and the search ends with null.
                    for (i in 0..6) {
                        if (i > 5) {
                            currentEdit = null
                            break
                        }
                        if (currentEdit !is SpecialEditText) {
                            try {
                                currentEdit = currentEdit!!.parent as View?
                            } catch (e: Exception) {
                                currentEdit = null
                                break
                            }
                        } else {
                            break
                        }
                    }
                    val view: View?
                    val h: Int
                    val w: Int
                    // Uses the SpecialEditText's bounds when one was found, otherwise the focused
                    // view's, both in window coordinates.
                    if (currentEdit != null) {
                        view = currentEdit
                        view.getLocationInWindow(loc)
                        h = view.height
                        w = view.width
                    } else {
                        v!!.getLocationInWindow(loc)
                        h = v.height
                        w = v.width
                    }
                    //点击位置不在输入框内时收起软键盘
                    if (!(ev.x > loc[0] && ev.x < loc[0] + w && ev.y > loc[1] && ev.y < loc[1] + h)) {
                        if (isEdit) {
                            v!!.clearFocus()
                        }
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.hideSoftInputFromWindow(v!!.windowToken, 0)
                    }
                }
                return super.dispatchTouchEvent(ev)
            }
            else -> {
            }
        }
        // The window's views get the event directly. When none consumes it, onTouchEvent runs and
        // false is returned whatever it returns. Activity.dispatchTouchEvent is not called on this
        // path, so its onUserInteraction step for ACTION_DOWN does not run.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
            false
        }
    }


    /**
     * Each call sets the shared toolbar as the support action bar again, with no title and a back
     * arrow; its navigation click goes to ViewClickDispatcher with code 0.
     */
    open fun setToolbar() {
        binding?.let {
            it.toolBar.also { toolbar ->
                //给左上角图标的左边加上一个返回的图标
                setSupportActionBar(toolbar)
                mActionBar = supportActionBar
                if (mActionBar != null) {
                    mActionBar?.setDisplayShowTitleEnabled(false)
                    mActionBar?.setDisplayHomeAsUpEnabled(true)
                    mActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_black)
                }
                toolbar.setNavigationOnClickListener(ViewClickDispatcher(this, 0))
            }
        }
    }

    open fun setTitle(title: CharSequence?, @ColorInt color: Int) {
        setTitle(title)
        binding?.tvToolbar?.setTextColor(color)
    }

    /**
     * The title goes into the toolbar's own text view, because setToolbar turns the action bar
     * title off. The line under the toolbar is shown, and each call sets the action bar again.
     */
    override fun setTitle(title: CharSequence?) {
        binding?.apply {
            tvToolbar.text = title
            setToolbar()
            viewBase.visibility = View.VISIBLE
        }
    }

    open fun hideToolBar() {
        binding?.toolBar?.visibility = View.GONE
    }

    open fun hideToolBarLine() {
        binding?.viewBase?.visibility = View.GONE
    }


    /**
     * The shorter overloads pass secure as false and null for the callbacks they lack.
     */
    open fun showSecurityDialog(hasClose: Boolean) {
        showSecurityDialog(hasClose, false,null,null)
    }

    open fun showSecurityDialog(hasClose: Boolean, callBack: ((pwd: String) -> Unit)?) {
        showSecurityDialog(hasClose, false,null,callBack)
    }

    open fun showSecurityDialog(hasClose: Boolean, cancelCallBack: (() -> Unit)?,callBack: ((pwd: String) -> Unit)?){
        showSecurityDialog(hasClose, false,cancelCallBack,callBack)
    }

    open fun showSecurityDialog(hasClose: Boolean,secure: Boolean,cancelCallBack: (() -> Unit)?, callBack: ((pwd: String) -> Unit)?) {
        // Any earlier dialog is dismissed before the field is replaced, so only the newest dialog
        // is kept. Callbacks are assigned only when given, and a null leaves the dialog's own
        // default.
        if (securityPasswordDialog != null) {
            securityPasswordDialog!!.dismiss()
        }
        securityPasswordDialog = SecurityPasswordDialog(this,hasClose,secure
        )
        callBack?.let { securityPasswordDialog!!.onConfirm = it }
        cancelCallBack?.let { securityPasswordDialog!!.onCancel = it }
        securityPasswordDialog!!.show()
    }

    open fun checkSecurityPassword() = checkSecurityPassword(false)

    /**
     * 检查安全密码
     */
    open fun checkSecurityPassword(isLaunch: Boolean) {
        //判断安全密码是否打开
        //判断是否在交易操作
        if (ActivityStack.getTopActivity(false) !is AppLockActivity) {
            // Skipped while AppLockActivity is on top, so the lock screen is not started over
            // itself. While SymbolCache.canTradeNow is true, trading is enabled, isEyeOpen is
            // forced false and no lock check happens.
            if (SymbolCache.canTradeNow()) {
                //交易币对中
                SymbolCache.isTradeEnabled = true
                //不过期强行去掉
                AppCacheKeys.isEyeOpen.set(false)
            } else {
                // Without a verified payment password, nothing further happens.
                if (!UserHelper.isPayPwdVerified()) return
                val appLastStopTime = AppCacheKeys.appLastStopTime
                // Threshold in ms: 0 on launch, so any elapsed time locks; otherwise the stored
                // securityInterval.
                val isOpenSecurityPassword: Long = if (isLaunch) 0L else AppCacheKeys.securityInterval.number.toLong()
                // Example: with securityInterval 60000 and the app stopped 90000 ms ago, 90000 >
                // 60000, so securityPasswordIsCheck is reset and AppLockActivity starts; at 30000
                // ms nothing happens. The user must also be logged in and have a payment password
                // set.
                if (UserHelper.isLoggedIn() && UserHelper.isSetPayPwd() && System.currentTimeMillis() - appLastStopTime.number.toLong() > isOpenSecurityPassword) {
                    AppCacheKeys.securityPasswordIsCheck.set(false)
                    startActivity(AppLockActivity::class.java)
                    io.reactivex.internal.observers.ValueFormatUtils.logE("startActivity to Security")
                }
            }
        }
    }

    /**
     * 是否是沉浸式状态栏
     *
     * @return Boolean
     */
    open fun immersionBarEnable(): Boolean {
        return false
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setImmersionBar(
        transparentStatusBar: Boolean,
        darkFonts: Boolean,
        view: View?
    ) {
        // Requires immersionBarEnable to return true, since immersionBar is created only then;
        // otherwise this throws. The first flag sets dark status-bar fonts. The second picks a
        // transparent navigation bar when true and a white one when false. reset clears earlier
        // settings before init applies the new ones.
        val immersionBar = this.immersionBar!!
        immersionBar.reset()
        immersionBar.titleBar(view)
        immersionBar.statusBarDarkFont(transparentStatusBar)
        if (darkFonts) {
            immersionBar.transparentNavigationBar()
        } else {
            immersionBar.navigationBarColorInt(ContextCompat.getColor(this, R.color.white))
        }
        immersionBar.init()
    }

    /**
     * 初始化语言文字
     */
    open fun initLanguageText() {}

    abstract fun initView()

    abstract fun setLayoutId(): Int


    /**
     * Holds one listener, so setting a new one replaces the old. onActivityResult forwards every
     * result to it after super.
     */
    private var onActivityResultListener: PreferenceManager.OnActivityResultListener? = null

    override fun setOnActivityResultListener(onActivityResultListener: PreferenceManager.OnActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener
    }

    override fun clearOnActivityResultListener() {
        onActivityResultListener = null
    }


    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        // 启动目标 Activity 前标记其是否为 BaseActivity 子类，在 onCreate 中重置
        @JvmField var isAnyActivityStarting = false

        /**
         * Example: a class that extends BaseActivity sets the flag, while any other activity class
         * leaves it as it was.
         */
        @JvmStatic
        fun markActivityStarting(cls: Class<*>) {
            if (BaseActivity::class.java.isAssignableFrom(cls)) {
                isAnyActivityStarting = true
            }
        }

        @JvmStatic
        fun showMonitoringPopup(activity: BaseActivity) {
            // Keeps at most one monitoring popup per activity: a call while the current one passes
            // isShow() does nothing.
            if (activity.mMonitoringPopup != null && activity.mMonitoringPopup!!.isShow()) {
                return
            }
            // Stored on the activity before show, so setPowerWifiGone can report a reconnect to it
            // and later calls can check isShow.
            val popup = MonitoringPopup(activity, "", MonitoringCallback(activity))
            activity.mMonitoringPopup = popup
            popup.popupInfo = PopupConfig().apply {
                autoDismiss = true
                atView = null
                watchView = null
                hasBlurBg = false
                isMoveUpToKeyboard = true
                popupCallback = null
                navigationBarColor = Int.MIN_VALUE
                isCenterHorizontal = false
                hasStatusBar = true
                isLightStatusBar = false
                isViewMode = false
                keepScreenOn = false
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
            }
            popup.show()
        }

        @JvmStatic
        fun dismissNotice(activity: BaseActivity) {
            // Shrinks the notice bar from 37 dp to 0 over 200 ms and cancels the timer posted by
            // showNotice.
            activity.binding?.apply {
                ViewAnimator(llNotice, 200L)
                    .animateHeight(DensityUtils.dp2px(37f),0)
                    .start()
            }
            if (activity.mHandler != null && activity.mRunnable != null) {
                activity.mHandler!!.removeCallbacks(activity.mRunnable!!)
            }
        }

        @JvmStatic
        fun updateNetworkState(activity: BaseActivity, isConnected: Boolean) {
            // Unlike setPowerWifiGone, this sets isNetWork on both outcomes, shows the
            // network_warning_click text and leaves any monitoring popup alone.
            activity.isNetWork = isConnected
            activity.binding?.apply {
                if (isConnected){
                    activity.isLoadSuccess = true
                    llWifi.visibility = View.GONE
                }else{
                    activity.isLoadSuccess = false
                    llWifi.visibility = View.VISIBLE
                    networkWarning.text = ResourceUtils.getString(R.string.network_warning_click)
                }
            }
        }
        @JvmStatic
        fun isLoadSuccess(activity: BaseActivity): Boolean = activity.isLoadSuccess

        @JvmStatic
        fun getCallBack(activity: BaseActivity): NoticeCallBack? = activity.mCallBack

        @JvmStatic
        fun getMonitoringPopup(activity: BaseActivity): MonitoringPopup? = activity.mMonitoringPopup

        @JvmStatic
        fun clearMonitoringPopup(activity: BaseActivity) {
            activity.mMonitoringPopup = null
        }
    }

    /**
     * Each call replaces the callback and text and slides the bar open from 0 to 37 dp over 200
     * ms. It then cancels any earlier timer and posts ActivityRunnable with code 0 after 3500 ms,
     * so a second notice 2 s after the first starts the 3500 ms count again. Handler() binds to
     * the calling thread's looper, so this must run on a looper thread such as the main one.
     */
    open fun showNotice(message: String, callBack: NoticeCallBack?) {
        binding?.also {
            val notice = it.llNotice
            mCallBack = callBack
            it.tvNotice.text = message
            notice.visibility = View.VISIBLE
            notice.setOnClickListener(DialogClickListener(this))
            ViewAnimator(notice, 200L)
                .animateHeight(0, DensityUtils.dp2px(37f))
                .start()
            if (mHandler != null && mRunnable != null) {
                mHandler!!.removeCallbacks(mRunnable!!)
            }
            mHandler = Handler()
            mRunnable = ActivityRunnable(this@BaseActivity, 0)
            mHandler!!.postDelayed(mRunnable!!, 3500L)
        }
    }

    /**
     * Popup last shown by showMonitoringPopup; cleared on reconnect in setPowerWifiGone or by
     * clearMonitoringPopup.
     */
    private var mMonitoringPopup: MonitoringPopup? = null

}
