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
import com.selvalor.online.ui.position.child.OrderDetailsActivity
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardActivity
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.Turms
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partGeneral.bean.PresetMessageBean
import app.events.EventBus
import im.turms.client.model.MessageAddition
import im.turms.client.model.proto.model.message.Message
import common.CommonUtils as ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.f1_2
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.r
import kotlinx.coroutines.y0_2
import app.pro.ChartShareListener
import app.util.view.ViewExtensions
import zendesk.ui.android.conversation.quickreply.QuickReplyView

/**
 * Two-argument callback whose behaviour is selected by [kind].
 */
class MultiCallback(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The target and both arguments are cast to the types that kind expects, so a mismatch throws
     * ClassCastException. Any kind outside 0 to 12 falls through to the QuickReplyView branch.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (kind) {
            0 -> {
                val t = target as OrderShareHolder
                val str = arg0 as String?
                val str2 = arg1 as String?
                EventBus.post(NamedValue("event_share_finish"))
                val bundle = Bundle()
                bundle.putString("share_bitmap_path", str)
                bundle.putString("share_bitmap_path_head", str2)
                // symbol_name is added only when non-empty, so the receiver sees no key rather
                // than an empty value. Both path keys are always put, even when null.
                if (!TextUtils.isEmpty(t.activity.symbolListBean.symbolName)) {
                    bundle.putString("symbol_name", t.activity.symbolListBean.symbolName)
                }
                t.activity.startActivity(CommunityPublishActivity::class.java, bundle)
                return Unit
            }
            1 -> {
                val t = target as OrderDetailsActivity
                val str = arg0 as String?
                val str2 = arg1 as String?
                val bundle = Bundle()
                bundle.putString("share_bitmap_path", str)
                bundle.putString("share_bitmap_path_head", str2)
                // The same rule as the other share branches applies: symbol_name is omitted when
                // the symbol is null or its name is empty.
                if (!TextUtils.isEmpty(t.symbol?.symbolName)) {
                    bundle.putString("symbol_name", t.symbol?.symbolName)
                }
                t.startActivity(CommunityPublishActivity::class.java, bundle)
                return Unit
            }
            2 -> {
                val t = target as DealChartActivity
                val z = arg0 as Boolean
                val isSubscribe = arg1 as Boolean
                DealChartActivity.isShowing
                // z controls visibility. The subscribe icon is refreshed only when the control is
                // shown, and nothing happens while chartBinding is null.
                if (z) {
                    val binding: ActivityDealChartBinding? = t.chartBinding
                    if (binding != null) {
                        binding.marketSubscribe.visibility = View.VISIBLE
                        t.updateSubscribeIcon(isSubscribe)
                    }
                } else {
                    val binding: ActivityDealChartBinding? = t.chartBinding
                    if (binding != null) {
                        binding.marketSubscribe.visibility = View.GONE
                    }
                }
                return Unit
            }
            3 -> {
                val t = target as LoginPhoneFragment
                // The view argument is unused; only the Boolean is passed on.
                val view = arg0 as View?
                val z = arg1 as Boolean?
                return LoginPhoneFragment.syncSecurityWindowWithPsdVisibility(t, z)
            }
            4 -> {
                val t = target as NetworkTestActivity
                val socketNetworkTestBean = arg0 as SocketNetworkTestBean?
                val socketNetworkTestBean2 = arg1 as SocketNetworkTestBean?
                val no_arg = NetworkTestActivity.NO_ARG
                // This throws NullPointerException if either bean is null, before any navigation
                // starts. The reconnect runs before the monitoring screen opens, and the test
                // screen is then finished.
                WebSocketLib.reconnectFromSocketTestBean(socketNetworkTestBean!!, socketNetworkTestBean2!!)
                val bundle = Bundle()
                bundle.putParcelableArrayList("ping_stats_info", t.pingResults)
                bundle.putSerializable("default_data", t.results)
                t.startActivity(MonitoringActivity::class.java, bundle)
                t.finish()
                return Unit
            }
            5 -> {
                val t = target as BindBankCardActivity
                // arg0 is ignored; only the BankItem in arg1 is used. The item is stored on the
                // activity before the logo, name and fields are updated.
                val bankItem = arg1 as BankItem
                BindBankCardActivity.defaultCode
                t.bankItem = bankItem
                ViewExtensions.show(t.mViewBind.bankLogo)
                ImageLoader.loadImage(t.mViewBind.bankLogo, bankItem.longPic)
                t.mViewBind.bankNameText.text = bankItem.name
                t.mViewBind.bankFieldsView.refresh()
                return Unit
            }
            6 -> {
                val t = target as EditBankCardActivity
                // This mirrors the bind-card branch: arg0 is ignored, and the item is stored
                // before the views change.
                val bankItem = arg1 as BankItem
                EditBankCardActivity.defaultCode
                t.bankItem = bankItem
                ViewExtensions.show(t.mViewBind.bankLogo)
                ImageLoader.loadImage(t.mViewBind.bankLogo, bankItem.longPic)
                t.mViewBind.bankNameText.text = bankItem.name
                t.mViewBind.bankFieldsView.refresh()
                return Unit
            }
            7 -> {
                val t = target as TurmsMessageListener
                val message = arg0 as Message
                val messageAddition = arg1 as MessageAddition
                return Turms.handleMessage(t, message, messageAddition)
            }
            8 -> {
                val t = target as MessageInputHelper
                val presetMessageBean = arg0 as PresetMessageBean
                val i = arg1 as Int
                return MessageInputHelper.isPresetMessageThrottled(t, presetMessageBean, i)
            }
            9 -> {
                val t = target as ProDealChartActivity
                val z = arg0 as Boolean
                val isSubscribe = arg1 as Boolean
                ProDealChartActivity.isShowing
                val binding: ActivityDealChartProBinding? = t.chartBinding
                if (binding != null) {
                    val marketSubscribe = binding.marketSubscribe
                    // Unlike kind 2, the null check wraps both cases, so visibility never changes
                    // without a binding.
                    if (z) {
                        marketSubscribe.visibility = View.VISIBLE
                        t.updateSubscribeIcon(isSubscribe)
                    } else {
                        marketSubscribe.visibility = View.GONE
                    }
                }
                return Unit
            }
            10 -> {
                val t = target as ChartShareListener
                val str = arg0 as String?
                val str2 = arg1 as String?
                val bundle = Bundle()
                bundle.putString("share_bitmap_path", str)
                bundle.putString("share_bitmap_path_head", str2)
                if (!TextUtils.isEmpty(t.activity.symbol.symbolName)) {
                    bundle.putString("symbol_name", t.activity.symbol.symbolName)
                }
                t.activity.startActivity(CommunityPublishActivity::class.java, bundle)
                return Unit
            }
            11 -> {
                // Verifies that emissions happen in the collector's own coroutine and counts matching context elements
                val safeCollector = target as SafeCollector<*>
                var count = arg0 as Int
                val element = arg1 as CoroutineContext.Element
                // This is a fold step over the emission context. count carries the number of
                // elements seen so far that match the collector's own context.
                val key: CoroutineContext.Key<*> = element.key
                val element2 = safeCollector.collectContext[key]
                // For this key, the element is a Job. The emitting job must descend from the job
                // in the collect context.
                if (key === y0_2.a) {
                    val collectJob = element2 as Job?
                    var job: Job? = element as Job
                    // This stays null if the parent chain runs out before a stop condition is met.
                    // In that case the check below throws unless collectJob is also null.
                    var emissionParent: Job? = null
                    while (job != null) {
                        // Only jobs of type r are skipped upward. The walk stops at collectJob or
                        // at the first job of any other type.
                        if (job === collectJob || job !is r) {
                            emissionParent = job
                            break
                        }
                        // The parent is read through the ChildHandle stored on the job. A job with
                        // no handle has no parent, so the walk ends there.
                        val handle = f1_2.b.get(job) as ChildHandle?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job is counted only when the collect context has one. A null collectJob
                    // contributes nothing to count.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== element2) {
                    // Setting the minimum value keeps the result negative even after later
                    // increments, so it can never equal a real element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            12 -> {
                val t = target as InviteOrderListFragment
                val inviteOrderListEntity = arg0 as InviteOrderListEntity?
                val position = arg1 as Int
                // The header changes only while scrolledUp is set. Position 0 shows the fragment's
                // summaryEntity instead of the list entry.
                if (t.scrolledUp) {
                    if (position == 0) {
                        t.updateSummaryHeader(t.summaryEntity)
                    } else {
                        t.updateSummaryHeader(inviteOrderListEntity)
                    }
                }
                return Unit
            }
            else -> {
                val t = target as QuickReplyView
                val str = arg0 as String?
                val str2 = arg1 as String?
                return QuickReplyView.c(t, str, str2)
            }
        }
    }
}
