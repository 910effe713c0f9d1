/*
 * Gathers the app's stored settings and cached values into one singleton, each field a wrapper
 * built from a key string and, for most, a fallback value. Callers read and write through these
 * fields rather than raw keys, so two names holding one instance, like proVersion and trade, share
 * state. Most wrappers are constructed together when CacheData is first touched, while the four
 * declared with by lazy wait until their own first read. The wrapper type follows the kind of
 * value: booleans, numbers, strings, string lists, typed objects and popup bookkeeping
 * collections.
 */
package com.selvalor.online.app

import com.selvalor.online.R
import com.selvalor.online.bean.BDCGuideCacheBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.mmkv.DataList
import com.selvalor.online.utils.mmkv.MmkvBooleanValue
import com.selvalor.online.utils.mmkv.MmkvNumberValue
import com.selvalor.online.utils.mmkv.MmkvObjectValue
import com.selvalor.online.utils.mmkv.MmkvPopupList
import com.selvalor.online.utils.mmkv.MmkvPopupMap
import com.selvalor.online.utils.mmkv.MmkvPopupTimeMap
import com.selvalor.online.utils.mmkv.MmkvStore
import com.selvalor.online.utils.mmkv.MmkvStore2
import com.selvalor.online.utils.mmkv.MmkvStringList
import com.lib.socket.bean.SocketServerBean

/**
 * Being an object, every non-lazy field below is created in one pass on the first access to any
 * member, and that pass also runs every non-lazy getStringById fallback.
 */
object CacheData {

    // 图表选中的周期
    val chartSelectPeriod = MmkvNumberValue("chart_select_period", 5)

    // 图表选中的位置
    val chartSelectPosition = MmkvNumberValue("chart_select_position", 2)

    // 主图选中的位置
    val chartPrimaryPosition = MmkvNumberValue("chart_primary_position", 0)

    // 主图是否隐藏
    val isPrimaryHide = MmkvBooleanValue("is_primary_hide", false)

    // 附图选中的位置
    val chartSecondaryPosition = MmkvNumberValue("chart_secondary_position", 0)

    // 附图是否隐藏
    val isSecondaryHide = MmkvBooleanValue("is_secondary_hide", false)

    /**
     * The home entries pass only a key, leaving the fallback to the one-argument form of
     * MmkvStore2, whereas entries such as everyDay and lastHedgingInfo pass an explicit second
     * value.
     */
    val homeMarket = MmkvStore2("home_market")

    val homePopular = MmkvStore2("home_popular")

    val homeList = MmkvStore2("home_list")

    val homeUpDown = MmkvStore2("home_up_down")

    val homeVolume = MmkvStore2("home_volume")

    val homeSymbol = MmkvStore2("home_symbol")

    val homePrice = MmkvStore2("home_price")

    val homeChange = MmkvStore2("home_change")

    val homeSearch = MmkvStore2("home_search")

    val homeBuy = MmkvStore2("home_buy")

    val homeSell = MmkvStore2("home_sell")

    /**
     * Number entry whose fallback is 0, so an unset entry reads as code 0.
     */
    val baseUrlCode = MmkvNumberValue("base_url_code", 0)

    /**
     * trade further down refers to this same object, so a write through either name is seen
     * through both, and changing this key or fallback changes both.
     */
    val proVersion = MmkvNumberValue("pro_version", 0)

    /** The same stored choice under the name the navigation code reads: 0 live main screen, else pro. */
    val trade = proVersion

    // 睁眼闭眼状态
    val isEyeOpen = MmkvBooleanValue("is_eye_open", true)

    // 搜索页面代号历史数据
    val symbolSearchList = MmkvStore("symbol_search_list", DataList())

    // 搜索页面代号名称历史数据
    val symbolSearchNameList = MmkvStringList("symbol_search_name_list")

    // 热门代号列表
    val symbolHotList = MmkvStore("symbol_hot_list", DataList())

