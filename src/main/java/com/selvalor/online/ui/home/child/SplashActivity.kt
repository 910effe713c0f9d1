/*
 * Runs the launch screen: it starts the presenter's loads, upgrades cached data once per cache
 * version, sends some regions to a blocked screen, fills a progress bar and then opens one of two
 * home activities. initData asks for standby domains, config and first-launch device data. The
 * contract callbacks (showStandby, showStandbySecond, onError) set the base URL and call
 * loadConfig. showCommonData then stores the config and speeds the bar to 100 before navigating.
 * The coroutine job, splashJob, progress and domainFallbackStage are shared between these
 * callbacks, and navigateToHome or finishSplash ends the screen.
 */
package com.selvalor.online.ui.home.child

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import app.callbacks.SwitchRunnable
import account.listeners.TypedCallbackHolder
import appcontext.AppContextHolder
import app.deeplink.DeepLinkHandler
import com.selvalor.online.utils.ResourceUtils as DrawableUtils
import com.selvalor.online.utils.GlidePreloadCacheUtil
import com.selvalor.online.utils.ToastUtils
import ssl.ApiClient
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.sim.SimCountryUtil
import app.storage.MmkvProvider
import app.ui.actions.ActionHandler
import com.selvalor.online.utils.ScreenUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.android.installreferrer.api.InstallReferrerClient
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.LanguageKeyMap
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.StandbyBean
import com.selvalor.online.bean.request.NewCommonRequestBean
import com.selvalor.online.databinding.ActivitySplashBinding
import com.selvalor.online.mvp.contract.SplashContract
import com.selvalor.online.mvp.model.SplashModel
import com.selvalor.online.mvp.presenter.SplashPresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.bean.VarietiesSocketBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.language.MMKVLanguageUtil
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.CommonUtils
import com.lib.socket.builder.WebSocketLib
import io.reactivex.internal.observers.ValueFormatUtils
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing CoroutineScope lets the bare launch calls below run in this activity's own context
 * rather than a global one.
 */
