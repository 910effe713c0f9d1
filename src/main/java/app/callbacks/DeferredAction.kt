/*
 * Packages a one-off action as a no-argument function. The private constructor stores a numeric
 * type, an int index, a target and an extra, and invoke casts target and extra to whatever that
 * type's branch expects before running it. The public constructors only fix the type and the
 * argument order, so each type must come with matching objects or the casts throw. Depending on
 * the branch, index is a list position, cache key, top margin or live id.
 */
package app.callbacks

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.filter.getOrNullSafe
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ChannelBean
import com.selvalor.online.bean.ItemCommunityHotSymbolBean
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.ui.community.bean.MessagesBean
import com.selvalor.online.ui.community.fragment.CommunityFollowFansFragment
import com.selvalor.online.ui.community.fragment.CommunityShieldUsersFragment
import com.selvalor.online.ui.discover.fragment.CommunityMessageFragment
import com.selvalor.online.ui.find.child.community.CommunityPopularTopicsFragment
import com.selvalor.online.ui.find.child.community.CommunityThemeActivity
import com.selvalor.online.ui.find.child.community.chart.BaseViewManager
import com.selvalor.online.ui.live.LiveRewardActivity
import com.selvalor.online.ui.live.player.activity.DanmakuMarginPreDrawListener
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment
import com.selvalor.online.utils.helper.AnalyticsEvents.buildCommonBundle
import com.selvalor.online.utils.helper.NavigationHelper.openDealChart
import com.selvalor.online.utils.helper.AnalyticsEvents.trackEvent
import com.selvalor.online.widget.popup.ChooseCheckDevicePopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import io.reactivex.internal.observers.ValueFormatUtils

// Runs one of several deferred actions, selected by type.
class DeferredAction private constructor(
    val type: Int,
    val index: Int,
    val target: Any?,
    val extra: Any?
) : () -> Any? {

    /**
     * Type 6: the uuid becomes the target, the context becomes the extra, and index is used as the
     * live id.
     */
    constructor(context: Context, index: Int, uuid: String) : this(6, index, uuid, context)

    /**
     * The adapter always lands in extra, whatever type is passed.
     */
    constructor(adapter: BaseQuickAdapter<*, *>?, index: Int, target: Any?, type: Int) : this(type, index, target, adapter)

    /** Type 5: slides the player screen's danmaku area to the top margin [height], then runs endAction. */
    constructor(activity: LivePlayerActivity, height: Int, endAction: (() -> Unit)?) : this(5, height, activity, endAction)

    /**
     * This constructor and the next build identical fields and differ only in whether index or
     * extra comes second.
     */
    constructor(target: Any?, index: Int, extra: Any?, type: Int) : this(type, index, target, extra)

    constructor(target: Any?, extra: Any?, index: Int, type: Int) : this(type, index, target, extra)

    override fun invoke(): Any? {
        return when (type) {
            // Type 0 returns whatever the popup call returns, unlike types 1 to 8, which return
            // Unit.
            0 -> (target as MessageSubscribeFragment).showCancelSubscribePopup(
                (extra as BaseQuickAdapter<*, *>),
                index
            )

            1 -> {
                (target as BaseViewManager).viewCache.put(index, (extra as View))
                Unit
            }

            2 -> {
                (target as CommunityFollowFansFragment).mPresenter?.followUser(
                    false, (extra as CommunityUsersBean).sid, ValueFormatUtils.parseIntOrDefault(
                        (extra as CommunityUsersBean).uid,
                        0
                    ), index
                )
                Unit
            }

            3 -> {
                (target as CommunityShieldUsersFragment).mPresenter?.cancelShield(
                    index,
                    (extra as String)
                )
                Unit
            }

            4 -> {
                ((extra as BaseQuickAdapter<*, *>?)?.data?.get(index) as? ItemCommunityHotSymbolBean)?.let {
                    val bundle = Bundle()
                    bundle.putInt(
                        "community_theme_id", ValueFormatUtils.toInt(it.symbolsThemeId)
                    )
                    (target as CommunityPopularTopicsFragment).startActivity(
                        CommunityThemeActivity::class.java,
                        bundle
                    )
                }
                Unit
            }

            5 -> {
                val activity = target as LivePlayerActivity
                val endAction = extra as (() -> Unit)?
                val binding = activity.binding
                // If the container's params are not FrameLayout params, the branch returns early
                // and endAction never runs.
                val playerParams = binding.clDanmakuContainer.layoutParams as? FrameLayout.LayoutParams ?: return Unit
                val sourceMarginTop = playerParams.topMargin
                val sourceTranslateY = binding.clDanmakuContainer.translationY
                // startY is where the container is drawn now. For example, topMargin 100 plus
                // translationY 20 gives 120, and with index 120 the branch only runs endAction.
                val startY = sourceMarginTop + sourceTranslateY
                val endY = index.toFloat()
                if (startY == endY) {
                    endAction?.invoke()
                    return Unit
                }
                activity.animator?.cancel()
                // suppressLayout(true) defers the danmaku list's layout passes while the container
                // moves.
                binding.rvLiveDanmaku.suppressLayout(true)
                // The margin jumps to the target at once, and the listener, which runs before the
                // next draw, receives the old drawn position startY.
                playerParams.topMargin = index
                binding.clDanmakuContainer.layoutParams = playerParams
                val listener = DanmakuMarginPreDrawListener(activity, startY, index, endAction)
                binding.clDanmakuContainer.viewTreeObserver.addOnPreDrawListener(listener)
                Unit
            }

            6 -> {
                val uuid = target as String?
                val bundle = Bundle()
                bundle.putInt("liveId", index)
                bundle.putString("uuid", uuid)
                // A BaseActivity uses its own helper. An Application context needs
                // FLAG_ACTIVITY_NEW_TASK because it is not an activity. Any other or null context
                // starts nothing.
                when (val context = extra as Context?) {
                    is BaseActivity ->
                        context.startActivity(LiveRewardActivity::class.java, bundle)

                    is Application -> {
                        val intent = Intent(context, LiveRewardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                    else -> Unit
                }
                Unit
            }

            7 -> {
                val popup = target as ChooseCheckDevicePopup
                val adapter = extra as BaseQuickAdapter<*, *>
                // The selected ChannelBean reaches the callback before the popup is dismissed.
                popup.callback.onChannelSelected(adapter.data[index] as ChannelBean)
                popup.dismiss()
                Unit
            }

            8 -> {
                val itemView = target as RecyclerView
                val adapter = extra as BaseQuickAdapter<*, *>?
                val symbol = index.getOrNullSafe(adapter?.data) as? VarietiesBean.SymbolListBean
                val symbolName = symbol?.symbolName
                val bundle = buildCommonBundle()
                bundle.putString("symbol_name", symbolName)
                trackEvent(bundle, "Home_Priority_Symbol")

                val data = Bundle().apply {
                    putParcelable("symbol_list", symbol)
                    putString("source", "GarvaLor")
                }
                openDealChart(itemView.context, data)
                Unit
            }

            else -> {
                // Every type outside 0 to 8 lands here, so target must be a MessagesBean and extra
                // a CommunityMessageFragment.
                CommunityMessageFragment.onMessageClick(
                    target as MessagesBean,
                    extra as CommunityMessageFragment,
                    index
                )
            }
        }
    }
}