    // 推荐代号
    val recommendSymbol = MmkvStore2("recommend_symbol")

    /**
     * These flags fall back to true, so a fresh install reads true until false is written, and
     * each key is independent of the others.
     */
    val isFirstPro = MmkvBooleanValue("is_first_pro", true)
    val isSignIn = MmkvBooleanValue("is_sign_in", true)
    val isProUpdate = MmkvBooleanValue("is_pro_update", true)
    // pro是否开启过
    val isProOpen = MmkvBooleanValue("is_pro_open", true)
    val everyDay = MmkvStore2("every_day", "")
    // 上次支付的ID
    val  lastPayId = MmkvNumberValue("last_pay_id", 0)
    // 记录交易新闻时间
    val tradeNewsTime = MmkvStore2("trade_news_time")
    val isUgc = MmkvBooleanValue("is_ugc", true)
    // 是否显示开仓弹窗
    val showOpenOrderPopup = MmkvBooleanValue("show_open_order_popup", true)
    // 是否显示下单弹窗
    val showOrderPopup = MmkvBooleanValue("show_order_popup", true)
    // 是否显示安全验证
    val showSecurity = MmkvBooleanValue("show_security", true)
    // 是否显示持仓指引
    val showGuidePosition = MmkvBooleanValue("show_guide_position", true)
    /**
     * Both fall back to true under separate keys, so setting one leaves the other unchanged.
     */
    val showMainLogin = MmkvBooleanValue("show_main_login", true)
    val showMain = MmkvBooleanValue("show_main", true)
    // 无持仓充值上次选币类型
    val lastNoOrderCoinRechargeName = MmkvStore2("last_no_order_coin_recharge_name", "USDT")
    // 无持仓提币上次选币类型
    val lastNoOrderCoinWithdrawName = MmkvStore2("last_no_order_coin_withdraw_name", "USDT")
    // 安全验证间隔
    val securityInterval = MmkvNumberValue("security_interval", 300000L)
    // APP离开的时间
    val appLastStopTime = MmkvNumberValue("app_last_stop_time", 0L)
    // 记录用户当前选择的法币
    val localCurrency = MmkvObjectValue("local_currency", LocalCurrencyItemEntity::class.java)
    // 安全密码是否校验
    val securityPasswordIsCheck = MmkvBooleanValue("securityPasswordIsCheck", true)
    // 日夜配色切换后是否重建
    val isNightRecreate = MmkvBooleanValue("is_night_recreate", false)
    // 日夜配色切换后是否重建交易页
    val isNightRecreateDeal = MmkvBooleanValue("is_night_recreate_deal", false)
    // 日夜配色切换后是否重建首页
    val isNightRecreateMain = MmkvBooleanValue("is_night_recreate_main", false)
    // 是否显示下单指引
    val isShowOrderGuide = MmkvBooleanValue("is_show_order_guide", true)
    // 模拟下单次数
    val dealDemoCount = MmkvNumberValue("deal_demo_count", 0)
    // 记录是否首次安装
    val isFirstInstall = MmkvBooleanValue("is_first_install", true)
    // 是否显示图表线
    val showChartLine = MmkvBooleanValue("show_chart_line", false)
    /**
     * The fallback is fetched from a string resource once, during CacheData initialization, and is
     * not looked up again later; lastChartSymbol below works the same way.
     */
    val calculatorSymbol = MmkvStore2("calculator_symbol", getStringById(R.string.default_symbol_name))
    // 打开任务中心的类型列表
    val openTaskCenterTypeList = MmkvStore("open_task_center_type_list", DataList())
    /**
     * The Class argument fixes the object type this entry yields, as with localCurrency and the
     * three server caches.
     */
    val bindingRecord = MmkvObjectValue("binding_record", BindingRecordBean::class.java)
    // 任务中心背景
    val openTaskCenterBg = MmkvStore2("open_task_center_bg")
    // 首页任务中心消息
    val homeTaskCenterMsg = MmkvStore2("home_task_center_msg")
    // 是否已有弹框提示
    val isPromptList = MmkvPopupList("is_prompt_list")
    /**
     * Uses the generic store with an empty DataList fallback, while the neighbouring popup entries
     * use dedicated list and map types.
     */
    val popupList = MmkvStore("popup_list", DataList())
    // 存储每个弹框id展示了几次的集合
    val popupCountMap = MmkvPopupMap("popup_count_map")
    /**
     * Same map type and same key-only form as popupCountMap but under its own key, so the two maps
     * are stored apart.
     */
    val popupTotalMap = MmkvPopupMap("popup_total_map")
    // 弹窗时间戳
    val popupTimeMap = MmkvNumberValue("popup_time_map", 0L)
    /**
     * Despite its name, popupTimeMap above is a single number with fallback 0L; this entry is the
     * one built on the time-map type.
     */
    val popupTimeMapMyself = MmkvPopupTimeMap("popup_time_map_myself")
    // 社区最后一次的ID
    val lastCommunityId = MmkvNumberValue("last_community_id", 0)
    // 社区发布的内容
    val communityPublishContent = MmkvStore2("community_publish_content")
    // 最后打开的币种
    val lastOpenSymbol = MmkvStore2("last_open_symbol")
    // 显示开仓报告的时间戳
    val showOpenReportTime = MmkvNumberValue("show_open_report_time", 0L)

