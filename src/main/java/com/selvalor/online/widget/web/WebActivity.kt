/*
 * Shows one web page in a WebView built at runtime from the launching bundle. getParams fills the
 * fields, then initView sets up the toolbar, configures the WebView with MyWebViewClient and
 * MyWebChromeClient, and loads either inline HTML or a URL. Loads to the gateway or base_url host
 * carry session and device headers. onActivityResult completes the chrome client's file chooser,
 * back presses ask the page first through JavaScript, and onDestroy tears the WebView down.
 */
package com.selvalor.online.widget.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import app.callback.CallbackDispatcher
import com.selvalor.online.R
import com.selvalor.online.app.AppIdentifier
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityWebBinding
import com.selvalor.online.utils.ZendeskUtil
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.google.common.base.SharedHelpers
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.ViewExtensions as BooleanParser
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class WebActivity : BaseActivity(), IWebPageView {

    /**
     * Address or HTML snippet; initView rewrites a relative path to an absolute URL here, and its
     * markup test picks loadDataWithBaseURL or loadUrl.
     */
    var url: String? = null
    /**
     * A non-empty value skips the extra request headers unless the URL is a Zendesk one.
     */
    var webNoHead: String? = null
    /**
     * Compared with "recharge" in finishWithResultIfRecharge to decide whether RESULT_OK is set.
     */
    var from: String? = null
    var isDark = false

    var webTitle: String? = null

    /**
     * Either flag hides the toolbar, switches inset handling in enableSetupRootWindowInsets and
     * makes the stateBarHeight header carry the real status bar height.
     */
    var hideToolbar = false
    var hideToolbarAndStatusBar = false
    /**
     * Plain Java field; ImageLongClickListener reads it, and onDestroy sets it to null after
     * destroying the view.
     */
    @JvmField
    var webView: WebView? = null

    /**
     * Kept so onActivityResult can reach the chooser's filePathCallback.
     */
    var webChromeClient: MyWebChromeClient? = null
    @JvmField
    var fullscreenHolder: FullscreenHolder? = null
    var viewBinding: ActivityWebBinding? = null

    /**
     * Binds lazily from getContentView and caches the result; returns null while there is no
     * content view, and a later call retries.
     */
    fun obtainBinding(): ActivityWebBinding? {
        if (viewBinding == null) {
            val contentView = getContentView()
            if (contentView != null) {
                viewBinding = ActivityWebBinding.bind(contentView)
            }
        }
        return viewBinding
    }

    /**
     * With either hide flag set, installs a CallbackDispatcher as the insets listener on the
     * binding root and returns false; this needs the binding to exist already.
     */
    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        return if (hideToolbar || hideToolbarAndStatusBar) {
            ViewCompat.setOnApplyWindowInsetsListener(obtainBinding()!!.root, CallbackDispatcher(21))
            false
        } else {
            true
        }
    }


    /**
     * Wraps the view in a FullscreenHolder stacked on top of the decor view and keeps the holder
     * in fullscreenHolder.
     */
    fun fullViewAddView(view: View) {
        val decor = window.decorView as FrameLayout
        fullscreenHolder = FullscreenHolder(this).also {
            it.addView(view)
            decor.addView(it)
        }
    }

    /**
     * A null bundle leaves every field at its default, including isDark; missing boolean keys read
     * as false.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.let {
            webTitle = it.getString("web_title")
            url = it.getString("web_url")
            webNoHead = it.getString("web_no_head")
            from = it.getString("web_from")
            hideToolbar = it.getBoolean("hide_toolbar")
            hideToolbarAndStatusBar = it.getBoolean("hide_toolbar_and_status_bar")
            isDark = ThemeUtils.isDarkTheme()
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    @RequiresApi(api = 19)
    override fun initView() {
        hideToolBar()

        val binding = obtainBinding()
        if (binding != null) {
            setToolbar(binding.toolBar)
            if (!TextUtils.isEmpty(webTitle)) {
                binding.toolbarTitle.text = webTitle
            }
        }

        val pageBinding = obtainBinding()
        if ((hideToolbar || hideToolbarAndStatusBar) && pageBinding != null) {
            pageBinding.toolBar.visibility = View.GONE
        }

        if (pageBinding != null) {
            pageBinding.progressBar.visibility = View.VISIBLE
        }
        showLoading()

        // If building the WebView on the application context throws, the error is logged and the
        // rest of setup is skipped.
        val webView = try {
            WebView(applicationContext).also { this.webView = it }
        } catch (e: Exception) {
            SharedHelpers.logError("Exception:", e)
            return
        }
        if (pageBinding != null) {
            pageBinding.h5FrameLayout.addView(webView)
        }
        webView.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        val client = MyWebViewClient()
        client.activity = this
        client.pageView = this
        webView.webViewClient = client
        val chromeClient = MyWebChromeClient()
        chromeClient.activity = this
        chromeClient.webActivity = this
        webChromeClient = chromeClient
        webView.webChromeClient = chromeClient

        // 打开硬件加速
        if (BooleanParser.parseBoolean(ResourceUtils.getString(R.string.is_web_activity_anr_bd), true)) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        val settings = webView.settings
        settings.loadWithOverviewMode = true
        settings.saveFormData = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Wide viewport is off for inline HTML, using the same "<p"/"<iframe" test that later
        // sends the content to loadDataWithBaseURL.
        val useWideViewPort = !url!!.contains("<p") && !url!!.contains("<iframe")
        settings.useWideViewPort = useWideViewPort
        webView.setInitialScale(100)
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.textZoom = 100

        settings.userAgentString = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/105.0.5195.127 Mobile Safari/535.19"
        
        // 支持跨域
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        
        // An HTML snippet is wrapped by CommonUtils.wrapHtmlContent and loaded with a null base
        // URL; anything else is treated as an address.
        url?.let {
            if (it.contains("<p") || it.contains("<iframe")) {
                webView.loadDataWithBaseURL(null, CommonUtils.wrapHtmlContent(this, it), "text/html", "utf-8", null)
            } else {
                val localUrl: String = if (!it.startsWith("http://") && !it.startsWith("https://")) {
                    val basePath = AppUtils.getMigratedValue("", "base_url").toString()
                    basePath + it
                } else {
                    it
                }
                url = localUrl

                // Headers are considered only when webNoHead is empty or the URL is a Zendesk one;
                // otherwise the page loads plain.
                if (TextUtils.isEmpty(webNoHead) || ZendeskUtil.isZendeskUrl(localUrl)) {
                    // Request headers are only attached for trusted hosts
                    var isOK = false
                    val basePath = AppUtils.getMigratedValue("", "base_url") as String?
                    val fromUrl: Uri? = Uri.parse(localUrl)
                    if (fromUrl != null && fromUrl.host?.isNotEmpty() == true) {
                        // Matches the gateway host itself or any subdomain; Regex.escape keeps
                        // dots literal, so "api.gateway.example" matches while "xgateway.example"
                        // does not. The next test does the same for the base_url host.
                        val apiHostMatcher = "^(.+\\.)?${Regex.escape("${Uri.parse("https://gateway.example").host}")}$".toRegex()
                        isOK = fromUrl.host?.matches(apiHostMatcher) == true
                        val currentPathMatcher = "^(.+\\.)?${Regex.escape("${Uri.parse(basePath).host}")}$".toRegex()
                        val sameDomain = fromUrl.host?.matches(currentPathMatcher) == true
                        if (sameDomain) {
                            isOK = true
                        }
                    }

                    if (isOK) {
                        val extraHeaders: MutableMap<String, String?> = HashMap()
                        val userBean = UserHelper.getCurrentUser()
                        // The token header goes only with a logged-in current user; the other
                        // headers are sent to every matching host.
                        if (userBean != null && UserHelper.isLoggedIn()) {
                            extraHeaders["token"] = userBean.getToken()
                        }
                        extraHeaders["Package-Id"] = AppIdentifier.identifier
                        extraHeaders["Content-Type"] = "application/json"
                        extraHeaders["Language"] = AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String?
                        if (isDark) {
                            extraHeaders["isDark"] = "true"
                        } else {
                            extraHeaders["isDark"] = "false"
                        }
                        extraHeaders["Unique-Info"] = "${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}"
                        // The page gets the status bar height only when the native toolbar is
                        // hidden, otherwise "0".
                        val statusHeight = if (hideToolbar || hideToolbarAndStatusBar) {
                            CommonUtils.statusBarHeightDp()
                        } else {
                            "0"
                        }
                        extraHeaders["stateBarHeight"] = statusHeight
                        webView.loadUrl(localUrl, extraHeaders)
                    } else {
                        webView.loadUrl(localUrl)
                    }
                } else {
                    webView.loadUrl(localUrl)
                }
            }
        }

        // The interface holds the activity through a WeakReference, so this object alone does not
        // keep the activity reachable; pages call it as JSCallAndroid.
        webView.addJavascriptInterface(JsInterface(WeakReference(this)), "JSCallAndroid")

        binding?.toolBar?.setNavigationOnClickListener(
            WebClickListener(
                this,
                1
            )
        )

        webView.setOnLongClickListener(ImageLongClickListener(this))
    }

    /**
     * Request code 1 returns after the super call; code 2 completes the chrome client's pending
     * file chooser callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1) {
            return
        }
        if (requestCode == 2) {
            val chromeClient = webChromeClient!!
            if (chromeClient.filePathCallback != null) {
                // A result other than RESULT_OK, or missing intent data, is reported as an empty
                // array.
                val result = if (intent != null && resultCode == RESULT_OK) {
                    intent.data
                } else {
                    null
                }
                if (result != null) {
                    chromeClient.filePathCallback?.onReceiveValue(arrayOf(result))
                } else {
                    chromeClient.filePathCallback?.onReceiveValue(arrayOf<Uri>())
                }
                // Cleared after delivery so the same callback is not invoked twice.
                chromeClient.filePathCallback = null
            }
        }
    }

    /**
     * Calls the page's onBackPressed() first; a result of "true" in any letter case means the page
     * handled it and nothing else happens.
     */
    override fun onBackPressedSupport() {
        try {
            webView!!.evaluateJavascript("javascript:onBackPressed()") { result ->
                if (!result.lowercase(Locale.US).equals("true")) {
                    // Otherwise the WebView steps back through its history, and only with no
                    // history left does native back handling run.
                    val view = webView
                    if (view != null && view.canGoBack()) {
                        view.goBack()
                    } else {
                        // The recharge result is set before the super call, here and in the catch
                        // path alike.
                        finishWithResultIfRecharge()
                        super.onBackPressedSupport()
                    }
                }
            }
        } catch (e: Exception) {
            // If evaluateJavascript throws, back handling goes straight to the native path without
            // asking the page.
            ValueFormatUtils.logE("Exception:$e")
            finishWithResultIfRecharge()
            super.onBackPressedSupport()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_empty, menu)
        return true
    }

    /**
     * Teardown blanks the content, clears history, detaches from the parent, stops loading and
     * drops both clients before destroy, since destroy expects a view already removed from the
     * hierarchy.
     */
    override fun onDestroy() {
        val loadingPage = obtainBinding()
        val webView = this.webView
        if (webView != null) {
            try {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                if (BooleanParser.parseBoolean(ResourceUtils.getString(R.string.is_web_activity_anr_bd), true)) {
                    webView.loadUrl("about:blank")
                }
                webView.clearHistory()
                webView.parent?.let { parent ->
                    (parent as ViewGroup).removeView(webView)
                }
                webView.removeAllViews()
                webView.stopLoading()
                // With the clients nulled, late callbacks no longer reach MyWebViewClient or
                // MyWebChromeClient, which hold this activity.
                webView.webChromeClient = null
                webView.webViewClient = null
                webView.destroy()
            } catch (e: Exception) {
                // A teardown failure is only logged; webView is still set to null below.
                ValueFormatUtils.logE("WebView destroy error: ${e.message}")
            }
            this.webView = null

            loadingPage?.let {
                it.progressBar.clearAnimation()
            }
        }
        super.onDestroy()
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Sets RESULT_OK with an empty Intent only when opened with web_from "recharge"; otherwise the
     * result is left untouched.
     */
    fun finishWithResultIfRecharge() {
        if (from == "recharge") {
            setResult(RESULT_OK, Intent())
        }
    }

}
