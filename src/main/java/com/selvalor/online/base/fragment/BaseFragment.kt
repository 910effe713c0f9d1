/*
 * Builds every screen's view inside a shared base layout and gives subclasses fixed hooks, plus
 * loading, dialog, navigation and analytics helpers. onCreateView inflates that base layout and
 * adds the subclass layout (from setLayoutId) into its container. It then calls
 * initContentViewBinding, initView and initLanguageText in that order, and onViewCreated follows
 * with initViewToViewCreated. Loading and multi-state calls go through a lazily bound
 * FragmentBaseBinding, so they do nothing until a view exists. Result listeners, 403 handling and
 * start-for-result calls are forwarded to the host only when it is a BaseActivity. Event-bus
 * delivery works only for fragments whose regEvent returns true.
 */
package com.selvalor.online.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.mvp.IBaseView
import com.selvalor.online.databinding.FragmentBaseBinding
import com.selvalor.online.receiver.NetworkConnectChangedReceiver
import com.selvalor.online.ui.discover.fragment.HotspotFragment
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.lifecycle.FragmentLifecycleAble
import com.selvalor.online.widget.popup.SinglePopup
import com.selvalor.online.widget.popup.SinglePopupListener
import com.meltelor.core.base.BaseActive
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.LazyDimens
import com.kennyc.view.MultiStateView
import com.lxj.xpopup.core.BasePopupView
import app.analytics.NamedValue
import app.events.EventBus
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.PopupConfig

abstract class BaseFragment : SupportFragment(), IBaseView, FragmentLifecycleAble, BaseActive {
    protected lateinit var mContext: Context
    protected var mActivity: Activity? = null
    /**
     * Root inflated from the shared base layout. onCreateView returns it, and getBinding binds
     * against it.
     */
    var parentView: View? = null
    private var mBinding: FragmentBaseBinding? = null
    /** The subclass layout; null once the fragment is not added or is detached (as getContentView()). */
    var contentView: View? = null
        @JvmName("contentViewOrNull") get() = if (isAdded.not()) null else if (isDetached) null else field
        private set
    private var mNetworkConnectChangedReceiver: NetworkConnectChangedReceiver? = null
    private val mLifecycleSubject = BehaviorSubject.create<Any>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun act(): AppCompatActivity {
        return _mActivity
    }

    open fun context(): Context {
        return _mActivity
    }

