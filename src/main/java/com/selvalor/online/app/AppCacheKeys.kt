/*
 * Declares, as static fields of one object, the storage entries for many persisted settings, flags
 * and cached texts, each pairing a fixed key string with a default value, a type tag or a class.
 * Callers reach each entry through its field and read or write it through the holder type:
 * TaggedHolder, AppConfig, CacheStringValue, ApiRouterTable, MmkvObjectValue or MmkvPopupTimeMap.
 * Most fields are built in declaration order the first time the object is touched, so the resource
 * lookups in some defaults run at that moment. Only the four Lazy fields wait until their value is
 * first asked for.
 */
package com.selvalor.online.app

import com.selvalor.online.utils.mmkv.MmkvPopupTimeMap
import app.callbacks.AppDefaultsFunction
import app.util.AppConfig
import app.util.ApiRouterTable
import app.util.CacheStringValue
import app.util.TaggedHolder
import com.selvalor.online.R
import com.selvalor.online.bean.BDCGuideCacheBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.selvalor.online.bean.NewTaskBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.cache.DataList
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.mmkv.MmkvObjectValue

/**
 * 集中存放静态缓存 Key。
 *
 * TaggedHolder 的默认值以 Any 传入时走 (key, 默认值) 构造函数，
 * 直接传 Int 时走 (key, 类型标记) 构造函数。
 */
object AppCacheKeys {
    /**
     * The three chart entries cast their Int defaults (5, 2 and 0) to Any, so they use the
     * default-value constructor rather than the type-tag one.
     */
    @JvmField val chartSelectPeriod = TaggedHolder(
        "chart_select_period",
        5 as Any
    )

    @JvmField val chartSelectPosition = TaggedHolder(
        "chart_select_position",
        2 as Any
    )

    @JvmField val chartPrimaryPosition = TaggedHolder(
        "chart_primary_position",
        0 as Any
    )

    /**
     * Every AppConfig entry in this object passes 0 first, then the key, then a Boolean default.
     * Only the key and that default differ from one entry to the next.
     */
    @JvmField val isPrimaryHide = AppConfig(
        0,
        "is_primary_hide",
        false
    )

    @JvmField val chartSecondaryPosition = TaggedHolder(
        "chart_secondary_position",
        0 as Any
    )

    @JvmField val isSecondaryHide = AppConfig(
        0,
        "is_secondary_hide",
        false
    )

    @JvmField val homeMarket = CacheStringValue("home_market", "")
    @JvmField val homePopular = CacheStringValue("home_popular", "")
    @JvmField val homeList = CacheStringValue("home_list", "")
    @JvmField val homeUpDown = CacheStringValue("home_up_down", "")
    @JvmField val homeVolume = CacheStringValue("home_volume", "")
    @JvmField val homeSymbol = CacheStringValue("home_symbol", "")
    @JvmField val homePrice = CacheStringValue("home_price", "")
    @JvmField val homeChange = CacheStringValue("home_change", "")
    @JvmField val homeSearch = CacheStringValue("home_search", "")
    @JvmField val homeBuy = CacheStringValue("home_buy", "")
    @JvmField val homeSell = CacheStringValue("home_sell", "")

    @JvmField val baseUrlCode = TaggedHolder("base_url_code", 0 as Any)

    @JvmField val proVersion = TaggedHolder("pro_version", 0 as Any)

    @JvmField val isEyeOpen = AppConfig(
        0,
        "is_eye_open",
        true
    )

    /**
     * The default is a DataList built with null. The next entry, symbolSearchNameList, passes a
     * bare 3 instead and so takes the type-tag constructor.
     */
    @JvmField val symbolSearchList = ApiRouterTable(
        "symbol_search_list",
        DataList<VarietiesBean.SymbolListBean>(null)
    )

    @JvmField val symbolSearchNameList = TaggedHolder(
        "symbol_search_name_list",
        3
    )

    @JvmField val symbolHotList = ApiRouterTable(
        "symbol_hot_list",
        DataList<VarietiesBean.SymbolListBean>(null)
    )

    @JvmField val recommendSymbol = CacheStringValue("recommend_symbol", "")

    @JvmField val isFirstPro = AppConfig(
        0,
        "is_first_pro",
        true
    )

    @JvmField val isSignIn = AppConfig(
        0,
        "is_sign_in",
        true
    )

    @JvmField val isProUpdate = AppConfig(
        0,
        "is_pro_update",
        true
    )

    @JvmField val isProOpen = AppConfig(
        0,
        "is_pro_open",
        true
    )

    @JvmField val everyDay = CacheStringValue("every_day", "")

    @JvmField val lastPayId = TaggedHolder("last_pay_id", 0 as Any)

    @JvmField val tradeNewsTime = CacheStringValue("trade_news_time", "")

