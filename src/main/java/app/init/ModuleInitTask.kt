/*
 * Runs one startup step of a TheRouter flow, chosen by the integer taskId given at construction:
 * log returns text naming a module init call for that id, and run executes the matching branch.
 * Most branches of run only write a log line through ValueFormatUtils.logI. Id 7 initializes
 * AppHelper, id 8 sets SmartRefreshLayout's default header and footer creators, and ids 9 and 26
 * register action interceptors on TheRouter. Both when blocks use the same ids 0..27 plus an else
 * branch, so a new step needs a branch in each. Nothing here orders the steps, and each instance
 * handles exactly one id.
 */
package app.init

import actions.ItemHolder
import android.app.Application
import android.content.Context
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import app.startup.listeners.MultiPurposeListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import com.therouter.flow.FlowTaskRunnable
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * TheRouter Flow 模块初始化任务
 * 按 taskId 执行对应模块的初始化
 */
class ModuleInitTask : FlowTaskRunnable {

    /**
     * Held for the instance's lifetime; only id 7 reads it, casting its applicationContext to
     * Application.
     */
    val context: Context

    /**
     * Immutable selector shared by log and run, each of which switches on it independently.
     */
    val taskId: Int

    /**
     * taskId is not range-checked. Any value outside 0..27, negative ones included, falls into the
     * last branch of both log and run and performs the community module step.
     */
    constructor(context: Context, taskId: Int) {
        this.context = context
        this.taskId = taskId
    }

    // 任务对应的初始化方法描述
    override fun log(): String {
        // Returns descriptive text only, and run never calls the method it names. For example,
        // taskId 18 gives the TradeModuleInit.lazyInit line, while 28 or -5 give the
        // CommunityModuleInit line.
        return when (taskId) {
            0 -> "com.meltelor.module_market.application.MarketModuleInit.initMarketActions(context);"
            1 -> "com.meltelor.module_market.application.MarketModuleInit.initMarketModule(context);"
            2 -> "com.meltelor.module_market.application.MarketModuleInit.preloadMarketData(context);"
            3 -> "com.meltelor.module_security.application.SecurityModuleInit.initSecurityModule(context);"
            4 -> "com.meltelor.module_live.application.LiveModuleInit.initLiveModule(context);"
            5 -> "com.meltelor.module_asset.application.AssetModuleInit.initAssetModule(context);"
            6 -> "com.meltelor.module_chart.application.ChartModuleInit.initChartModule(context);"
            7 -> "com.selvalor.online.application.BDModuleInit.initBDModule(context);"
            8 -> "com.lib.views.application.LibViewsInit.initLibViews(context);"
            9 -> "com.meltelor.module_settings.application.SettingsModuleInit.initSettingsActions(context);"
            10 -> "com.meltelor.module_settings.application.SettingsModuleInit.initSettingsModule(context);"
            11 -> "com.meltelor.module_tools.application.ToolsModuleInit.initToolsModule(context);"
            12 -> "com.meltelor.module_operation.application.OperationModuleInit.initOperationModule(context);"
            13 -> "com.meltelor.module_notification.application.NotificationModuleInit.initNotificationModule(context);"
            14 -> "com.meltelor.module_activity.application.ActivityModuleInit.initActivityModule(context);"
            15 -> "com.meltelor.module_information.application.InformationModuleInit.initInformationModule(context);"
            16 -> "com.meltelor.module_trade.application.TradeModuleInit.initTradeActions(context);"
            17 -> "com.meltelor.module_trade.application.TradeModuleInit.initTradeModule(context);"
            18 -> "com.meltelor.module_trade.application.TradeModuleInit.lazyInit(context);"
            19 -> "com.meltelor.module_trade.application.TradeModuleInit.preloadTradeData(context);"
            20 -> "com.meltelor.module_policy.application.PolicyModuleInit.initPolicyModule(context);"
            21 -> "com.meltelor.module_bdc.application.BDCModuleInit.initBDCModule(context);"
            22 -> "com.meltelor.module_vip.application.VipModuleInit.initVipModule(context);"
            23 -> "com.meltelor.library_base.router.flowtask.BaseModuleInit.onBaseReady(context);"
            24 -> "com.meltelor.module_account.application.AccountModuleInit.initAccountModule(context);"
            25 -> "com.meltelor.module_account.application.AccountModuleInit.initLoginInterceptor(context);"
            26 -> "com.meltelor.module_account.application.AccountModuleInit.initUserActions(context);"
            27 -> "com.meltelor.module_account.application.AccountModuleInit.preloadUserInfo(context);"
            else -> "com.meltelor.module_community.application.CommunityModuleInit.initCommunityModule(context);"
        }
    }

