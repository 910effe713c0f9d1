/*
 * Handles clicks for several unrelated screens through one listener type. The constructor fixes an
 * integer kind plus two untyped values, and onClick casts those values to the types that kind
 * expects before acting. The kinds remove a picked image from a publish grid, request order
 * details through the history fragment's presenter, run a snackbar action and dismiss the
 * snackbar, forward item clicks from a multi-type adapter, open the deal chart from a community
 * detail, follow the first banner's deep link, and hide the pro screen's bottom image. A value of
 * the wrong type for its kind throws ClassCastException at click time, and a kind with no branch
 * does nothing.
 */
package com.selvalor.online.adapter

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.HistoryOrdersBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.request.OrderDetailsRequestBean
import com.selvalor.online.databinding.ActivityMainProBinding
import com.selvalor.online.mvp.presenter.HistoryOrdersPresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.find.child.community.detail.CommunityDetailManager
import com.selvalor.online.ui.position.child.HistoryOrderFragment
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.google.android.material.snackbar.Snackbar
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.utils.ResourceUtils as DrawableHelper

/** Click listener shared by several screens; [kind] selects the action and how the two values are read. */
class ActionClick(
    val kind: Int,
    val prevValue: Any?,
    val nextValue: Any?,
) : View.OnClickListener {
  public override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val adapter: CommunityPublishImageAdapter =
          prevValue as CommunityPublishImageAdapter
        val holder: CommunityPublishImageAdapter.ViewHolder =
          nextValue as CommunityPublishImageAdapter.ViewHolder
        // The adapter position is read at click time rather than captured at bind time, because
        // earlier removals shift later rows; -1 means the holder is no longer bound, so the click
        // is ignored.
        val position: Int = holder.getAdapterPosition()
        if (position != -1) {
          adapter.images
            .removeAt(position)
          adapter.notifyItemRemoved(position)
          // Rows from the removed position onward are rebound so anything drawn from their index
          // is refreshed after the shift.
          adapter.notifyItemRangeChanged(position, adapter.images.size)
        }
      }
      1 -> {
        val adapter: HistoryOrderAdapter = prevValue as HistoryOrderAdapter
        val item: HistoryOrdersBean.FundListBean = nextValue as HistoryOrdersBean.FundListBean
        // The adapter's clickListener is cast to HistoryOrderFragment, so this kind works only
        // when the adapter was given that fragment as its listener.
        val historyOrderFragment: HistoryOrderFragment =
          adapter.clickListener as HistoryOrderFragment
        // Without a presenter on the fragment, the click does nothing.
        if (historyOrderFragment.mPresenter != null) {
          val bean: OrderDetailsRequestBean = OrderDetailsRequestBean()
          bean.type = 1
          bean.orderId = "${item.getOrderId()}"
          // isReal is derived from the current SocketData.socketType, not from the clicked order
          // item.
          bean.isReal = SocketData.socketType.reverseValue()
          (historyOrderFragment.mPresenter as HistoryOrdersPresenter).loadOrderDetails(
            item,
            bean
          )
        }
      }
      // Kind 2 (the publish screen's symbol toggle) read CommunityPublishActivity.symbolSelected and
      // the binding's myselfIcon, which that screen and its layout do not hold; the last kind called
      // ArticleAttachmentCarouselViewHolder.a, a Zendesk internal the tree does not hold: dropped.
      3 -> {
        (nextValue as View.OnClickListener).onClick(view)
        (prevValue as Snackbar).dismiss()
      }
      4 -> {
        val adapter: MultiItemTypeAdapter<*> = prevValue as MultiItemTypeAdapter<*>
        val holder: ViewHolder = nextValue as ViewHolder
        // Clicks are dropped when the adapter has no item listener.
        if (adapter.onItemClickListener != null) {
          // positions passed to the listener do not count header views
          val position: Int = holder.getAdapterPosition() - adapter.headersCount
          // For example, with one header view, the holder at adapter position 3 is reported to the
          // listener as position 2.
          adapter.onItemClickListener!!.onItemClick(view, holder, position)
        }
      }
      5 -> {
        val manager: CommunityDetailManager = prevValue as CommunityDetailManager
        val activity: BaseActivity = nextValue as BaseActivity
        // The deal_chart_back event is posted on the EventBus before the bundle is built and the
        // chart is opened.
        EventBus.post(NamedValue("deal_chart_back"))
        val bundle: Bundle = Bundle()
        // The bundle carries the cached symbol object for the manager's symbol under symbol_list,
        // plus source CommunityDetails and symbol_to 2.
        bundle.putParcelable(
          "symbol_list",
          SymbolCache.getSymbol(manager.symbol)
        )
        bundle.putString("source", "CommunityDetails")
        bundle.putInt("symbol_to", 2)
        NavigationHelper.openDealChart(activity, bundle)
        // The activity finished here is the one the manager holds. It may differ from the activity
        // passed as nextValue, which is used only to start navigation.
        val baseActivity: BaseActivity? = manager.activity
        if (baseActivity != null) {
          baseActivity.finish()
        }
      }
      6 -> {
        val activity: MainActivity = prevValue as MainActivity
        // Only the first banner is used; an empty list throws at get(0).
        val banners: List<IndexBanner> = nextValue as List<IndexBanner>
        val androidUrl: String? =
          banners.get(0)
            .androidUrl
        // A null or empty androidUrl makes the click do nothing, including the analytics event.
        if (!TextUtils.isEmpty(androidUrl as CharSequence?)) {
          InternalJumpHelper.openDeepLink(
            activity,
            Uri.parse(androidUrl),
            banners.get(0)
              .name
          )
          // payment_user_click is tracked only after a deep link was opened, and only for a
          // logged-in user whose REAL socket is not logged in.
          if (UserHelper.isLoggedIn() && !WebSocketLib.isSocketLogin(SocketType.REAL)) {
            AnalyticsEvents.trackEvent(
              AnalyticsEvents.buildCommonBundle(),
              "payment_user_click"
            )
          }
        }
      }
      // Same flow as kind 6, but the deep link opens from ProMainActivity.
      7 -> {
        val activity: ProMainActivity = prevValue as ProMainActivity
        val banners: List<IndexBanner> = nextValue as List<IndexBanner>
        val androidUrl: String? =
          banners.get(0)
            .androidUrl
        if (!TextUtils.isEmpty(androidUrl as CharSequence?)) {
          InternalJumpHelper.openDeepLink(
            activity,
            Uri.parse(androidUrl),
            banners.get(0)
              .name
          )
          if (UserHelper.isLoggedIn() && !WebSocketLib.isSocketLogin(SocketType.REAL)) {
            AnalyticsEvents.trackEvent(
              AnalyticsEvents.buildCommonBundle(),
              "payment_user_click"
            )
          }
        }
      }
      8 -> {
        val activity: ProMainActivity = prevValue as ProMainActivity
        val binding: ActivityMainProBinding = nextValue as ActivityMainProBinding
        // The image and its close button are both hidden, and mainBottomImageEnabled is cleared.
        binding.bottomImage.setVisibility(View.GONE)
        binding.bottomCloseView.setVisibility(View.GONE)
        activity.mainBottomImageEnabled = false
      }
    }
  }
}