    open fun fragment(): Fragment? {
        return this
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    abstract fun setLayoutId(): Int

    private var isRestart = false

    override fun onStart() {
        super.onStart()
        // The first onStart only sets the flag. Every later onStart, for example after returning
        // from another activity, calls onRestart.
        if (!isRestart) {
            isRestart = true
            return
        }
        onRestart()
    }

    open fun onRestart() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments reach getParams before any view exists, so subclasses can read the stored
        // values in initView.
        getParams(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // AutoSize density is adjusted only when this runs on the main thread; on any other thread
        // that step is skipped.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeConfig.getInstance().setScreenWidth(LazyDimens.getWidth())
                .setScreenHeight(LazyDimens.getHeight())
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        parentView = inflater.inflate(R.layout.fragment_base, container, false)
        val layout: FrameLayout = parentView!!.findViewById(R.id.container)
        // The subclass layout is inflated with no parent and added to the base layout's container.
        // This places it alongside the multi-state, loading and block views of the base layout.
        contentView = layoutInflater.inflate(setLayoutId(), null)
        layout.addView(contentView)
        layout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // onDestroy calls regEvent again to decide whether to unregister, so its answer must stay
        // the same for the fragment's whole life.
        if (regEvent()) {
            EventBus.register(this)
        }
        getBinding()?.apply {
            msv.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener {
                onErrorClick()
            }
        }
        // Order matters here. The subclass binding is created before initView so it can be used
        // there, and initLanguageText runs after initView so the views it fills already exist.
        initContentViewBinding(contentView)
        initView(savedInstanceState)
        initLanguageText()
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewToViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (regEvent()) {
            EventBus.unregister(this)
        }
        // The field is cleared after unregistering, so a second pass cannot unregister the same
        // receiver twice.
        val receiver = mNetworkConnectChangedReceiver
        if (receiver != null) {
            mContext.unregisterReceiver(receiver)
            mNetworkConnectChangedReceiver = null
        }
    }

    open fun getParams(arguments: Bundle?) {}

    open fun getView(viewId: Int): View? {
        // This overloads Fragment.getView. It returns null before the view is created or after it
        // is destroyed, instead of throwing.
        return if (getView() != null) this.view!!.findViewById(viewId) else null
    }

    open fun receiveEvent(event: NamedValue) {}

    open fun onErrorClick() {}

    /**
     * 接收粘性消息
     */
    open fun receiveStickyEvent(event: NamedValue) {}

    abstract fun initView(savedInstanceState: Bundle?)

    open fun regEvent(): Boolean {
        // HotspotFragment is registered here without overriding this method. Any other subclass
        // must override it to receive onEventBus.
        if (this is HotspotFragment) {
            return true
        }
        return false
    }

    private fun getBinding(): FragmentBaseBinding? {
        // The binding is created on first use once parentView exists. Before onCreateView it stays
        // null, so showLoading, dismissLoading and getMsv do nothing.
        if (mBinding == null && parentView != null) {
            mBinding = FragmentBaseBinding.bind(parentView!!)
        }
        return mBinding
    }

    open fun getMsv(): MultiStateView? {
        return if (getBinding() != null) getBinding()!!.msv else null
    }

    open fun getContentView(): View? {
        return if (isAdded.not()) null else if (isDetached) null else contentView
    }

    open fun initContentViewBinding(contentView: View?) {}

    open fun initLanguageText() {}

    open fun initViewToViewCreated() {}

    // 构建弹窗配置，两个关闭开关随 cancelable 设置
    private fun createPopupConfig(cancelable: Boolean): PopupConfig {
        // Both dismiss switches follow cancelable. All other fields are fixed for every dialog
        // opened through the showDialog overloads.
        val config = PopupConfig()
        config.dismissOnBackPressed = cancelable
        config.dismissOnTouchOutside = cancelable
        config.autoDismiss = true
        config.atView = null
        config.popupAnimation = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.callback = null
        config.offsetX = Int.MIN_VALUE
        config.enableDrag = false
        config.isRequestFocus = true
        config.isDestroyOnDismiss = false
        config.keepScreenOn = false
        config.isViewMode = false
        return config
    }

    override fun showDialog(content: String?, cancelable: Boolean) {
        val config = createPopupConfig(cancelable)
        // The three showDialog overloads differ only in which SinglePopup constructor they use.
        // All of them share the config from createPopupConfig.
        val popupView: BasePopupView = SinglePopup(mContext, content)
        popupView.popupInfo = config
        popupView.show()
    }

    open fun showDialog(content: String?, cancelable: Boolean, back: SinglePopupListener.CallBack) {
        val config = createPopupConfig(cancelable)
        val popupView: BasePopupView = SinglePopup(mContext, content, back)
        popupView.popupInfo = config
        popupView.show()
    }

    open fun showDialog(
        content: String,
        title: String,
        cancelable: Boolean,
        back: SinglePopupListener.CallBack
    ) {
        val config = createPopupConfig(cancelable)
        val popupView: BasePopupView = SinglePopup(mContext, title, content, back)
        popupView.popupInfo = config
        popupView.show()
    }

    open fun showLoading() {
        getBinding()?.run {
            aviBaseFragment.smoothToShow()
        }
    }

    open fun showLoading(isShowBgView: Boolean) {
        getBinding()?.run {
            aviBaseFragment.smoothToShow()
            // The block view is shown only when asked for, but dismissLoading always hides it. One
            // dismiss therefore undoes either showLoading overload.
            if (isShowBgView) {
                block.visibility = View.VISIBLE
            }
        }
    }

    override fun dismissLoading() {
        getBinding()?.run {
            aviBaseFragment.smoothToHide()
            block.visibility = View.GONE
        }
    }

    /**
     * This method is final, so every caller gets this one BehaviorSubject for the fragment's
     * lifetime.
     */
    final override fun provideLifecycleSubject(): Subject<Any> {
        return mLifecycleSubject
    }

    override fun setOnActivityResultListener(listener: PreferenceManager.OnActivityResultListener) {
        val activity = act()
        // When the host activity is not a BaseActivity, this call and the delegations below
        // silently do nothing.
        if (activity is BaseActivity) {
            activity.setOnActivityResultListener(listener)
        }
    }

    override fun clearOnActivityResultListener() {
        val activity = act()
        if (activity is BaseActivity) {
            activity.clearOnActivityResultListener()
        }
    }

    override fun onError403() {
        val activity = act()
        if (activity is BaseActivity) {
            activity.onError403()
        }
    }

    open fun showToast(message: String) {
        CommonUtils.showToastIfNotNull(message)
    }

    override fun startActivityForResultExt(intent: Intent, requestCode: Int) {
        val activity = act()
        if (activity is BaseActivity) {
            activity.startActivityForResultExt(intent, requestCode)
        }
    }

    /**
     * EventBus 通知方式,普通事件分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(event: NamedValue?) {
        // This runs only while the fragment is registered (see regEvent). Events arrive on the
        // main thread, and a null event is dropped before receiveEvent.
        if (event != null) {
            receiveEvent(event)
        }
    }

    open fun startFragment(fragment: SupportFragment) {
        start(fragment)
    }

    open fun startFragmentForResult(fragment: SupportFragment, requestCode: Int) {
        startForResult(fragment, requestCode)
    }

    open fun startActivity(activityClass: Class<*>) {
        startActivity(Intent(mContext, activityClass))
        // The page view is logged after the start call, with this fragment as the source and the
        // target activity class.
        DataReportHelper.logPageView(this, activityClass, null)
    }

    open fun startActivity(activityClass: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(mContext, activityClass)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
        DataReportHelper.logPageView(this, activityClass, null)
    }

    open fun startActivityForResult(activityClass: Class<*>, requestCode: Int) {
        val intent = Intent()
        intent.setClass(mContext, activityClass)
        startActivityForResult(intent, requestCode)
        DataReportHelper.logPageView(this, activityClass, null)
    }

    open fun startActivityForResult(activityClass: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(mContext, activityClass)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
        DataReportHelper.logPageView(this, activityClass, null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A page view is logged only when the fragment becomes visible and its simple class name
        // is in DataReportHelper.pageNames. For example, a HotspotFragment being shown logs "Page
        // View" only if "HotspotFragment" is listed.
        if (!hidden) {
            val pageName = javaClass.simpleName
            if (DataReportHelper.pageNames.contains(pageName)) {
                DataReportHelper.logEvent(pageName, 0, "Page View")
            }
        }
    }

}