    // 真实账户订单缓存
    val realBridgeOrders = MmkvStore2("real_bridge_orders")
    // 模拟账户订单缓存
    val demoBridgeOrders = MmkvStore2("demo_bridge_orders")

    // 缓存版本
    val cacheVersion = MmkvNumberValue("cache_version", 0)
    // 最后一次的实盘服务
    val liveServerCache = MmkvObjectValue("live_server_cache", SocketServerBean::class.java)
    // 最后一次的模拟服务
    val demoServerCache = MmkvObjectValue("demo_server_cache", SocketServerBean::class.java)
    // 最后一次的行情服务
    val marketServerCache = MmkvObjectValue("market_server_cache", SocketServerBean::class.java)
    /**
     * The fallback is the Int literal 0, whereas the time entries use 0L, and the literal's type
     * is what reaches the constructor.
     */
    val showHorizontalDealCount = MmkvNumberValue("show_horizontal_deal_count", 0)
    // 交易收益是否开启过
    val isOpenProfit = MmkvBooleanValue("is_open_profit", true)
    // 收益次数
    val openProfitCount = MmkvNumberValue("open_profit_count", 0)
    // 启动页图片跳转
    val splashImageJump = MmkvStore2("splash_image_jump", "")
    // BDC预引导缓存
    val showBdcPreGuideBean = MmkvObjectValue("show_bdc_pre_guide_bean", BDCGuideCacheBean::class.java)
    // BDC引导缓存
    val showBdcGuideBean = MmkvObjectValue("show_bdc_guide_bean", BDCGuideCacheBean::class.java)
    // 最后查看图表的币种
    val lastChartSymbol = MmkvStore2("last_chart_symbol", getStringById(R.string.default_symbol_name))
    // 最后的对冲信息
    val lastHedgingInfo = MmkvStore2("last_hedging_info", "")
    // 最后的PC MT5信息
    val lastPcMt5Info = MmkvStore2("last_pc_mt5_info", "")

    /**
     * The fallback 0.00 is a Double literal, unlike the Int and Long literals elsewhere, so this
     * number entry is created with a Double.
     */
    val lastSocketBalance = MmkvNumberValue("last_socket_balance", 0.00)
    /**
     * An unset lastSocketBalance and a stored 0.00 read the same; this flag, false until written,
     * is the separate record that can tell them apart.
     */
    val lastSocketBalanceSaved = MmkvBooleanValue("last_socket_balance_saved", false)
    /**
     * These four text entries fall back to one shared placeholder string resource, resolved once
     * when CacheData initializes.
     */
    val lastSocketBalanceYestProfit = MmkvStore2("last_socket_balance_yest_profit", getStringById(R.string.placeholder))
    val lastSocketTradingMargin = MmkvStore2("last_socket_trading_margin", getStringById(R.string.placeholder))
    val lastSocketTradingEquity = MmkvStore2("last_socket_trading_equity", getStringById(R.string.placeholder))
    val lastSocketTradingFreeMargin = MmkvStore2("last_socket_trading_free_margin", getStringById(R.string.placeholder))

