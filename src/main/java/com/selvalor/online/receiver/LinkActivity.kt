/*
 * Routes an incoming link or push tap once the app's cached data is ready. If the symbol cache is
 * empty, it is first filled from VarietiesHelper. If the common config or the symbols are missing,
 * the user is sent to SplashActivity. Otherwise Turms is initialised, a timeout that finishes the
 * page is started, AppState.isDebugMode is set when no main screen is in ActivityStack, and the
 * "intent_link_activity_finish_type" extra picks the push path or the general deep-link path.
 * Coroutines run on the main dispatcher, and the timeout is cancelled in onDestroy.
 */
package com.selvalor.online.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.helper.NavigationHelper
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.VarietiesHelper
import app.deeplink.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LinkActivity : BaseActivity(), CoroutineScope {
    companion object {
        const val initialCode = 0

        /** An intent that opens this page with [extras] (e.g. a push message's data) as string extras. */
        @JvmStatic
        fun createIntent(context: Context, vararg extras: Pair<String, String?>): Intent {
            val intent = Intent(context, LinkActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed when the activity is started from a non-activity
            // context, such as the messaging service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            return intent
        }
    }

    var timeoutJob: Job? = null
    private val source by lazy { intent?.getStringExtra("intent_link_activity_finish_type") }
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    override fun setLayoutId(): Int {
        return R.layout.activity_link
    }

    override fun initView() {
        hideToolBar()
        // Only API 26 leaves the orientation unspecified. Every other version locks the page to
        // portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
        val symbolMap = SymbolCache.symbolMap
        if (symbolMap.isEmpty()) {
            val varieties = VarietiesHelper.getVarieties()
            var symbolList = varieties?.symbolList
            // A null varieties result or a null symbol list is cached as an empty list.
            if (symbolList == null) {
                symbolList = emptyList()
            }
            SymbolCache.cacheSymbols(symbolList)
        }
        if (CommonConfigCache.getCommon() == null || symbolMap.isEmpty()) {
            startActivity(SplashActivity::class.java)
            finish()
        } else {
            TurmsInitializer.initTurms(AppContextHolder.getContext())
            // Any earlier timer is cancelled before it is replaced, so at most one pending timeout
            // finish exists.
            timeoutJob?.cancel()
            // The page closes itself after 3 seconds in any case
            timeoutJob = launch {
                delay(3000)
                finish()
            }
            var exists = false
            try {
                // Activities are matched by simple class name, so either main screen counts. If
                // iterating throws, the exception is printed and isDebugMode is left unchanged.
                exists = ActivityStack.activities.any {
                    it::class.java.simpleName == "MainActivity" ||
                            it::class.java.simpleName == "ProMainActivity"
                }
                if (!exists) {
                    AppState.isDebugMode = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The push branch finishes at once, opening the main screen when handlePushLink
            // returns false. The other branch finishes through the handler's callbacks or through
            // the timeout.
            if (source == "push") {
                if (!DeepLinkHandler.handlePushLink(this)) {
                    NavigationHelper.openMain(this)
                }
                finish()
            } else {
                DeepLinkHandler.handleLink(
                    this,
                    { finish() },
                    { finish() },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the delayed finish from running after the activity is destroyed.
        timeoutJob?.cancel()
    }
}
