package app.tasks

import com.selvalor.online.ui.assets.assetsViewPager
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.widget.slide.BottomSlideLayout
import com.lzf.easyfloat.permission.PermissionFragment
import utils.ViewUtils
import io.reactivex.internal.observers.ValueFormatUtils

/** Runnable whose work on [target] is selected by [kind]. */
class DeferredTask(val target: Any?, val kind: Int) : Runnable {
    /**
     * Casts target to the type that kind expects. Any kind not listed does nothing.
     */
    override fun run() {
        when (kind) {
            // Dropped, each naming what neither the tree nor a served library holds under that name:
            // kind 1 read InputConfirmPopupView.I and called com.lxj.xpopup.util.j.b and popup.PopupColors;
            // 2 read SmartRefreshLayout.E0 and built app.refresh.DelayedRefresh; 4 and 10 ran
            // common.AppEventsSender and appevents.ShieldedTask under crashshield; 6 walked
            // flow.FlowTaskRegistry through TheRouter's shrunk e.c; 12 to 16 and the else branch called
            // MessageLogView, ConversationsListView, ArticleContentView, MessageReceiptView and
            // ImageViewExtensionKt members, Zendesk internals (no registry serves Zendesk's library).
            0 -> {
                val fragment = target as AssetsFragment
                // A null tabIndex means no tab switch is pending. It is cleared after use so a
                // later run does not switch tabs again.
                if (null != fragment.tabIndex) {
                    fragment.mViewBind.assetsViewPager.setCurrentItem(ValueFormatUtils.toInt(fragment.tabIndex))
                    fragment.tabIndex = null
                }
            }
            3 -> {
                val layout = target as BottomSlideLayout
                // Shifts the layout down by its own height, e.g. a height of 600 px gives a
                // translationY of 600f.
                layout.translationY = layout.height.toFloat()
            }
            5 -> (target as ViewGroup).requestLayout()

            7 -> {
                val activity = target as HedgingTransferActivity
                activity.binding.etInput.setText(activity.withdrawMoney)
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
        }
    }
}
