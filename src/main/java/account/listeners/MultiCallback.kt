package account.listeners

import app.analytics.NamedValue
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.databinding.ActivityDealChartBinding
import com.selvalor.online.databinding.ActivityDealChartProBinding
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.login.fragment.LoginPhoneFragment
import com.selvalor.online.ui.mine.child.MonitoringActivity
import com.selvalor.online.ui.mine.invite.fragment.InviteOrderListFragment
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardActivity
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.Turms
import com.lib.turms.main.builder.TurmsMessageListener
import im.turms.client.model.MessageAddition
import im.turms.client.model.proto.model.message.Message
import common.CommonUtils as ImageLoader
import app.pro.ChartShareListener
import app.util.view.ViewExtensions
import app.events.EventBus

/**
 * Two-argument callback whose behaviour is selected by [kind].
 */
class MultiCallback(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The target and both arguments are cast to the types that kind expects, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(arg0: Any?, arg1: Any?) {
        // Each kind branch casts the target and both arguments itself. A kind with no branch here,
        // such as 1, 8 or 11, matches nothing, and the call returns without effect.
        when (kind) {
            // Kind 0 takes two nullable image paths, announces that sharing has finished, and then
            // opens the community publish screen with those paths in a bundle.
            0 -> {
                val t = target as OrderShareHolder
                val str = arg0 as String?
                val str2 = arg1 as String?
                EventBus.post(NamedValue("event_share_finish"))
                val bundle = Bundle()
                bundle.putString("share_bitmap_path", str)
                bundle.putString("share_bitmap_path_head", str2)
                // TextUtils.isEmpty treats null as empty, so a missing bean or a blank name leaves
                // the symbol_name key out of the bundle.
                if (!TextUtils.isEmpty(t.activity.symbolListBean?.symbolName)) {
                    bundle.putString("symbol_name", t.activity.symbolListBean?.symbolName)
                }
                t.activity.startActivity(CommunityPublishActivity::class.java, bundle)
                return Unit
            }
            // Dropped, each naming what the tree does not hold in that form: kind 1 read
            // OrderDetailsActivity.symbol;
            // kind 8 called MessageInputHelper.isPresetMessageThrottled; kind 11 read SafeCollector.collectContext
            // and kotlinx.coroutines.y0_2 and r, shrunk internals of the first commit's coroutines copy; the else
            // branch called QuickReplyView, a Zendesk internal (no registry serves Zendesk's library).
            3 -> {
                // Kind 3 forwards only the Boolean in arg1 to the fragment; the View in arg0 is
                // cast but never used.
                val t = target as LoginPhoneFragment
                val view = arg0 as View?
                val z = arg1 as Boolean
                return LoginPhoneFragment.syncSecurityWindowWithPsdVisibility(t, z)
            }
            // Kind 2 uses arg0 to decide whether the subscribe control is shown and arg1 to choose
            // which subscribe icon it displays. For example, (true, false) makes it visible with
            // the not-subscribed icon, while (false, anything) hides it and ignores arg1.
            2 -> {
                val t = target as DealChartActivity
                val z = arg0 as Boolean
                val isSubscribe = arg1 as Boolean
                DealChartActivity.isShowing
                if (z) {
                    // A null binding, when the views are not bound, skips the update silently.
                    val binding: ActivityDealChartBinding? = t.getViewBinding()
                    if (binding != null) {
                        binding.marketSubscribe.visibility = View.VISIBLE
                        t.updateSubscribeIcon(isSubscribe)
                    }
                } else {
                    val binding: ActivityDealChartBinding? = t.getViewBinding()
                    if (binding != null) {
                        binding.marketSubscribe.visibility = View.GONE
                    }
                }
                return Unit
            }
            // Kind 4 needs both beans to be non-null. The !! throws NullPointerException before
            // the reconnect, so in that case nothing is started and the screen stays open.
            4 -> {
                val t = target as NetworkTestActivity
                val socketNetworkTestBean = arg0 as SocketNetworkTestBean?
                val socketNetworkTestBean2 = arg1 as SocketNetworkTestBean?
                val no_arg = NetworkTestActivity.NO_ARG
                WebSocketLib.reconnectFromSocketTestBean(socketNetworkTestBean!!, socketNetworkTestBean2!!)
                val bundle = Bundle()
                bundle.putParcelableArrayList("ping_stats_info", t.pingResults)
                bundle.putSerializable("default_data", t.results)
                // Monitoring is started with the ping stats and results gathered on this screen.
                // The screen then finishes itself, so Back does not return to the test.
                t.startActivity(MonitoringActivity::class.java, bundle)
                t.finish()
                return Unit
            }
            // Kind 5 ignores arg0 and uses the BankItem in arg1. The item is stored on the
            // activity first, then the logo view is made visible before the image is loaded into
            // it, and the name and field list are redrawn last.
            5 -> {
                val t = target as BindBankCardActivity
                val bankItem = arg1 as BankItem
                t.bankItem = bankItem
                ViewExtensions.show(t.mViewBind.ivBankLogo)
                ImageLoader.loadImage(t.mViewBind.ivBankLogo, bankItem.longPic)
                t.mViewBind.tvBankName.text = bankItem.name
                t.mViewBind.viewBankFields.renderItems()
                return Unit
            }
            // Kind 6 repeats kind 5 step for step, but on the edit screen's binding.
            6 -> {
                val t = target as EditBankCardActivity
                val bankItem = arg1 as BankItem
                t.bankItem = bankItem
                ViewExtensions.show(t.mViewBind.ivBankLogo)
                ImageLoader.loadImage(t.mViewBind.ivBankLogo, bankItem.longPic)
                t.mViewBind.tvBankName.text = bankItem.name
                t.mViewBind.viewBankFields.renderItems()
                return Unit
            }
            // Kind 7 hands the message and its addition to Turms. Unlike the other branches it
            // falls out of the when with no explicit return, which gives the same Unit result.
            7 -> {
                val t = target as TurmsMessageListener
                val message = arg0 as Message
                val messageAddition = arg1 as MessageAddition
                Turms.handleMessage(t, message, messageAddition)
            }
            9 -> {
                // Kind 9 is kind 2 for the pro chart, except that it checks the binding once
                // before branching on visibility.
                val t = target as ProDealChartActivity
                val z = arg0 as Boolean
                val isSubscribe = arg1 as Boolean
                val binding: ActivityDealChartProBinding? = t.getBinding4()
                if (binding != null) {
                    val marketSubscribe = binding.marketSubscribe
                    if (z) {
                        marketSubscribe.visibility = View.VISIBLE
                        t.updateSubscribeIcon(isSubscribe)
                    } else {
                        marketSubscribe.visibility = View.GONE
                    }
                }
                return Unit
            }
            // Kind 10 mirrors kind 0 but posts no share-finish event, and it reads the symbol name
            // from the activity's symbol property.
            10 -> {
                val t = target as ChartShareListener
                val str = arg0 as String?
                val str2 = arg1 as String?
                val bundle = Bundle()
                bundle.putString("share_bitmap_path", str)
                bundle.putString("share_bitmap_path_head", str2)
                if (!TextUtils.isEmpty(t.activity.symbol?.symbolName)) {
                    bundle.putString("symbol_name", t.activity.symbol?.symbolName)
                }
                t.activity.startActivity(CommunityPublishActivity::class.java, bundle)
                return Unit
            }
            // Kind 12 acts only while scrolledUp is set; otherwise the summary header is left
            // unchanged.
            12 -> {
                val t = target as InviteOrderListFragment
                val inviteOrderListEntity = arg0 as InviteOrderListEntity?
                val position = arg1 as Int
                if (t.scrolledUp) {
                    // Position 0 restores the fragment's own summaryEntity, while any other
                    // position shows the list item from arg0, which may be null. For example,
                    // reaching the top at position 0 brings the overall summary back.
                    if (position == 0) {
                        t.updateSummaryHeader(t.summaryEntity)
                    } else {
                        t.updateSummaryHeader(inviteOrderListEntity)
                    }
                }
                return Unit
            }
        }
    }
}
