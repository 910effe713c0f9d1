/*
 * Runs one of several UI actions as a Function0, picking the branch from an integer kind and
 * reading an integer param and an untyped target fixed at construction. invoke casts target to the
 * type that kind expects, so callers must pair kind and target correctly or a ClassCastException
 * follows. Kinds 1 to 4 return Unit, kind 0 returns the looked-up view, and any other kind does
 * nothing.
 */
package app.chart

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.callbacks.DeferredAction
import app.data.filter.CollectionUtils
import com.selvalor.online.app.AppCacheKeys
import app.util.TaggedHolder
import utils.ViewUtils
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.community.activity.CommunityFollowFansActivity
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment
import com.selvalor.online.ui.find.child.community.chart.BaseViewManager
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.meltelor.library_base.bean.VarietiesBean

class ChartActionInvoker : Function0<Any?> {
    val kind: Int
    val param: Int
    val target: Any

    /**
     * Shortcut for kind 2, where target is the Context that opens the follow/fans screen and param
     * becomes its page extra.
     */
    constructor(param: Int, context: Context) {
        kind = 2
        this.param = param
        target = context
    }

    constructor(target: Any, param: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.param = param
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val manager = target as BaseViewManager
                // The safe call yields null when the manager has no activity, yet also still runs,
                // so DeferredAction then receives a null view.
                manager.activity?.findViewById<View>(param).also {
                    ViewUtils.safeRun(DeferredAction(manager, param, it, 1))
                }
            }
            1 -> {
                (target as CommunityPostsFragment).removePost(param)
                Unit
            }
            2 -> {
                val context = target as Context
                val bundle = android.support.v4.media.TextHelper.intBundle(param, "page")
                // A BaseActivity uses its own class-plus-bundle startActivity, while an
                // Application must add FLAG_ACTIVITY_NEW_TASK because it starts an activity
                // outside any task. Other contexts start nothing.
                if (context is BaseActivity) {
                    context.startActivity(CommunityFollowFansActivity::class.java, bundle)
                } else if (context is Application) {
                    val intent = Intent(context, CommunityFollowFansActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                Unit
            }
            3 -> {
                val string = target as String
                val key = string
                // Stores param minus one as the show count for this key, and lowers the stored
                // total by one only if a value exists. For example, param 3 with a total of 5
                // gives a count of 2 and a total of 4.
                NewPopupListHelper.showCounts[key] = param - 1
                
                val totalMap: TaggedHolder = AppCacheKeys.popupTotalMap
                val currentVal = totalMap.map[key] as Int?
                if (currentVal != null) {
                    totalMap.putInt(key, currentVal - 1)
                }
                Unit
            }
            4 -> {
                val prileVexFragment = target as PrileVexFragment
                val intValue = param.toInt()
                val list = prileVexFragment.popularList
                // param indexes popularList, and the symbol name is null when the list is null or
                // the lookup gives null. The event is still tracked in that case.
                val sb = list?.let { (CollectionUtils.getOrNullSafe(intValue, it) as VarietiesBean.SymbolListBean?)?.symbolName }
                val buildCommonBundle = AnalyticsEvents.buildCommonBundle()
                buildCommonBundle.putString("symbol_name", sb)
                AnalyticsEvents.trackEvent(buildCommonBundle, "Home_Priority_Symbol")
                val bundle = Bundle()
                val list2 = prileVexFragment.popularList
                bundle.putParcelable("symbol_list", CollectionUtils.getOrNullSafe(intValue, list2) as Parcelable?)
                bundle.putString("source", "Home")
                NavigationHelper.openDealChartFromFragment(prileVexFragment, bundle)
                Unit
            }
            // Kind 5 and the old else branch called MessageLogView.q and zendesk.ui.android.internal.ViewKt.a,
            // Zendesk internals the tree does not hold: dropped.
            else -> Unit
        }
    }
}