    @JvmField val isUgc = AppConfig(
        0,
        "is_ugc",
        true
    )

    @JvmField val showGuidePosition = AppConfig(
        0,
        "show_guide_position",
        true
    )

    @JvmField val showMainLogin = AppConfig(
        0,
        "show_main_login",
        true
    )

    @JvmField val showMain = AppConfig(
        0,
        "show_main",
        true
    )

    /**
     * The recharge and withdraw entries both fall back to "USDT" rather than to an empty string.
     */
    @JvmField val lastNoOrderCoinRechargeName = CacheStringValue(
        "last_no_order_coin_recharge_name",
        "USDT"
    )

    @JvmField val lastNoOrderCoinWithdrawName = CacheStringValue(
        "last_no_order_coin_withdraw_name",
        "USDT"
    )

    /**
     * A Long argument cannot match the Int parameter, so it resolves to the (key, default)
     * constructor without an "as Any" cast. The 0L entries below work the same way.
     */
    @JvmField val securityInterval = TaggedHolder(
        "security_interval",
        300000L
    )

    @JvmField val appLastStopTime = TaggedHolder("app_last_stop_time", 0L)

    /**
     * Only a key and a Class are passed here, with no default value. The same holds for the other
     * MmkvObjectValue entries.
     */
    @JvmField val localCurrency = MmkvObjectValue("local_currency", LocalCurrencyItemEntity::class.java)

    /**
     * This key is camelCase, unlike the snake_case keys around it. The string, not the field name,
     * is what gets stored, so a value saved under this key is read back only by this exact
     * spelling.
     */
    @JvmField val securityPasswordIsCheck = AppConfig(
        0,
        "securityPasswordIsCheck",
        true
    )

    @JvmField val isShowOrderGuide = AppConfig(
        0,
        "is_show_order_guide",
        true
    )

    @JvmField val dealDemoCount = TaggedHolder("deal_demo_count", 0 as Any)

    @JvmField val isFirstInstall = AppConfig(
        0,
        "is_first_install",
        true
    )

    /**
     * The default text is fetched through AppRes once, while the object is being initialized, and
     * not on every read. Resources must therefore be reachable whenever AppCacheKeys is first
     * used.
     */
    @JvmField val calculatorSymbol = CacheStringValue(
        "calculator_symbol",
        AppRes.getStringById(R.string.default_symbol_name)
    )

    @JvmField val openTaskCenterTypeList = ApiRouterTable(
        "open_task_center_type_list",
        DataList<NewTaskBean>(null)
    )

    @JvmField val bindingRecord = MmkvObjectValue("binding_record", BindingRecordBean::class.java)

    @JvmField val openTaskCenterBg = CacheStringValue("open_task_center_bg", "")
    @JvmField val homeTaskCenterMsg = CacheStringValue("home_task_center_msg", "")

    /**
     * A bare Int 0 takes the type-tag constructor, so 0 here is a tag and not a default count.
     */
    @JvmField val isPromptList = TaggedHolder("is_prompt_list", 0)

    /**
     * popupCountMap and popupTotalMap pass a bare 1, which is again a type tag. popupTimeMap below
     * passes 0L, which is a default value.
     */
    @JvmField val popupCountMap = TaggedHolder("popup_count_map", 1)

    @JvmField val popupTotalMap = TaggedHolder("popup_total_map", 1)

    @JvmField val popupTimeMap = TaggedHolder("popup_time_map", 0L)

    /**
     * Built from a key alone, with no default or tag.
     */
    @JvmField val popupTimeMapMyself = MmkvPopupTimeMap("popup_time_map_myself")

    @JvmField val communityPublishContent = CacheStringValue("community_publish_content", "")

    @JvmField val lastOpenSymbol = CacheStringValue("last_open_symbol", "")

    @JvmField val showOpenReportTime = TaggedHolder("show_open_report_time", 0L)

    @JvmField val realBridgeOrders = CacheStringValue("real_bridge_orders", "")

    @JvmField val demoBridgeOrders = CacheStringValue("demo_bridge_orders", "")

    @JvmField val cacheVersion = TaggedHolder("cache_version", 0 as Any)

    @JvmField val showHorizontalDealCount = TaggedHolder("show_horizontal_deal_count", 0 as Any)

    @JvmField val isOpenProfit = AppConfig(
        0,
        "is_open_profit",
        true
    )

    @JvmField val openProfitCount = TaggedHolder("open_profit_count", 0 as Any)

    @JvmField val showBdcPreGuideBean = MmkvObjectValue("show_bdc_pre_guide_bean", BDCGuideCacheBean::class.java)
    @JvmField val showBdcGuideBean = MmkvObjectValue("show_bdc_guide_bean", BDCGuideCacheBean::class.java)