    /**
     * Unlike most flags here, this one falls back to false.
     */
    val isChatroomAdmin = MmkvBooleanValue("is_chatroom_admin", false)

    //上次显示提币拦截的时间
    val lastShowWithdrawIntercept = MmkvNumberValue("last_show_withdraw_intercept", 0L)
    // 聊天室是否显示
    val chatRoomIsShow = MmkvNumberValue("chat_room_is_show", -1)

    // 聊天室Turms地址
    val chatRoomTurmsUrl = MmkvStore2("chat_room_turms_url")
    // 聊天室Turms地址V2
    val chatRoomTurmsUrlV2 = MmkvStore2("chat_room_turms_url_v2")

    // 维护信息
    val maintenanceInfo = MmkvStore2("maintenance_info")
    // 维护标题
    val maintenanceTitle by lazy { MmkvStore2("maintenance_title", getStringById(R.string.maintenance_dialog_title)) }
    /**
     * by lazy delays building this wrapper, and its getStringById call, until the property is
     * first read, and that first instance is kept for every later read.
     */
    val maintenanceStartTitle by lazy { MmkvStore2("maintenance_start_title", getStringById(R.string.maintenance_start_dialog_title)) }
    /**
     * Also lazy, so the customer service text is resolved on first read rather than when CacheData
     * initializes.
     */
    val stringCustomerService by lazy { MmkvStore2("string_customer_service", getStringById(R.string.customer_service)) }
    // 维护副标题
    val maintenanceSubTitle by lazy { MmkvStore2("maintenance_subtitle", getStringById(R.string.maintenance_start_dialog_subtitle)) }
    // 代号请求时间戳
    val symbolRequestTimestamp = MmkvStore2("symbol_request_timestamp", "")
    // 是否打开悬浮窗口币种切换
    val isGarvaLor = MmkvBooleanValue("is_float_symbol", false)
    // 悬浮窗口币种切换透明度
    val garvaLorTransparency = MmkvNumberValue("float_symbol_transparency", 70)
    // 悬浮窗口币种切换币种数量
    val garvaLorCount = MmkvNumberValue("float_symbol_count", 3)
    // 悬浮窗口币种切换代号列表
    val garvaLorList = MmkvStringList("float_symbol_list")
    // 资产绑定手机号弹窗时间戳
    val assetsBindingPhoneTimeMap = MmkvNumberValue("assets_binding_phone_time_map", 0L)

    // 是否首次显示私有聊天室
    val isFirstShowPrivateChatroom = MmkvBooleanValue("is_first_show_private_chatroom", true)

    //是否显示社区点赞
    val showCommunityLike = MmkvBooleanValue("show_community_like", true)

    // 社区消息已读时间
    val communityMessageReadTime = MmkvNumberValue("community_message_read_time", 0L)

    // 首页关闭直播的弹窗缓存记录
    val homeCloseLivePopupList = MmkvPopupList("home_close_live_popup_list")

    // 首页关闭直播弹窗的时间
    val homeCloseLivePopupListTime = MmkvNumberValue("home_close_live_popup_list_time", 0L)

    // 是否显示AI分析及报告功能的指导弹窗
    val showSymbolAiAnalysisReportGuide = MmkvBooleanValue("show_symbol_ai_analysis_report_guide", true)

    // 聊天室策略话题弹窗缓存记录
    val chatroomStrategyPopupList = MmkvPopupList("chatroom_strategy_popup_list")
}
