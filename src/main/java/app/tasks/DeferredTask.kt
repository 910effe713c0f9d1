package app.tasks

import com.selvalor.online.ui.assets.assetsViewPager
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.refresh.DelayedRefresh
import appevents.ShieldedTask
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.widget.slide.BottomSlideLayout
import com.facebook.appevents.FlushReason
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.j
import com.lzf.easyfloat.permission.PermissionFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import common.AppEventsSender
import utils.ViewUtils
import crashshield.CrashShield
import flow.FlowTaskRegistry
import io.reactivex.internal.observers.g_2
import popup.PopupColors
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView
import zendesk.ui.android.conversation.articleviewer.articlecontent.`ArticleContentView$setupWebViewClient$1`
import zendesk.ui.android.conversation.receipt.MessageReceiptView
import zendesk.ui.android.internal.`ImageViewExtensionKt$applyLoopingAnimatedVectorDrawable$1`

/** Runnable whose work on [target] is selected by [kind]. */
class DeferredTask(val target: Any?, val kind: Int) : Runnable {
    /**
     * Casts target to the type that kind expects. Any kind not listed is treated as an
     * AnimatedVectorDrawableCompat.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as AssetsFragment
                // A null tabIndex means no tab switch is pending. It is cleared after use so a
                // later run does not switch tabs again.
                if (null != fragment.tabIndex) {
                    fragment.mViewBind.assetsViewPager.setCurrentItem(g_2.y(fragment.tabIndex))
                    fragment.tabIndex = null
                }
            }
            1 -> {
                val popup = target as InputConfirmPopupView
                // The drawables are sized from the measured width. Before layout the width is 0,
                // so the background is left as it was.
                if (popup.editText.measuredWidth > 0) {
                    val drawable = j.b(popup.context,
                            popup.editText.measuredWidth,
                            Color.parseColor("#888888"))
                    val drawable1 = j.b(popup.context,
                            popup.editText.measuredWidth, PopupColors.primaryColor)
                    val view = popup.editText
                    // Focused state uses the primary color, every other state the grey one
                    val drawable2 = StateListDrawable()
                    drawable2.addState(intArrayOf(android.R.attr.state_focused), drawable1)
                    // The empty state set matches every state, so it must be added after the
                    // focused entry. The first matching entry wins.
                    drawable2.addState(IntArray(0), drawable)
                    view.setBackgroundDrawable(drawable2)
                }
            }
            2 -> {
                val layout = target as SmartRefreshLayout
                // Posts the refresh with a 2000 ms delay.
                layout.E0.postDelayed(DelayedRefresh(layout, 0, false), 2000)
            }
            3 -> {
                val layout = target as BottomSlideLayout
                // Shifts the layout down by its own height, e.g. a height of 600 px gives a
                // translationY of 600f.
                layout.translationY = layout.height.toFloat()
            }
            4 -> {
                val reason = target as FlushReason
                // The flush is skipped while CrashShield marks the class as crashing. Any
                // throwable is passed to CrashShield instead of escaping run().
                if (!CrashShield.isCrashing(AppEventsSender::class.java)) {
                    try {
                        AppEventsSender.flush(reason)
                    } catch (throwable: Throwable) {
                        CrashShield.handleThrowable(AppEventsSender::class.java, throwable)
                    }
                }
            }
            5 -> BaseMsgItem.refreshLayout(target as ViewGroup)

            6 -> {
                val registry = target as FlowTaskRegistry
                com.therouter.debug("init", "TheRouter.init() method do @FlowTask init")
                for (task in registry.tasks.values) {
                    // A null task value throws here.
                    registry.executeTask(task!!)
                }
                // Pending runnables run only after every registered task has executed and
                // initialized is true.
                registry.initialized = true
                for (runnable in registry.pendingTasks) {
                    runnable.run()
                }
                com.therouter.debug("init", "TheRouter.init() method do @FlowTask schedule")
                TheRouter.runTask("TheRouter_Initialization")
            }
            7 -> {
                val activity = target as HedgingTransferActivity
                // The safe call skips the update when the binding has no tvPayMoney.
                activity.binding.tvPayMoney?.text = activity.withdrawMoney
            }
            8 -> {
                val activity = target as EmailBindActivity
                val ip = CommonUtils.fetchPublicIp(0,activity)
                // A null or empty IP leaves lastLoginIp unchanged.
                if (!TextUtils.isEmpty(ip)) {
                    activity.lastLoginIp = ip
                }
            }
            9 -> {
                val activity = target as EmailCheckActivity
                val ip = CommonUtils.fetchPublicIp(0,activity)
                // A null or empty IP leaves pendingText unchanged and nothing is logged.
                if (!TextUtils.isEmpty(ip)) {
                    Log.d("上传IP为：", "外网IP" + ip)
                    activity.pendingText = ip
                }
            }
            10 -> {
                val task = target as ShieldedTask
                // Same guard as kind 4: skipped while marked crashing, and throwables go to
                // CrashShield.
                if (!CrashShield.isCrashing(ShieldedTask::class.java)) {
                    try {
                        task.execute()
                    } catch (throwable: Throwable) {
                        CrashShield.handleThrowable(ShieldedTask::class.java, throwable)
                    }
                }
            }
            11 -> {
                val fragment = target as PermissionFragment
                val activity = fragment.activity
                // With no activity, nothing happens, and the callback stays set.
                if (null != activity) {
                    val result = ViewUtils.hasPermission(activity)
                    // The static callback is read and then cleared, so it receives the permission
                    // result at most once.
                    val callback = PermissionFragment.onPermissionResult
                    callback?.permissionResult(result)
                    PermissionFragment.onPermissionResult = null

                    val transaction = fragment.fragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    // Removal uses commitAllowingStateLoss, so it does not throw if the state was
                    // already saved.
                    transaction.commitAllowingStateLoss()
                }
            }
            12 -> MessageLogView.c(target as MessageLogView)
            13 -> ConversationsListView.c(target as ConversationsListView)
            14 -> `ArticleContentView$setupWebViewClient$1`.a(target as ArticleContentView)
            15 -> MessageReceiptView.i(target as TextView)
            16 -> MessageReceiptView.c(target as ImageView)

            else -> `ImageViewExtensionKt$applyLoopingAnimatedVectorDrawable$1`.a(target as AnimatedVectorDrawableCompat)
        }
    }
}
