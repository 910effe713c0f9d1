/*
 * Chooses and starts app screens. Entry points pick the standard or pro variant of the main and
 * chart screens from the cached proVersion value. They then route through startPageActivity, which
 * adapts the launch to the kind of Context given. Tab switching packs the target tab and its
 * sub-selections into a bundle for the main screen, and openAppStore falls back from a direct
 * launch to a store link to ChatOrStoreAction.
 */
package com.selvalor.online.utils.helper

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.mine.wallet.PathConstants
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.annotation.AppRes
import utils.ViewUtils

object NavigationHelper {
    /** The wallet's profit rows open the account statement on its deal tab (1). */
    fun openFundsDetailDeal(fragment: Fragment, path: String) {
        if (path == PathConstants.ACTIVITY_PROFIT_DETAILS_ACTIVITY) InternalJumpHelper.openAccountDetails(fragment.context, "1")
    }

    /**
     * Any exception from the direct launch falls back to the store page; if no activity handles
     * the market URI, ChatOrStoreAction runs with code 1 and the package name.
     */
    fun openAppStore(context: Context) {
        val packageName = AppRes.getStringById(R.string.mt5_package_name)
        try {
            // 尝试直接打开应用
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                // 跳转到 Google Play 商店
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //如果手机上没有应用商店
                ViewUtils.runAction(ChatOrStoreAction(context, 1, packageName))
            }
        }
    }


    /**
     * A BaseActivity uses its own startActivity overloads and an Application adds
     * FLAG_ACTIVITY_NEW_TASK; other Context types, and a null context, start nothing.
     */
    fun startPageActivity(context: Context?, clazz: Class<*>?, extras: Bundle?) {
        if (context is BaseActivity) {
            if (extras == null) {
                // clazz must be non-null in this branch or the call throws.
                context.startActivity(clazz!!)
            } else {
                context.startActivity(clazz!!, extras)
            }
        } else if (context is Application) {
            val intent = Intent(context, clazz)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }


    /**
     * 关于我们
     */
    fun openAboutUs(context: Context) {

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Profile_AboutUS")
        InternalJumpHelper.openWebPage(
            context,
            AppRes.getStringById(R.string.about_us_url),
            AppRes.getStringById(R.string.about_btc),
            null, null
        )
    }


    fun openDealChart(context: Context, bundle: Bundle) {
        // proVersion 0 selects the standard screen and any other value the pro one; the same test
        // picks MainActivity or ProMainActivity below.
        if (AppCacheKeys.proVersion.get().toInt() == 0) {
            startPageActivity(context, DealChartActivity::class.java, bundle)
        } else {
            startPageActivity(context, ProDealChartActivity::class.java, bundle)
        }

    }


    fun openDealChartFromFragment(context: BaseFragment, bundle: Bundle) {
        if (AppCacheKeys.proVersion.get().toInt() == 0) {
            // Starts through the fragment's own overload rather than startPageActivity, so no
            // Context type check applies.
            context.startActivity(DealChartActivity::class.java, bundle)
        } else {
            context.startActivity(ProDealChartActivity::class.java, bundle)
        }
    }

    fun openMain(context: Context) {
        if (AppCacheKeys.proVersion.get().toInt() == 0) {
            startPageActivity(context, MainActivity::class.java, null)
        } else {
            startPageActivity(context, ProMainActivity::class.java, null)
        }
    }

    fun openMainWithBundle(context: Context, bundle: Bundle) {
        if (AppCacheKeys.proVersion.get().toInt() == 0) {
            startPageActivity(context, MainActivity::class.java, bundle)
        } else {
            startPageActivity(context, ProMainActivity::class.java, bundle)
        }
    }

    fun switchTab(context: Context, tab: TabEnum) {
        // Uses the defaults: tab type, third tab and biz are all 0.
        switchTabWithExtras(context, tab)
    }

    fun switchTabWithType(context: Context, tab: TabEnum, tabType: Int) {
        switchTabWithExtras(context, tab, tabType)
    }

    fun switchTabWithExtras(
        context: Context,
        tab: TabEnum = TabEnum.HOME,
        tabType: Int = 0,
        tabThird: Int = 0,
        biz: Int = 0
    ) {
        // All four keys are always written, so the main screen receives 0 rather than missing
        // keys; switchTabWithType(ctx, tab, 2) gives switch_tab_type 2, switch_tab_third 0 and biz
        // 0.
        val bundle = Bundle()
        bundle.putSerializable("switch_tab", tab)
        bundle.putInt("switch_tab_type", tabType)
        bundle.putInt("biz", biz)
        bundle.putInt("switch_tab_third", tabThird)
        if (AppCacheKeys.proVersion.get().toInt() == 0) {
            startPageActivity(context, MainActivity::class.java, bundle)
        } else {
            startPageActivity(context, ProMainActivity::class.java, bundle)
        }

    }
}