    /**
     * Each call repeats its branch's side effects, because nothing records that a step has already
     * run.
     */
    override fun run() {
        // Log tags vary: ids 2, 9, 16, 18, 19 and 25 to 27 use a per-module tag instead of
        // module_init_tag, and id 0 logs nothing, so filtering on module_init_tag misses those
        // steps.
        when (taskId) {
            // Id 0 does no work and writes no log, though log still describes a market action step
            // for it.
            0 -> {
                // 行情模块 Action 注册
            }
            1 -> {
                // 行情模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] 行情模块初始化")
            }
            // The [同步] and [异步] markers in these messages are text only; run executes every branch
            // synchronously on the calling thread.
            2 -> {
                // 行情模块预加载数据
                ValueFormatUtils.logI("MarketModuleInit", ">>> [异步] 预加载行情数据")
            }
            3 -> {
                // Security 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Security模块初始化")
            }
            4 -> {
                // Live 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Live模块初始化")
            }
            5 -> {
                // Asset 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Asset模块初始化")
            }
            6 -> {
                // Chart 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Chart模块初始化")
            }
            7 -> {
                // BD 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] BD模块初始化")
                val application = AppState.application
                // The cast throws ClassCastException if applicationContext is not an Application
                // instance. The application context is passed on, not the context given to the
                // constructor.
                AppHelper.initApp(context.applicationContext as Application)
            }
            8 -> {
                // LibViews 库初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] LibViews库初始化")
                // These creators are static on SmartRefreshLayout, so they apply process-wide to
                // layouts that fall back to the default header and footer; running id 8 again
                // replaces them.
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(MultiPurposeListener(9))
                SmartRefreshLayout.setDefaultRefreshFooterCreator(MultiPurposeListener(10))
            }
            9 -> {
                // Settings 模块 Action 注册
                ValueFormatUtils.logI("SettingsModuleInit", ">>> 注册设置相关Action")
                // Interceptors are looked up by the exact action string, so code that triggers
                // these actions must use identical URIs. Each ItemHolder gets a distinct number: 0
                // and 1 here, 2 and 3 under id 26.
                TheRouter.addActionInterceptor("action://settings/language/change", ItemHolder(0))
                TheRouter.addActionInterceptor("action://settings/theme/change", ItemHolder(1))
            }
            10 -> {
                // Settings 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Settings模块初始化")
            }
            11 -> {
                // Tools 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Tools模块初始化")
            }
            12 -> {
                // Operation 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Operation模块初始化")
            }
            13 -> {
                // Notification 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Notification模块初始化")
            }
            14 -> {
                // Activity 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Activity模块初始化")
            }
            15 -> {
                // Information 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Information模块初始化")
            }
            16 -> {
                // Trade 模块 Action 注册
                ValueFormatUtils.logI("TradeModuleInit", ">>> 注册交易相关Action")
            }
            17 -> {
                // Trade 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] 交易模块初始化")
            }
            // The delay named in this message is not applied here; the step runs as soon as run is
            // called.
            18 -> {
                // Trade 模块延迟初始化
                ValueFormatUtils.logI("TradeModuleInit", ">>> [延迟+异步] 交易模块延迟初始化")
            }
            19 -> {
                // Trade 模块预加载数据
                ValueFormatUtils.logI("TradeModuleInit", ">>> [异步] 预加载交易数据")
            }
            20 -> {
                // Policy 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Policy模块初始化")
            }
            21 -> {
                // BDC 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] BDC模块初始化")
            }
            22 -> {
                // Vip 模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Vip模块初始化")
            }
            // Only logs a marker and does not check that earlier steps finished.
            23 -> {
                // 基础模块就绪
                ValueFormatUtils.logI("module_init_tag", "=== ✓ 基础模块就绪 ===")
            }
            24 -> {
                // 账户模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] 账户模块初始化")
            }
            25 -> {
                // 账户模块登录拦截器注册
                ValueFormatUtils.logI("AccountModuleInit", ">>> 注册登录拦截器")
            }
            26 -> {
                // 账户模块 Action 注册
                ValueFormatUtils.logI("AccountModuleInit", ">>> 注册用户相关Action")
                // Same registration pattern as id 9, for the logout and login-success actions.
                TheRouter.addActionInterceptor("action://account/logout", ItemHolder(2))
                TheRouter.addActionInterceptor("action://account/login_success", ItemHolder(3))
            }
            27 -> {
                // 账户模块预加载数据
                ValueFormatUtils.logI("AccountModuleInit", ">>> [异步] 预加载用户信息")
            }
            else -> {
                // 社区模块初始化
                ValueFormatUtils.logI("module_init_tag", ">>> [同步] Community模块初始化")
            }
        }
    }
}