class SplashActivity : BaseMvpActivity<SplashPresenter, SplashModel>(), SplashContract.View,
    CoroutineScope {

    /**
     * Bound on first access to mContainerView, so it must not be read before the base class sets
     * that view; the !! throws if it is still null.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.bind(mContainerView!!)
    }

    val job = Job()
    /**
     * Main plus job: every launch here runs on the main thread and is a child of job, so
     * job.cancel() stops all of them, splashJob included.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Only one progress coroutine should exist; each replacement cancels the previous one first so
     * two loops never both increment progress.
     */
    var splashJob: Job? = null
    /**
     * Shared by the slow loop in initView and the fast loop in getSocketServerAndSave; the fast
     * loop does not reset it. Example: data arriving at 40 leaves 60 steps of 5 ms, about 300 ms.
     */
    private var progress = 0
    var referrerClient: InstallReferrerClient? = null
    @JvmField
    var referrerUrl: String? = null
    /**
     * When non-empty, navigateToHome hands it to the home activity in a Bundle under
     * "main_push_url".
     */
    var pushUrl: String? = null
    var ipAddress: String? = null

    /** 当前域名接口处于第几级 */
    var domainFallbackStage = 1

    /** 是否展示启动页广告图 */
    val showAd by lazy {
        !GlidePreloadCacheUtil.getSplashImageUrl().isNullOrEmpty()
    }

    override fun initData() {
        mPresenter?.loadStandby()
        mPresenter?.loadConfig()
        mPresenter?.loadEmailSuffix()
        ZendeskUtil.preload()
        ViewUtils.runTask {
        }
        // 初始化逻辑
        val isFirstApp = AppUtils.getMigratedValue(true, "is_first_app") as? Boolean
        isFirstApp?.let { first ->
            if (first) {
                val bean = NewCommonRequestBean()
                applicationContext
                var uniqueId = DeviceIdUtils.deviceId2
                val uuid = DeviceIdUtils.uuid
                val deviceToken =
                    AppUtils.getMigratedValue("", "device_token") as? String
                // A null or empty id becomes "" so the request bean never carries null; only a
                // real id is stored and passed to the deep-link handler.
                if (!uniqueId.isNullOrEmpty()) {
                    AppUtils.saveToMmkv(uniqueId, "device_id")
                    DeepLinkHandler.deepLinkLazy.value.setUserId(uniqueId)
                } else {
                    uniqueId = ""
                }
                bean.apply {
                    this.uniqueId = uniqueId
                    this.uuid = if (uuid.isNullOrEmpty()) "" else uuid
                }
                // Left at the bean's default unless a token was stored.
                if (!deviceToken.isNullOrEmpty()) {
                    bean.deviceToken = deviceToken
                }
                mPresenter?.loadNewCommon(bean)
                referrerClient =
                    InstallReferrerClient.newBuilder(WeakReference(this).get())
                        .build()
                // onCommonDataLoaded closes this connection with endConnection.
                referrerClient?.startConnection(TypedCallbackHolder(this, 14))
                // Saving the open time on first launch gives the returning-user branch a starting
                // point.
                AppUtils.saveToMmkv(DateUtils.getCurrentTime(), "open_app_time")
            } else {
                // The new time is saved before comparing. Example: last open 1,000,000 and now
                // 87,400,000 gives a gap of 86,400,000, so the event is sent.
                val startTime = AppUtils.getMigratedValue(0L, "open_app_time") as? Long
                val now = DateUtils.getCurrentTime()
                AppUtils.saveToMmkv(now, "open_app_time")
                // 距上次打开超过一天
                if ((now - ValueFormatUtils.toLong(startTime)) >= 86_400_000L) {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "old_user_open"
                    )
                }

            }
        }


    }

    override fun setLayoutId(): Int {

        return R.layout.activity_splash
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView() {

        ValueFormatUtils.logI("module_init_tag", "进入启动页")
        requestedOrientation = if(Build.VERSION.SDK_INT==Build.VERSION_CODES.O){
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED //不固定方向，避免8.0异常
        }else{
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Each step runs only while the stored version is below its number, and then raises it.
        // Version 0 runs all five steps in order, version 3 runs only 4 and 5, and a new step must
        // use the next number.
        val cacheVersion = AppCacheKeys.cacheVersion
        if (cacheVersion.getNumber().toInt() < 1) {
            AppUtils.saveToMmkv("", "web_socket_real")
            AppUtils.saveToMmkv("", "web_socket_market")
            cacheVersion.putNumber(1)
        }
        if (cacheVersion.getNumber().toInt() < 2) {
            AppCacheKeys.openTaskCenterTypeList.clear()
            cacheVersion.putNumber(2)
        }
        if (cacheVersion.getNumber().toInt() < 3) {
            AppCacheKeys.symbolSearchList.clear()
            AppCacheKeys.symbolHotList.clear()
            cacheVersion.putNumber(3)
        }
        if (cacheVersion.getNumber().toInt() < 4) {
            AppCacheKeys.bindingRecord.clearAll()
            AppCacheKeys.symbolSearchList.clear()
            AppCacheKeys.symbolHotList.clear()
            AppCacheKeys.openTaskCenterTypeList.clear()
            cacheVersion.putNumber(4)
        }
        if (cacheVersion.getNumber().toInt() < 5) {
            MMKVLanguageUtil.resetLanguageVersion("in_en")
            MMKVLanguageUtil.resetLanguageVersion("ph")
            MMKVLanguageUtil.resetLanguageVersion("en")
            MMKVLanguageUtil.resetLanguageVersion("indonesia")
            MMKVLanguageUtil.resetLanguageVersion("mys")
            MMKVLanguageUtil.resetLanguageVersion("pt")
            MMKVLanguageUtil.resetLanguageVersion("VI")
            MMKVLanguageUtil.resetLanguageVersion("zh_hk")
            cacheVersion.putNumber(5)
        }
        hideToolBar()
        // 清除弹窗缓存
        val popupCount = AppCacheKeys.popupCountMap
        popupCount.cache = null
        MmkvProvider.getMmkv().remove(popupCount.key as String)
        MmkvProvider.getMmkv().remove(AppCacheKeys.popupTimeMap.key as String)

        // The read happens on an IO thread, so whatever work that access does stays off the main
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            LanguageKeyMap.keys
        }.start()
        // Both values are lowercased with Locale.ROOT so "CN" matches. A null becomes "" and never
        // matches. The return skips Turms init and the progress bar.
        val locale = CommonUtils.getLocaleByMcc(application)
        val country = locale?.country?.lowercase(Locale.ROOT).orEmpty()
        val simCountryIso = SimCountryUtil.getSimCountry()?.lowercase(Locale.ROOT).orEmpty()
        if (country == "cn" || simCountryIso == "cn") {
            startActivity(CountryForbiddenActivity::class.java)
            finishSplash()
            return
        } else {
            TurmsInitializer.initTurms(application)
        }
        // When this activity is not the task root, the deep-link handler gets two callbacks, one
        // that only closes the splash and one that navigates home, and the bar is never set up.
        if (!isTaskRoot) {
            DeepLinkHandler.handleDynamicLink(
                this@SplashActivity,
                {
                    finishSplash()
                },
                {
                    navigateToHome()
                }
            )
            return
        }
        // Example height: on a 2400 px screen where dp2px(170) returns 510, the image gets 1890
        // px.
        if (showAd) {
            binding.flActivity.show()
            binding.flDefault.setGone()
            val imageView = binding.imgPicture
            val width = ScreenUtils.screenWidth
            val height = ScreenUtils.screenHeight - ValueFormatUtils.dp2px(170)
            val imageUrl = GlidePreloadCacheUtil.getSplashImageUrl()
            if (imageUrl != null) {
                GlidePreloadCacheUtil.preload(this, imageView, width, height)
            }
            binding.imgPicture.setClick(ActionHandler(this, 11))
            binding.progressBarImage.max = 100
            splashJob?.cancel()
            // Ninety steps of 55 ms take about 4.95 s, so the fallback home navigation comes about
            // 10 s after start unless getSocketServerAndSave replaces this job first.
            splashJob = launch {
                progress = 0
                while (progress < 90) {
                    delay(55)
                    binding.progressBarImage.progress = ++progress
                }
                // 进度走完后再等待 5 秒，仍未进入则直接进入主页面
                delay(5000)
                ToastUtils.show(ResourceUtils.getString(R.string.network_warning))
                navigateToHome()
            }
            binding.ivSplashBottom.setImageDrawable(DrawableUtils.getDrawable(R.drawable.icon_splash_logo_black, this))
        } else {
            binding.flActivity.setGone()
            binding.flDefault.show()
            binding.progressBarDefault.max = 100
            splashJob?.cancel()
            splashJob = launch {
                progress = 0
                while (progress < 90) {
                    delay(55)
                    binding.progressBarDefault.progress = ++progress
                }
                // 进度走完后再等待 5 秒，仍未进入则直接进入主页面
                delay(5000)
                ToastUtils.show(ResourceUtils.getString(R.string.network_warning))
                navigateToHome()
            }
            binding.ivSplashBottom.setImageDrawable(DrawableUtils.getDrawable(R.drawable.icon_splash_logo, this))
        }
        Thread(
            SwitchRunnable(
                this@SplashActivity,
                21
            )
        ).start()

    }

    /**
     * Later reads of "is_first_app" in initData return false, so the next start takes the
     * returning-user branch.
     */
    override fun onStandbyError() {
        AppUtils.saveToMmkv(false, "is_first_app")
    }

    /**
     * splashJob is a child of job, so job.cancel() already stops it; the extra cancel changes
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        splashJob?.cancel()
    }

    /**
     * Both overrides ask the presenter for a network check before any navigation through them,
     * including the blocked-region screen.
     */
    override fun startActivity(activityClass: Class<*>) {
        mPresenter?.checkNetwork()
        super.startActivity(activityClass)
    }

    override fun startActivity(intent: Intent?) {
        mPresenter?.checkNetwork()
        super.startActivity(intent)
    }

    /**
     * Cancelling after finish() stops the fallback timer from calling navigateToHome again. Later
     * launch calls in this scope then start already cancelled.
     */
    fun finishSplash(){
        finish()
        job.cancel()
        splashJob?.cancel()
    }

    /**
     * This can be reached from the timer, the deep-link callbacks or the last error stage. On
     * first install, country code 55 or 52 stores proVersion 0 and opens MainActivity. Any other
     * code, or a null country, stores 1 and opens ProMainActivity. Later starts read only
     * proVersion: 0 means MainActivity, any other value means ProMainActivity.
     */
    fun navigateToHome() {
        val pushData = if (pushUrl.isNullOrEmpty()) null else {
            Bundle().apply {
                putString("main_push_url", pushUrl)
            }
        }

        if (AppCacheKeys.isFirstInstall.get()) {
            AppCacheKeys.isFirstInstall.put(false)
            val country = CountryUtil.getCountry2(this)
            if (country?.code == 55 ||
                country?.code == 52) {
                AppCacheKeys.proVersion.putNumber(0)
                startActivity(MainActivity::class.java, pushData)
            } else {
                AppCacheKeys.proVersion.putNumber(1)
                AppCacheKeys.isFirstPro.put(false)
                startActivity(ProMainActivity::class.java, pushData)
            }
        } else {
            if (AppCacheKeys.proVersion.getNumber().toInt() == 0) {
                startActivity(MainActivity::class.java, pushData)
            } else {
                startActivity(ProMainActivity::class.java, pushData)
            }
        }
        finishSplash()
    }

    /** 加载 common 数据 */
    fun loadConfig(){
        mPresenter?.loadCommonData()
        mPresenter?.loadBootData()
    }

    /**
     * Only code 666 is handled, and errorMsg names the failed request; anything else is ignored,
     * leaving the timer as the way out. Example: three "CommonData" failures move to the second
     * standby, then to the fixed URL with baseUrlCode 2, then show a toast and navigate home.
     */
    override fun onError(code: Int, errorMsg: String) {
        if (code == 666){
            when(errorMsg){
                "Standby"->{//一号备用域名失效，启动二号备用域名
                    AppUtils.saveToMmkv("","base_url")
                    ApiClient.setBaseUrl("https://api.broker.example")
                    mPresenter?.loadStandbySecond()
                    ValueFormatUtils.logI("域名信息：一号备用域名失效，启动二号备用域名")
                }
                "StandbySecond"->{//二号备用域名失效，启动本地域名
                    AppUtils.saveToMmkv("https://api.broker.example","base_url")
                    ApiClient.setBaseUrl("https://api.broker.example")
                    AppCacheKeys.baseUrlCode.putNumber(2)
                    loadConfig()
                    ValueFormatUtils.logI("域名信息：二号备用域名失效，启动本地域名")
                }
                "CommonData"->{
                    when(domainFallbackStage){//CommonData接口，逐级切换域名
                        1->{
                            domainFallbackStage = 2
                            AppUtils.saveToMmkv("","base_url")
                            ApiClient.setBaseUrl("https://api.broker.example")
                            mPresenter?.loadStandbySecond()
                            ValueFormatUtils.logI("域名信息：一号备用域名失效，启动二号备用域名")
                        }
                        2->{
                            domainFallbackStage = 3
                            AppUtils.saveToMmkv("https://api.broker.example","base_url")
                            ApiClient.setBaseUrl("https://api.broker.example")
                            AppCacheKeys.baseUrlCode.putNumber(2)
                            loadConfig()
                            ValueFormatUtils.logI("域名信息：二号备用域名失效，启动本地域名")
                        }
                        3->{
                            ValueFormatUtils.logI("域名信息：本地域名失效，直接启动APP")
                            ToastUtils.show(ResourceUtils.getString(R.string.network_warning))
                            navigateToHome()
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs only from showCommonData after the null check. Replacing splashJob also drops the slow
     * loop's 5 s fallback. Both deep-link callbacks then navigate home.
     */
    private fun CommonBean.getSocketServerAndSave() {
        WebSocketLib.server(CommonConfigCache.getSocketServer(), commonData.butlerType)
        AppUtils.saveToMmkv(commonData.assetUrl,"asset_url")
        splashJob?.cancel()
        splashJob = launch {
            while (progress < 100) {
                delay(5)
                if (showAd) {
                    binding.progressBarImage.progress = ++progress
                } else {
                    binding.progressBarDefault.progress = ++progress
                }
            }
            DeepLinkHandler.handleDynamicLink(
                this@SplashActivity,
                {
                    navigateToHome()
                },
                {
                    navigateToHome()
                })
        }
        // 记录服务器时间与本地时间的偏差
        val localeNow = System.nanoTime() / 1_000_000L
        ResourceUtils.serverTimeOffset = commonData.systemTime.toLong() - (localeNow + localeNow) / 2
    }

    /**
     * A null commonData is ignored, so the timer or onError decides what happens next.
     */
    override fun showCommonData(bean: CommonBean) {
        if (bean.commonData != null) {
            CommonConfigCache.updateCommon(bean)
            bean.getSocketServerAndSave()
        }
    }

    override fun onCommonDataLoaded() {
        referrerClient?.endConnection()
    }

    override fun showStandby(bean: StandbyBean) {
        val url = "${bean.protocol}://api.${bean.domain}"
        AppUtils.saveToMmkv(url,"base_url")
        ApiClient.setBaseUrl(url)
        AppCacheKeys.baseUrlCode.putNumber(0)
        loadConfig()
        ValueFormatUtils.logI("域名信息：启动一号备用域名：$url")
    }

    override fun showStandbySecond(bean: StandbyBean) {
        val url = "${bean.protocol}://api.${bean.domain}"
        AppUtils.saveToMmkv(url,"base_url")
        ApiClient.setBaseUrl(url)
        AppCacheKeys.baseUrlCode.putNumber(1)
        loadConfig()
        ValueFormatUtils.logI("域名信息：启动二号备用域名：$url")
    }

    /**
     * A null bean is ignored. The socket gets the helper's list after the update rather than the
     * bean itself, then the bean's symbols are cached.
     */
    override fun showVarieties(bean: VarietiesBean?) {
        if (bean!=null) {
            VarietiesHelper.updateVarieties(bean)
            WebSocketLib.setVariety(VarietiesSocketBean(VarietiesHelper.getVarieties()))
            SymbolCache.cacheSymbols(bean.symbolList)
        }
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
