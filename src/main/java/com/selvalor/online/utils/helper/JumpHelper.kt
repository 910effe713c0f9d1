/*
 * Routes navigation requests to app screens, system settings, a store page and external URLs. Most
 * page methods build a Bundle of extras and pass it to the private launchActivity, which picks how
 * to start the Activity from the kind of Context given. Main, tab and deal chart requests read
 * CacheData.trade at call time and choose the live page when it is 0 and the pro page otherwise,
 * so the same call can land on different Activities. All tab methods funnel into
 * openTabWithExtras.
 */
package com.selvalor.online.utils.helper

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import utils.ViewUtils.runAction
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.widget.web.PhotoBrowserActivity

object JumpHelper {
    /**
     * 打开图片浏览页面
     * @param context Context
     * @param imageUrls Array<String>?
     * @param curImageUrl String?
     */
    @JvmStatic
    fun openPhotoBrowser(context: Context, imageUrls: Array<out String?>?, curImageUrl: String?) {
        // A null imageUrls array or null current URL is stored as given; nothing is filtered here.
        val bundle = Bundle()
        bundle.putStringArray("imageUrls", imageUrls) //赋值传进来的图片
        bundle.putString("curImageUrl", curImageUrl)
        launchActivity(context, PhotoBrowserActivity::class.java, bundle)
    }

    /**
     * 打开图片浏览页面，可保存图片
     * @param context Context
     * @param imageUrls Array<String>?
     * @param curImageUrl String?
     */
    @JvmStatic
    fun openPhotoBrowserForSave(context: Context, imageUrls: Array<String>?, curImageUrl: String?) {
        val bundle = Bundle()
        bundle.putStringArray("imageUrls", imageUrls) //赋值传进来的图片
        bundle.putString("curImageUrl", curImageUrl)
        // isSave set to true is the only extra that separates this call from openPhotoBrowser.
        bundle.putBoolean("isSave", true)
        launchActivity(context, PhotoBrowserActivity::class.java, bundle)
    }

    /**
     * 内部使用，启动activity
     * @param context Context
     * @param c: Class<*>
     * @param bundle: Bundle?
     */
    private fun launchActivity(context: Context, c: Class<*>, bundle: Bundle? = null) {
        // A BaseActivity opens the page through its own startActivity, and the one without a
        // bundle is used only when no bundle is given.
        if (context is BaseActivity) {
            if (bundle == null) {
                (context as? BaseActivity)?.startActivity(c)
            } else {
                (context as? BaseActivity)?.startActivity(c, bundle)
            }
            return
        }

        // An Application is not an Activity, so starting from it needs FLAG_ACTIVITY_NEW_TASK;
        // extras are copied only when a bundle exists. A Context that is neither BaseActivity nor
        // Application passes both branches and starts nothing.
        if (context is Application) {
            val intent = Intent(context, c)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
            return
        }
    }

    /**
     * 跳转about us
     */
    @JvmStatic
    fun openAboutUs(context: Context) {
        // The analytics call runs before the web view is requested.
        AnalyticsHelper.onAboutUsOpened()
        InternalJumpHelper.openWebView(
            context,
            getStringById(R.string.about_us_url),
            getStringById(R.string.about_btc),
            null,
            null
        )
    }

    /**
     * 打开 DealChart 页面，Pro跳转Pro，Live跳转Live
     * @param context Context
     * @param bundle Bundle
     */
    @JvmStatic
    fun openDealChart(context: Context, bundle: Bundle) {
        // Trade value 0 means live and any other value means pro; for example, 1 opens
        // ProDealChartActivity.
        val pageClass = if (0 == CacheData.trade.get()) {
            //live
            DealChartActivity::class.java
        } else {
            //pro
            ProDealChartActivity::class.java
        }
        launchActivity(context, pageClass, bundle)
    }

    /**
     * 打开 DealChart 页面，Pro跳转Pro，Live跳转Live
     * 用于fragment中启动DealChart页面
     * @param context BaseFragment
     * @param bundle Bundle
     */
    @JvmStatic
    fun openDealChartFromFragment(context: BaseFragment, bundle: Bundle) {
        val pageClass = if (0 == CacheData.trade.get()) {
            //live
            DealChartActivity::class.java
        } else {
            //pro
            ProDealChartActivity::class.java
        }
        // This goes through the fragment's own startActivity, so it does not depend on which
        // Context type hosts the fragment.
        context.startActivity(pageClass, bundle)
    }

