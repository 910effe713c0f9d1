/*
 * Shows a web page inside this fragment, using a relative path passed in the arguments under
 * "chart_content". Once the host activity exists, it logs an analytics event, sets up the WebView,
 * and appends the path to the value stored under "base_url". It then loads that URL with headers
 * carrying the user token, package id, language and theme, and registers a script bridge.
 * onDestroy blanks the WebView, detaches it and destroys it. The host must be a
 * ProDealChartActivity, because setWebView casts _mActivity to that type.
 */
package com.selvalor.online.ui.home.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.selvalor.online.R
import com.selvalor.online.app.AppIdentifier
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentDealChartPlayWebBinding
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.web.MyWebViewMessageClient
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.ThemeUtils
import app.prefs.AppUtils

/**
 * @Description 交易图表玩法
 */
class DealChartPlayWebFragment : BaseVBFragment<FragmentDealChartPlayWebBinding>() {

    /**
     * This is null when there are no arguments or the key is missing, and in that case nothing is
     * logged, set up or loaded.
     */
    private val chartContent by lazy { arguments?.getString("chart_content") }

    override fun setLayoutId(): Int = R.layout.fragment_deal_chart_play_web
    override fun initView(savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setWebView runs before the bridge is added under the name "JSCallAndroid", so loadUrl
        // has already been called when the bridge is registered.
        chartContent?.run {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Chart_Rules")
            setWebView(this)
            viewBinding!!.wvTradeNews.addJavascriptInterface(DarkModeJsBridge(), "JSCallAndroid")
        }
    }

    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setWebView(content: String) {
        viewBinding!!.wvTradeNews.webChromeClient = WebChromeClient()
        // A host activity of any other type throws ClassCastException here.
        viewBinding!!.wvTradeNews.webViewClient = MyWebViewMessageClient(_mActivity as ProDealChartActivity)
        val webSettings: WebSettings = viewBinding!!.wvTradeNews.settings
        webSettings.loadWithOverviewMode = true // 設置是否加載到概覽模式（將圖像內容縮小至適合屏幕）
        webSettings.saveFormData = true // 設置保存表單數據
        webSettings.setSupportZoom(true) // 是否支援縮放。必須設置為true，因爲它是WebView要使用的內置縮放機制的基本要求
        webSettings.builtInZoomControls = true // 設置是否使用內置縮放機制
        webSettings.displayZoomControls = false // true, show the zoom ticker on the screen, false vice versa
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT // LOAD_DEFAULT
        webSettings.useWideViewPort = true // 如果不設置，就是一個平鋪的效果
        // 100 sets the initial page scale to 100 percent, so it does not depend on the
        // overview-mode fit.
        viewBinding!!.wvTradeNews.setInitialScale(100)
        webSettings.javaScriptEnabled = true //  允許JavaScript執行 //html中的按鈕要有點擊反應，此控件才能生效。
        webSettings.blockNetworkImage = false // 禁止加載網絡圖像，以確保加載圖像要先阻塞並禁用JavaScript。
        with(webSettings) {
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false // 播放音頻，多媒體需要用戶手動 設置爲false 爲自動播放
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING // // 適配、自適應屏幕
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 加載和渲染 http 和 https 混合的問題 ，有時候 https 的網頁中可能包含了 http 的內容，默認是不加載的
            textZoom = 100 // 設置網頁內的文字大小,most likely 100 or 150;
        }
        // The two parts are joined directly, with no separator added, so content must carry any
        // slash the base lacks.
        val url = "${AppUtils.getMigratedValue("", "base_url")}$content"
        val header = HashMap<String, String>().apply {
            // Sends an empty string when there is no token, and otherwise the token's string form.
            put("token", if (UserHelper.getToken().isEmpty()) "" else UserHelper.getToken().toString())
            put("Package-Id", AppIdentifier.identifier)
            put("Content-Type", "application/json")
            put(
                "Language",
                AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String
            )
            // The page receives the current theme as the text "true" or "false".
            if (ThemeUtils.isDarkTheme()) {
                put("isDark", "${true}")
            } else {
                put("isDark", "${false}")
            }
        }
        viewBinding!!.wvTradeNews.loadUrl(url, header)
    }

    override fun onDestroy() {
        // Loading a blank page and clearing history come first, and the view is removed from its
        // parent before destroy() is called; all of this runs before super.onDestroy().
        viewBinding!!.wvTradeNews.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        viewBinding!!.wvTradeNews.clearHistory()
        (viewBinding!!.wvTradeNews.parent as ViewGroup).removeView(viewBinding!!.wvTradeNews)
        viewBinding!!.wvTradeNews.removeAllViews()
        viewBinding!!.wvTradeNews.stopLoading()
        viewBinding!!.wvTradeNews.webChromeClient = null
        viewBinding!!.wvTradeNews.destroy()
        super.onDestroy()
    }

}
