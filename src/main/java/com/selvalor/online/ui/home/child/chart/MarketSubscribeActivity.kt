/*
 * Lets the user create a price alert subscription for one symbol passed in the intent. The screen
 * shows the symbol's name, icon and live bid from socket ticks. It loads subscription types
 * through the presenter into a dialog and binds the chosen type with bindDetail, which sets
 * subscribeType, the frequency and whether the amount field or a ratio label is shown. Every edit
 * of the amount or ratio sets inputValue and runs updateSubmitButton. That method checks the value
 * against the type's rule and currentPrice, and only then lets the button send the add request.
 * Success and failure each end in a popup.
 */
package com.selvalor.online.ui.home.child.chart

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.TextView
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventHelper
import popup.PopupConfig
import utils.ViewUtils
import app.util.view.removeClick
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.SubscribeDetailBean
import com.selvalor.online.bean.SubscribeDetailItemBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.SubscribeAddRequestBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import com.selvalor.online.databinding.ActivityMarketSubscribeBinding
import com.selvalor.online.mvp.contract.MarketSubscribeContract
import com.selvalor.online.mvp.model.MarketSubscribeModel
import com.selvalor.online.mvp.presenter.MarketSubscribePresenter
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.selvalor.online.widget.dialog.MarketSubscribeDialog
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.LazyThreadSafetyMode

/**
 * Implements TextWatcher so it can listen to its own amount input.
 */
@SocketRequest
class MarketSubscribeActivity : BaseMvpActivity<MarketSubscribePresenter, MarketSubscribeModel>(), MarketSubscribeContract.View, TextWatcher {

    /**
     * Binds lazily to mContainerView without thread synchronization, so it must first be read on
     * the main thread after the container view exists; the !! throws before then.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMarketSubscribeBinding.bind(mContainerView!!) }

    /**
     * Read from the intent once; it is null when the extra is absent, and initView then skips the
     * symbol header and the price.
     */
    internal val symbolBean by lazy {
        intent.getParcelableExtra<VarietiesBean.SymbolListBean>("symbolBean")
    }

    /**
     * Starts as the item from the launch bundle and is replaced by the dialog's pick; bindDetail
     * reads its first volatility entry for the frequency list.
     */
    @JvmField
    var detailBean: SubscribeDetailItemBean? = null

    // 判断价格涨跌
    val trendHelper = PriceChangeFilter()

    override fun getParams(bundle: Bundle?) {
        // A null bundle or a missing key leaves detailBean null, so the first bindDetail call does
        // nothing.
        detailBean = bundle?.getParcelable("subscribeDetailBean")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_market_subscribe
    }

    override fun initData() {
    }

