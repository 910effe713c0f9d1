/*
 * Shows the newest trade-news item in a WebView, with its time, share count and share button.
 * initData asks the presenter for news, and the result comes back through
 * onEconomicTradeNewsLoaded, which passes the first list entry to bindNews. bindNews fills the
 * views and stores the newest create_time in AppCacheKeys.tradeNewsTime, posting
 * "trade_news_update" when that time moves forward. onActivityResult rebinds with an item sent
 * back by another screen. onDestroy tears down the WebView, and the companion builds the share
 * popup from the same item.
 */
package com.selvalor.online.ui.find.child.economic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean
import com.selvalor.online.databinding.FragmentEconomicTradeNewsBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.selvalor.online.widget.popup.DefaultSharePopup
import com.selvalor.online.widget.web.MyWebViewMessageClient
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.lxj.xpopup.core.BasePopupView
import event.MessageEvent
import app.events.EventBusUtils
import app.util.view.ability as parseBoolean
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils
import org.json.JSONObject
import popup.PopupConfig
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
class EconomicTradeNewsFragment : BaseMvpVBFragment<EconomicPresenter, EconomicModel, FragmentEconomicTradeNewsBinding>(), EconomicContract.View {

    /**
     * onActivityResult compares against this code, and only a RESULT_OK result carrying
     * "economic_trade_news" is rebound.
     */
    val requestCode = 101

    override fun setLayoutId(): Int = com.selvalor.online.R.layout.fragment_economic_trade_news

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        mViewBind.stvWarn.text = ResourceUtils.getString(com.selvalor.online.R.string.see_more)
        mViewBind.stvWarn.setClick(WalletDispatchFunction(this, 18))