    @JvmField val lastChartSymbol = CacheStringValue(
        "last_chart_symbol",
        AppRes.getStringById(R.string.default_symbol_name)
    )

    @JvmField val lastHedgingInfo = CacheStringValue("last_hedging_info", "")

    @JvmField val lastPcMt5Info = CacheStringValue("last_pc_mt5_info", "")

    /**
     * The Double 0.0 resolves to the (key, default) constructor, just as the Long entries do.
     */
    @JvmField val lastSocketBalance = TaggedHolder(
        "last_socket_balance",
        0.0
    )

    @JvmField val lastSocketBalanceSaved = AppConfig(
        0,
        "last_socket_balance_saved",
        false
    )

    /**
     * The placeholder default is looked up once at object initialization. The three trading-value
     * entries that follow share it.
     */
    @JvmField val lastSocketBalanceYestProfit = CacheStringValue(
        "last_socket_balance_yest_profit",
        AppRes.getStringById(R.string.placeholder)
    )

    @JvmField val lastSocketTradingMargin = CacheStringValue(
        "last_socket_trading_margin",
        AppRes.getStringById(R.string.placeholder)
    )

    @JvmField val lastSocketTradingEquity = CacheStringValue(
        "last_socket_trading_equity",
        AppRes.getStringById(R.string.placeholder)
    )

    @JvmField val lastSocketTradingFreeMargin = CacheStringValue(
        "last_socket_trading_free_margin",
        AppRes.getStringById(R.string.placeholder)
    )

    @JvmField val isChatroomAdmin = AppConfig(
        0,
        "is_chatroom_admin",
        false
    )

    @JvmField val lastShowWithdrawIntercept = TaggedHolder("last_show_withdraw_intercept", 0L)

    @JvmField val maintenanceInfo = CacheStringValue("maintenance_info", "")

    /**
     * Each of these four waits until .value is first read, then calls AppDefaultsFunction with its
     * index and casts the result. A result of any other type throws ClassCastException on that
     * first read. Kotlin's default lazy is synchronized, so concurrent first reads still build a
     * single instance.
     */
    @JvmField val maintenanceTitle: Lazy<CacheStringValue> = lazy { AppDefaultsFunction(14).invoke() as CacheStringValue }
    @JvmField val maintenanceStartTitle: Lazy<CacheStringValue> = lazy { AppDefaultsFunction(15).invoke() as CacheStringValue }
    @JvmField val customerServiceText: Lazy<CacheStringValue> = lazy { AppDefaultsFunction(16).invoke() as CacheStringValue }
    @JvmField val maintenanceStartSubtitle: Lazy<CacheStringValue> = lazy { AppDefaultsFunction(17).invoke() as CacheStringValue }

    /**
     * The stored key is "float_symbol_transparency", not the field name. The cast makes 70 a
     * default value.
     */
    @JvmField val garvaLorTransparency = TaggedHolder("float_symbol_transparency", 70 as Any)

    /**
     * "3 as Any" makes 3 the default count. garvaLorList just below passes a bare 3, which
     * selects the type-tag constructor instead.
     */
    @JvmField val garvaLorCount = TaggedHolder("float_symbol_count", 3 as Any)

    /**
     * The mySymbolIndexes getter below reads this holder's list on every access and does not keep
     * its own copy.
     */
    @JvmField val garvaLorList = TaggedHolder("float_symbol_list", 3)

    /** The symbol names saved for the floating window, which the symbol picker starts from. */
    val mySymbolIndexes: ArrayList<Any> get() = garvaLorList.list

    @JvmField val assetsBindingPhoneTimeMap = TaggedHolder("assets_binding_phone_time_map", 0L)

    @JvmField val isFirstShowPrivateChatroom = AppConfig(
        0,
        "is_first_show_private_chatroom",
        true
    )

    @JvmField val showCommunityLike = AppConfig(
        0,
        "show_community_like",
        true
    )

    @JvmField val communityMessageReadTime = TaggedHolder("community_message_read_time", 0L)

    /**
     * The list entry passes a bare 0 and so takes the type-tag form. Its companion time entry
     * passes 0L and takes the default-value form.
     */
    @JvmField val homeCloseLivePopupList = TaggedHolder("home_close_live_popup_list", 0)
    @JvmField val homeCloseLivePopupListTime = TaggedHolder("home_close_live_popup_list_time", 0L)

    @JvmField val showSymbolAiAnalysisReportGuide = AppConfig(
        0,
        "show_symbol_ai_analysis_report_guide",
        true
    )

    /**
     * The bare 0 takes the type-tag constructor, as the other popup list entries do.
     */
    @JvmField val chatroomStrategyPopupList = TaggedHolder("chatroom_strategy_popup_list", 0)

    /** The hint after switching to the Pro version was shown. */
    @JvmField val switchHintShown = AppConfig(0, "switch_hint_shown", false)
}
