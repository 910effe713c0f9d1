/*
 * Shows one economic-calendar news item received as a parcelable extra. getParams stores the bean,
 * and initView reads it to fill the scrolling title and the time, and to load the item's page into
 * the WebView. If no bean was stored, those views stay empty. onDestroy blanks, detaches and
 * destroys the WebView before the base class finishes.
 */
package com.selvalor.online.ui.find.child.economic

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.selvalor.libframework.extraFunction.value.orZero
import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.selvalor.online.utils.DateUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.widget.web.MyWebViewMessageClient
import kotlinx.android.synthetic.main.activity_economic_trade_news_content.*

/**
 * 经济日历新闻详情
 */
class EconomicTradeNewsContentActivity : BaseActivity() {

    // Null when the extra is missing, in which case initView skips the title, time and page and
    // sets only the see-more click.
    private var newsBean: EconomicTradeNewsListBean? = null


    override fun getParams(extras: Bundle?) {
        newsBean = extras?.getParcelable("economic_trade_news")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_economic_trade_news_content
    }

    override fun initView() {

        hideToolBar()
        setSupportActionBar(toolbar)

        newsBean?.run {

            /**开启跑马灯*/
            tvTitle?.postDelayed({ tvTitle?.isSelected = true }, 1900)
            // Strips the creation time, formatted with the same pattern, out of the title, so the
            // date appears only in the time field below.
            tvTitle?.text = title?.replace(DateUtils.formatTimeNormal25(create_time?.toLong().orZero), "")
            // The page address is domain followed by name, with null parts treated as empty:
            // domain "X/" and name "y" give "X/y".
            setWebView("${domain ?: ""}${name ?: ""}")
            stvTime?.text = DateUtils.formatDateTime(create_time?.toLong().orZero)
        }

        //查看更多
        stvWarn?.onClick {
            // Finishing after opening the list means Back does not return to this detail screen.
            startActivity(EconomicTradeNewsActivity::class.java)
            finish()
        }
    }

    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setWebView(content: String) {
        wvTradeNews?.webChromeClient = WebChromeClient()
        wvTradeNews?.webViewClient = MyWebViewMessageClient(this)
        val webSettings: WebSettings = wvTradeNews.settings
        webSettings.loadWithOverviewMode = true //设置加载进来的页面自适配手机屏幕
        webSettings.saveFormData = true //设置保存填充数据
        webSettings.setSupportZoom(true) // 设置支持手势缩放
        webSettings.builtInZoomControls = true // 打开缩放功能
        webSettings.displayZoomControls = false // 隐藏缩放控制
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.useWideViewPort = true // 设置此属性，可任意比例缩放
        wvTradeNews?.setInitialScale(100)
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Keeps text at 100 percent so the page's font size does not follow the system font scale.
        webSettings.textZoom = 100
        Log.d("wvTradeNews", SpUtil.getString("base_url", "") + content)
        wvTradeNews?.loadUrl(content)
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onDestroy() {
        if (wvTradeNews != null) {
            // Loads an empty page first so the old page's scripts and media stop before the view
            // is detached and destroyed.
            wvTradeNews?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wvTradeNews?.clearHistory()
            (wvTradeNews?.parent as ViewGroup).removeView(wvTradeNews)
            wvTradeNews?.removeAllViews()
            wvTradeNews?.stopLoading()
            wvTradeNews?.webChromeClient = null
            // Called last, because the WebView cannot be used after destroy.
            wvTradeNews?.destroy()
        }
        super.onDestroy()
    }

    override fun initLanguageText() {
        // Only the see-more label comes from string resources; the title and time come from the
        // bean.
        stvWarn?.text = ResourceUtils.getString(R.string.see_more)
    }
}