        // Login state is read once, when the view is created, so the share area does not follow a
        // later login or logout.
        mViewBind.flShare.visibility = if (UserHelper.isLoggedIn()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initData() {
        // 加载交易快讯
        mPresenter?.loadEconomicTradeNews(EconomicTradeNewsRequestBean(1, 1))
    }

    override fun onEconomicArticleLoaded(it: EconomicArticleBean?) {
    }

    override fun onFindArticleLoaded(it: FindArticleBean?) {
    }

    override fun onEconomicCalendarLoaded(it: EconomicCalendarBean?) {
    }

    override fun onEconomicTradeNewsLoaded(it: EconomicTradeNewsBean?) {
        // Only index 0 is used. A null bean, page or list leaves bean null, and bindNews then
        // returns without touching the views.
        val bean = it?.page?.list?.let { list -> CollectionUtils.getOrNull(0, list) }
        bindNews(bean)
    }

    override fun onEconomicRefreshComplete() {
        // Increments the share count shown on screen: text "12" is trimmed, parsed with default 0
        // and becomes "13". bindNews overwrites this text with the server count on the next bind.
        mViewBind.tvShare.text = ((ValueFormatUtils.toInt(mViewBind.tvShare.text?.toString()?.trim()?.let { ValueFormatUtils.parseIntOrDefault(it, 0) }) + 1).toString())
    }

    /**
     * 绑定数据
     */
    fun bindNews(bean: EconomicTradeNewsListBean?) {
        // With a null item the previous content and click handler stay as they were.
        if (bean == null) return
        // The page URL is domain followed by name, with a missing part becoming empty.
        // showSharePopup builds its "url" value the same way.
        setWebView((bean.domain ?: "") + (bean.name ?: ""))
        // A create_time that fails to parse goes to the formatter as 0.
        mViewBind.stvTime.text = DateUtils.formatSlashDateTime(ValueFormatUtils.parseLongOrDefault(bean.create_time, 0L))
        mViewBind.tvShare.text = bean.shareNum ?: ""
        mViewBind.flShare.setClick(DispatchClickAction(13, bean, this))
        // Compares both times as longs, for example cached "1000" with item "1200": the cache is
        // updated and the event posted. An equal or older item does neither, so rebinding the same
        // item posts nothing.
        AppCacheKeys.tradeNewsTime.apply {
            if (ValueFormatUtils.parseLongOrDefault(get(), 0L) < ValueFormatUtils.parseLongOrDefault(bean.create_time, 0L)) {
                set(bean.create_time)
                EventBusUtils.post(MessageEvent("trade_news_update"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra gives null, which bindNews ignores.
                bindNews(data?.getParcelableExtra("economic_trade_news"))
                // Returns to the top so the new item is shown from its start.
                mViewBind.scrollView.scrollTo(0, 0)
            }
        }
    }

    /**
     * Runs on every bindNews, so clients and settings are reapplied before each load; the text
     * zoom and the initial scale are both fixed at 100.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @JavascriptInterface
    private fun setWebView(page: String) {
        //Web视图
        mViewBind.wvTradeNews.webChromeClient = WebChromeClient();
        // A host activity that is not a BaseActivity is passed on as null.
        mViewBind.wvTradeNews.webViewClient = MyWebViewMessageClient(_mActivity as? BaseActivity)
        mViewBind.wvTradeNews.settings.apply {
            // 支持屏幕适配
            loadWithOverviewMode = true;
            // 是否保存表格数据
            saveFormData = true;
            //支持缩放
            setSupportZoom(true);
            //可以内置缩放控件
            setBuiltInZoomControls(true);
            //隐藏缩放控件
            setDisplayZoomControls(false);
            // 缓存
            cacheMode = WebSettings.LOAD_DEFAULT
            // 打开页面时， 自适应屏幕
            useWideViewPort = true
            //初始缩放比例 100
            mViewBind.wvTradeNews.setInitialScale(100)
            // 启用 JavaScript
            javaScriptEnabled = true;
            // 阻止网络图像
            blockNetworkImage = false;
            // 启用或禁用 Web 视图使用存储 API 的功能。
            domStorageEnabled = true;
            // 是否需要手势播放多媒体
            mediaPlaybackRequiresUserGesture = false
            //文本缩放百分比 100
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            //允许混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // If both domain and name were missing, this loads an empty string.
        mViewBind.wvTradeNews.loadUrl(page)
    }

    override fun onDestroy() {
        // Every WebView call is inside try, so any exception is printed and super.onDestroy still
        // runs.
        try {
            // Replaces the current page with empty HTML before the rest of the teardown.
            mViewBind.wvTradeNews.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            // A blank page is also loaded only when this string resource, read through the aliased
            // parseBoolean with true passed in, yields true.
            if (AppRes.getStringById(com.selvalor.online.R.string.is_web_activity_anr_bd).parseBoolean(true)) {
                mViewBind.wvTradeNews.loadUrl("about:blank")
            }
            mViewBind.wvTradeNews.clearHistory()
            (mViewBind.wvTradeNews.parent as? ViewGroup)?.removeView(mViewBind.wvTradeNews)
            mViewBind.wvTradeNews.removeAllViews()
            mViewBind.wvTradeNews.stopLoading()
            mViewBind.wvTradeNews.webChromeClient = null
            mViewBind.wvTradeNews.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun showSharePopup(bean: EconomicTradeNewsListBean, fragment: EconomicTradeNewsFragment, v: View) {
            val shareContentMap = mapOf(
                "inviteCode" to (UserHelper.getMyInviteCode() ?: ""),
                "url" to ((bean.domain ?: "") + (bean.name ?: "")),
            )
            // The `as String` cast throws ClassCastException if the stored value is null or not a
            // String.
            val language = AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String
            val popup: BasePopupView = DefaultSharePopup(
                fragment._mActivity,
                bean.title ?: "",
                AppRes.getFormattedString(com.selvalor.online.R.string.economic_news_url, language) + CommonUtils.base64Encode(JSONObject(shareContentMap).toString()),
                CaseSwitchFunction(1, fragment, bean)
            )
            // Replaces the popup's config before show, so only these values take effect, for
            // example dismissing on an outside touch or on back.
            popup.popupInfo = PopupConfig().apply {
                isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
                isHasShadowBg = true
                popupAnimation = null
                customAnimator = null
                isLightStatusBar = false
                isViewMode = true
                popupPosition = null
                statusBarColor = Int.MIN_VALUE
                isDestroyOnDismiss = false
                isEnableDrag = true
                isAutoFocusEditText = false
                isHasBlur = false
                isPopupWindowFullScreen = false
            }
            popup.show()
        }
    }
}