    override fun initLanguageText() {
        binding.typeTitle.text = AppRes.getStringById(R.string.subscribe_type)
        binding.moneyTitle.text = AppRes.getStringById(R.string.subscribe_money)
        binding.frequencyTitle.text = AppRes.getStringById(R.string.subscribe_frequency)
        binding.newSubscribeButton.text = AppRes.getStringById(R.string.new_subscribe)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.new_subscribe))

        binding.typeLayout.setClick {
            // Asks the presenter for this symbol's subscription options; the answer arrives in
            // onSubscribeDetailLoaded.
            mPresenter!!.loadSubscribeDetail(SubscribeConfigRequestBean(symbolBean!!.symbolName))
        }
        binding.moneyLayout.setClick {

        }
        binding.frequencyLayout.setClick {
            MarketSubscribeClickHandler(this, 2).invoke(it)
        }

        val sBean = symbolBean
        if (sBean != null) {

            binding.symbolNameText.text = sBean.name
            // Only the first comment entry is shown; an empty list leaves the description text as
            // laid out.
            if (sBean.comment.size > 0) {
                binding.symbolDescriptionText.text = CollectionUtils.getOrNullSafe(0, sBean.comment)
            }
            val iconLayout = binding.iconLayout
            // Category ids 1 to 4 pick a matching background; any other id keeps the layout's
            // default.
            when (sBean.categoryId) {
                1 -> iconLayout.background = CommonUtils.getDrawableForView(R.drawable.shape_demo_bg1, iconLayout)
                2 -> iconLayout.background = CommonUtils.getDrawableForView(R.drawable.shape_demo_bg2, iconLayout)
                3 -> iconLayout.background = CommonUtils.getDrawableForView(R.drawable.shape_demo_bg3, iconLayout)
                4 -> iconLayout.background = CommonUtils.getDrawableForView(R.drawable.shape_demo_bg4, iconLayout)
            }
            CommonUtils.loadImage(binding.iconImage, sBean.iconUrl)

            // 设置最新价格和趋势
            val symbolName = symbolBean?.symbolName
            SymbolCache.isDataReady
            // Seeds the price from the socket library's last tick for this symbol so it shows
            // before the first tick event; a null tick is ignored.
            updatePriceFromTick(WebSocketLib.getVarietyTick(symbolName))
        }

        bindDetail(detailBean)

        // 监听输入框
        binding.moneyInput.addTextChangedListener(this)
    }

    /**
     * Runs after onTextChanged for the same edit, so updateRatio parses the trimmed text into
     * inputValue again and validates with isClick true, which means even empty text shows the
     * type's error message.
     */
    override fun afterTextChanged(s: Editable?) {
        ViewUtils.safeRun {
            s?.toString()
                ?.trim()?.let { updateRatio(it) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Non-numeric text falls back to 0.0, so it counts as an empty amount during validation.
        inputValue =
            ValueFormatUtils.parseDoubleOrDefault(s.toString().trim(), 0.0)
        updateSubmitButton(!s?.trim().isNullOrEmpty())
    }

    // 记录当前value
    var inputValue = 0.0

    // 记录当前价格
    var currentPrice: Double? = null

    // 记录频率list
    @JvmField
    var frequencyList: List<Int>? = null

    // 记录订阅类型
    var subscribeType: Int = 1

    // 记录通知频率
    @JvmField
    var frequency: Int = 1

    /**
     * 请求弹出框
     */
    override fun onSubscribeDetailLoaded(bean: SubscribeDetailBean?) {
        // A null bean passes a null list to the dialog.
        val symbol = symbolBean?.symbolName ?: ""
        MarketSubscribeDialog(symbol, bean?.list) {
            // The pick is stored before bindDetail runs, because bindDetail reads the frequency
            // list from detailBean rather than from its argument.
            detailBean = it as SubscribeDetailItemBean?
            bindDetail(it)
        }.show(supportFragmentManager, "MarketSubscribePopup")
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        event ?: return
        // Only chart tick events whose name matches this symbol redraw the price; a tag that is
        // not a TickBean becomes null and is dropped in updatePriceFromTick.
        if (TextUtils.equals("event_socket_chart_tick", event.name)) {
            val tick = event.tag as? TickBean
            if (symbolBean?.symbolName == tick?.name) {
                updatePriceFromTick(tick)
            }
        }
    }

    /**
     * 订阅添加
     */
    override fun onSubscribeAddResult(bean: BaseResponseBean<*>) {
        EventHelper.post(NamedValue("event_market_subscribe", true))
        // 打点
        val symbolName = symbolBean?.symbolName
        val bundle = AnalyticsEvents.createBundle()
        bundle.putString("symbol", symbolName)
        AnalyticsEvents.logEvent(bundle, "Subscribe_success")

        // 订阅成功提示
        PopupConfig().apply {
            autoDismiss = true
            atView = null
            watchView = null
            isRequestFocus = false
            isDismissOnTouchOutside = true
            customAnimator = null
            maxWidth = Int.MIN_VALUE
            isDestroyOnDismiss = false
            isDismissOnBackPressed = true
            isClickThrough = false
            hasStatusBarShadow = false
            isCenterHorizontal = false
            hasShadowBg = false
            hasBlurBg = false
        }.also {
            // The response data is read as an ErrorBean and its errors text becomes the popup
            // content; null data gives null content, and data of another type throws
            // ClassCastException.
            val error = (bean?.data as ErrorBean?)?.errors
            val confirm = AppRes.getStringById(R.string.confirm)
            val noto = AppRes.getStringById(R.string.view_notifications)
            UniversalPopup(
                this,
                R.drawable.ic_deal_success,
                content = error,
                confirm = confirm,
                cancel = noto,
                callBack = MarketSubscribeExitCallBack(this)
            ).apply { popupInfo = it }.show()
        }
    }

    /**
     * 请求失败回调
     */
    override fun onError(errorCode: Int, msg: String?) {
        // The base class handles the error first, then the failure popup shows the server message.
        // Here the notifications label is on confirm, while on success it is the cancel label.
        super.onError(errorCode, msg)

        // 订阅失败提示
        PopupConfig().apply {
            autoDismiss = true
            atView = null
            watchView = null
            isRequestFocus = false
            isDismissOnTouchOutside = true
            customAnimator = null
            maxWidth = Int.MIN_VALUE
            isDestroyOnDismiss = false
            isDismissOnBackPressed = true
            isClickThrough = false
            hasStatusBarShadow = false
            isCenterHorizontal = false
            hasShadowBg = false
            hasBlurBg = false
        }.also {
            val noto = AppRes.getStringById(R.string.view_notifications)
            val close = AppRes.getStringById(R.string.close)

            UniversalPopup(
                this,
                R.drawable.ic_activation_failed,
                content = msg,
                confirm = noto,
                cancel = close,
                callBack = MarketSubscribeErrorCallBack(this)
            ).apply { popupInfo = it }.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_subscribe, menu)
        // 取得 在标题栏右侧显示的 item
        val subscribeItem = menu?.findItem(R.id.item_subscribe)
        // The menu item's action view is expected to be a TextView; if the item or its view is
        // missing, nothing is labelled or clickable.
        val textView = subscribeItem?.actionView as TextView?
        textView?.text = AppRes.getStringById(R.string.all_subscribe)
        textView?.setClick {
            exitChart()
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 更新Tick显示
     */
    fun updatePriceFromTick(bean: TickBean?) {
        // Both branches print the bid at the symbol's precision and set currentPrice, which the
        // type 2 and 3 checks compare against. They differ only in colour: inside dealing time the
        // trend picks arrow and colour, outside it both texts turn gray and the arrow is left as
        // it was.
        bean ?: return
        // Dealing time is checked on the tick's own symbol, while precision comes from this
        // screen's symbol.
        if (SymbolCache.getSymbol(bean.name)?.isDealTime(DateUtils.getCurrentTime()) == true) {
            val symbolName = symbolBean?.symbolName ?: return
            // Digits are cached as text, so newlines are stripped before parsing; a missing symbol
            // or digits value falls back to 2 decimals, and non-numeric digits throw
            // NumberFormatException.
            val precision =
                SymbolCache.getSymbol(symbolName)?.digits?.replace("\n", "")?.toInt()
                    ?: 2
            val bid = bean.bid
            if (bid != null) {
                binding.tickText.text = AppRes.formatDecimal(precision, 4, bid)
            }
            currentPrice = bid

            binding.percentageText.text = "${bean.valueChangeString}  ${bean.percentChangeString} %"

            // With red-green off, a rise shows a red up arrow and a fall a green down arrow;
            // otherwise a rise is green and a fall red.
            val (arrow, colorResId) =
                if (trendHelper.isTickRising(bean)) {
                    if (SymbolCache.isRedGreenOff()) {
                        Pair(R.drawable.ic_red_up, R.color.colorRed)
                    } else {
                        Pair(R.drawable.ic_green_up, R.color.colorGreen)
                    }
                } else if (SymbolCache.isRedGreenOff()) {
                    Pair(R.drawable.ic_green_down, R.color.colorGreen)
                } else {
                    Pair(R.drawable.ic_red_down, R.color.colorRed)
                }

            binding.percentageText.setTextColor(CommonUtils.getColor5(this, colorResId))
            binding.tickText.setTextColor(CommonUtils.getColor5(this, colorResId))
            binding.arrowImage.setImageDrawable(CommonUtils.getDrawable4(arrow, this))
        } else {
            val symbolName = symbolBean?.symbolName ?: return
            val precision =
                SymbolCache.getSymbol(symbolName)?.digits?.replace("\n", "")?.toInt()
                    ?: 2
            val bid = bean.bid
            if (bid != null) {
                binding.tickText.text = AppRes.formatDecimal(precision, 4, bid)
            }
            currentPrice = bid

            binding.percentageText.text = "${bean.valueChangeString}  ${bean.percentChangeString} %"
            binding.tickText.setTextColor(CommonUtils.getColor5(this, R.color.colorGray))
            binding.percentageText.setTextColor(CommonUtils.getColor5(this, R.color.colorGray))
        }
    }

    /**
     * 解析订阅 item，进行布局
     */
    fun bindDetail(item: SubscribeDetailItemBean?) {
        // A null item changes nothing. Type 4 hides the amount field and shows the ratio label;
        // every other type shows the input instead.
        if (item != null) {
            binding.typeText.text = item.getName()
            // A null type defaults to 1, the positive-amount rule.
            subscribeType = item?.type?.toInt() ?: 1
            frequencyList =
                CollectionUtils.getOrNullSafe(0, detailBean?.volatility)?.frequencyList?.filterNotNull()?.also {
                    frequency = (CollectionUtils.getOrNullSafe(0, it) as Number? ?: 1).toInt()
                    binding.frequencyText.text =
                        if (frequency == 1) AppRes.getStringById(R.string.one_notification)
                        else if (frequency == 2) AppRes.getStringById(R.string.continuous_notification)
                        else AppRes.getStringById(R.string.one_notification)
                }

            binding.moneyInput.hint = item.getHint()
            if (subscribeType == 4) {
                binding.moneyHourText.show()
                binding.moneyHourImage.show()
                binding.moneyInput.setGone()
                // For type 4 the first volatility value seeds inputValue and the ratio label, then
                // validation runs at once.
                updateRatio(CollectionUtils.getOrNullSafe(0, item.getVolatilityList()) as String?)
            } else {
                binding.moneyHourText.setGone()
                binding.moneyHourImage.setGone()
                binding.moneyInput.show()
            }
        }
    }

    /**
     * 更新按钮和分类错误tips
     */
    fun updateSubmitButton(isClick: Boolean) {
        // Validation runs only when both the type and frequency texts are filled and isClick is
        // true; otherwise it skips to the disabled style and leaves the error text as it was.
        val typeStr = binding.typeText.text?.toString()?.trim()
        val frequencyStr = binding.frequencyText.text?.toString()?.trim()

        if (!typeStr.isNullOrEmpty() &&
            !frequencyStr.isNullOrEmpty() &&
            isClick
        ) {
            // Each type pairs a validity flag with an error message. Type 1 needs a positive
            // amount, 2 an amount above currentPrice, 3 a positive amount below it, and 4 a
            // positive ratio; other types are invalid with no message.
            val (valid, errorMsg) = when (subscribeType) {
                1 -> {
                    val field1 = inputValue
                    val err = if (field1 <= 0) AppRes.getStringById(R.string.price_not_empty) else ""
                    (field1 > 0) to err
                }

                2 -> {
                    val field1 = inputValue
                    // With currentPrice 10.0, entering 10.0 fails with the rise error and 10.5
                    // passes.
                    val curPrice = ValueFormatUtils.toDouble(currentPrice)
                    var err = ""
                    if (curPrice >= field1) err = AppRes.getStringById(R.string.price_rose_error)
                    (curPrice < field1) to err
                }

                3 -> {
                    val field1 = inputValue
                    val curPrice = ValueFormatUtils.toDouble(currentPrice)
                    var err = ""
                    if (0.0 >= field1) err = AppRes.getStringById(R.string.price_not_empty)
                    // This check runs second, so when both fail, for example input 0 while
                    // currentPrice is 0, the fall message overwrites the empty-price one. With
                    // price 10.0, an input of 9.5 passes and 10.0 fails.
                    if (curPrice <= field1) err = AppRes.getStringById(R.string.price_fell_error)
                    (0.0 < field1 && curPrice > field1) to err
                }

                4 -> {
                    val field1 = inputValue
                    val err = if (field1 <= 0) AppRes.getStringById(R.string.hour_rise_fall_error) else ""
                    (field1 > 0) to err
                }

                else -> false to ""
            }

            // An invalid result shows the message, which is empty for unknown types.
            binding.moneyErrorText.visibility = if (valid) View.GONE else View.VISIBLE
            binding.moneyErrorText.text = errorMsg

            if (valid) {
                binding.newSubscribeButton.setSolid(CommonUtils.getColor5(this, R.color.colorPrimaryBlue))
                binding.newSubscribeButton.setPressBgColor(CommonUtils.getColor5(this, R.color.colorPrimaryBlue_press))
                binding.newSubscribeButton.isClickable = true
                // The click is set again on every valid check. Frequency, subscribeType and
                // inputValue are read at tap time, so the request carries the latest values. The
                // amount is sent as a Double string, for example 10.0 rather than 10.
                binding.newSubscribeButton.setClick {
                    // 调用订阅添加接口
                    mPresenter?.addSubscribe(
                        SubscribeAddRequestBean(frequency, symbolBean?.symbolName ?: "", subscribeType, inputValue.toString())
                    )
                }
                // Returning keeps the enabled style; every other path ends in the disabled style
                // below, with the click removed.
                return
            }
        }

        binding.newSubscribeButton.setSolid(CommonUtils.getColor5(this,R.color.colorPrimaryBlueUn))
        binding.newSubscribeButton.setPressBgColor(CommonUtils.getColor5(this, R.color.colorPrimaryBlueUn))
        binding.newSubscribeButton.removeClick()
    }

    /**
     * 更新波动比例
     */
    fun updateRatio(list: String?) {
        // The text is parsed with a 0.0 fallback and shown times 100 through BigDecimal, so "0.05"
        // shows 5.0% and invalid text shows 0.0%.
        binding.moneyHourText.text = ValueFormatUtils.parseDoubleOrDefault(list, 0.0).toBigDecimal().movePointRight(2).toDouble().toString() + "%"
        inputValue = ValueFormatUtils.parseDoubleOrDefault(list, 0.0)
        // Passing true means even a zero ratio is validated and shows the type 4 error.
        updateSubmitButton(true)
    }

    /**
     * 退出
     */
    fun exitChart() {
        // Logged-in users go to the FIND tab with tab type 3 and third tab 3, and guests go to the
        // login home screen. In both cases deal_chart_back is posted and this screen finishes.
        if (UserHelper.isLoggedIn()) {
            NavigationHelper.switchTabWithExtras(
                context = this,
                tab = TabEnum.FIND,
                tabType = 3,
                tabThird = 3
            )
        } else {
            InternalJumpHelper.launchActivity(this, LoginHomeActivity::class.java, null)
        }
        EventHelper.post(
            NamedValue("deal_chart_back")
        )
        finish()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

}