    /**
     * 打开 Main
     */
    @JvmStatic
    fun openMain(context: Context) {
        // No bundle is passed, so a BaseActivity caller takes its bundle-less startActivity.
        if(0==CacheData.trade.get()) {
            //live
            launchActivity(context, MainActivity::class.java)
        } else {
            //pro
            launchActivity(context, ProMainActivity::class.java)
        }
    }

    /**
     * 带bundle参数打开 Main
     * @param context Context
     * @param bundle Bundle
     */
    @JvmStatic
    fun openMainWithBundle(context: Context, bundle: Bundle) {
        val pageClass = if(0==CacheData.trade.get()) {
            //live
            MainActivity::class.java
        } else {
            //pro
            ProMainActivity::class.java
        }
        launchActivity(context, pageClass, bundle)
    }

    /**
     * 打开 Main的指定tab
     */
    @JvmStatic
    fun openTab(context: Context, tab: TabEnum) {
        // Same as openTabWithExtras with type, third and biz left at 0.
        openTabWithExtras(context, tab)
    }

    /**
     * 打开 Main的指定tab及类型
     */
    @JvmStatic
    fun openTabWithType(context: Context, tab: TabEnum, type: Int) {
        // For example, openTabWithType(ctx, TabEnum.FIND, 2) writes type 2, with third and biz at
        // 0.
        openTabWithExtras(context, tab, type)
    }

    /**
     * 打开 Main的指定tab、类型及子tab
     */
    @JvmStatic
    fun openTabWithDefaults(context: Context, tab: TabEnum = TabEnum.HOME, type: Int = 0, third: Int = 0) {
        openTabWithExtras(context, tab, type, third)
    }

    /**
     * 打开 Main的指定tab
     */
    @JvmStatic
    fun openTabWithExtras(
        context: Context,
        tab: TabEnum = TabEnum.HOME,
        type: Int = 0,
        third: Int = 0,
        biz: Int = 0
    ) {
        // All four keys are written on every call, with 0 for any value the caller left out.
        val bundle = Bundle()
        bundle.putSerializable("switch_tab", tab)
        bundle.putInt("switch_tab_type", type)
        bundle.putInt("biz", biz)
        bundle.putInt("switch_tab_third", third)
        val pageClass = if(0==CacheData.trade.get()) {
            //live
            MainActivity::class.java
        } else {
            //pro
            ProMainActivity::class.java
        }
        launchActivity(context, pageClass, bundle)
    }

    /**
     * 打开app系统通知设置页面
     */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        // The first attempt targets the app's notification settings page, sending the package name
        // under the Settings extra and under the plain app_package key.
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo?.uid)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo?.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception the same Intent is reused for the app details page with the earlier
            // extras still on it; an exception from this second start is not caught here.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
            intent.putExtra("package", context.packageName)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转mt5 app
     */
    fun launchMt5App(context: Context) {
        val mt5PkgName = getStringById(R.string.mt5_package_name)
        try {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(mt5PkgName))
        } catch (e: Exception) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$mt5PkgName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                runAction {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$mt5PkgName")
                        )
                    )
                }
            }
        }
    }

    /**
     * 打开url，url为空或无应用可处理时，在浏览器打开备用url
     */
    fun openUrl(context: Context, url: String?, alternativeUrl: String?) {
        // A null or empty url yields no Intent, so list stays null and useIntent is false.
        val uri = if (url.isNullOrEmpty()) null else Uri.parse(url)
        val intent = uri?.let {
            Intent(Intent.ACTION_VIEW, it)
        }

        val list = intent?.let {
            context.packageManager.queryIntentActivities(
                it,
                0
            )
        }
        // useIntent needs a non-empty url and at least one matching Activity. For example, an
        // empty url with alternativeUrl set opens alternativeUrl as a browsable view; with both
        // empty nothing starts.
        var useIntent = url?.isNotEmpty() == true && list?.isNotEmpty() == true

        try {
            if (useIntent) {
                context.startActivity(intent)
            } else if (!alternativeUrl.isNullOrEmpty()) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(alternativeUrl)
                    ).addCategory(Intent.CATEGORY_BROWSABLE)
                )
            }
        } catch (e: Exception) {
            // Start failures in either branch are printed and swallowed, so the caller learns
            // nothing.
            e.printStackTrace()
        }
    }
}
