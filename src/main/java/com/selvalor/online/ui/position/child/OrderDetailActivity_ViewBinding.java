/*
 * Wires an OrderDetailActivity to its layout. Text views, a SuperTextView, a K-line chart and
 * several images are found by id and stored in the activity's fields. Seven views get click
 * listeners that all call the activity's single onViewClicked method, so the activity must tell
 * the clicks apart by the view passed in. Each clickable view is also kept in a field here, so
 * unbind can detach its listener after nulling the activity's fields and before the base class
 * unbinds.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which treats a null here as a sign that it has
   * already run.
   */
  private OrderDetailActivity target;

  /**
   * These seven references exist only so unbind can remove each click listener; because the
   * activity's fields are nulled first, these separate references are what still let unbind reach
   * the views.
   */
  private View tpIconView;
  private View slIconView;
  private View shareIconView;
  private View addView;
  private View closeView;
  private View dealChartKeepView;
  /**
   * Holds a view that gets a click handler but has no matching field in the activity.
   */
  private View generalClickView;

  /**
   * Must run on the main thread; the super call binds the base class's views before any lookup
   * below.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener, so the found view can be cast,
    // stored and given its listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested type; the quoted text names the field in that error.
    target.mTvOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'mTvOrderDetailPrice'", TextView.class);
    target.mTvOrderDetailReduce = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_reduce, "field 'mTvOrderDetailReduce'", TextView.class);
    target.mTvOrderDetailPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_percent, "field 'mTvOrderDetailPercent'", TextView.class);
    target.mTvOrderDetailState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_state, "field 'mTvOrderDetailState'", TextView.class);
    target.mTvOrderDetailName = Utils.findRequiredViewAsType(source, 2131300171, "field 'mTvOrderDetailName'", TextView.class);
    target.mStvOrderDetailType = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_type, "field 'mStvOrderDetailType'", SuperTextView.class);
    target.mTvOrderDetailVolumes = Utils.findRequiredViewAsType(source, 2131300186, "field 'mTvOrderDetailVolumes'", TextView.class);
    target.mTvOrderDetailProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_profit, "field 'mTvOrderDetailProfit'", TextView.class);
    target.mTvOrderDetailOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_open_price, "field 'mTvOrderDetailOpenPrice'", TextView.class);
    target.mTp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'mTp'", TextView.class);
    target.mTvTp = Utils.findRequiredViewAsType(source, R.id.tv_tp, "field 'mTvTp'", TextView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", TextView.class);
    target.mTvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'mTvSl'", TextView.class);
    // Found untyped first so the same object can be cast into mIvTp and also kept as tpIconView
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_tp, "field 'mIvTp' and method 'onViewClicked'");
    target.mIvTp = Utils.castView(view, R.id.iv_tp, "field 'mIvTp'", ImageView.class);
    tpIconView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // to the activity; target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sl, "field 'mIvSl' and method 'onViewClicked'");
    target.mIvSl = Utils.castView(view, R.id.iv_sl, "field 'mIvSl'", ImageView.class);
    slIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'mTvOrderDetailTime'", TextView.class);
    target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOpenPrice = Utils.findRequiredViewAsType(source, R.id.open_price, "field 'mOpenPrice'", TextView.class);
    target.mOpenPriceTime = Utils.findRequiredViewAsType(source, R.id.open_price_time, "field 'mOpenPriceTime'", TextView.class);
    // The add and close controls route through the same onViewClicked as the icons above.
    view = Utils.findRequiredView(source, R.id.stv_order_detail_add, "field 'mStvOrderDetailAdd' and method 'onViewClicked'");
    target.mStvOrderDetailAdd = Utils.castView(view, R.id.stv_order_detail_add, "field 'mStvOrderDetailAdd'", SuperTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_close, "field 'mTvOrderDetailClose' and method 'onViewClicked'");
    target.mTvOrderDetailClose = Utils.castView(view, R.id.tv_order_detail_close, "field 'mTvOrderDetailClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommissionName = Utils.findRequiredViewAsType(source, 2131296646, "field 'mTvCommissionName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvSwapName = Utils.findRequiredViewAsType(source, 2131298766, "field 'mTvSwapName'", TextView.class);
    target.mTvSwap = Utils.findRequiredViewAsType(source, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131300114, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
    target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageView.class);
    dealChartKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChartReduce = Utils.findRequiredViewAsType(source, R.id.tv_chart_reduce, "field 'mTvChartReduce'", TextView.class);
    target.mTvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'mTvChartPercent'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    // This view is never cast or assigned to the activity, since only its click listener matters,
    // so the error text names just the method.
    view = Utils.findRequiredView(source, 2131297456, "method 'onViewClicked'");
    generalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields first keeps the activity from holding views after unbinding.
    target.mTvOrderDetailPrice = null;
    target.mTvOrderDetailReduce = null;
    target.mTvOrderDetailPercent = null;
    target.mTvOrderDetailState = null;
    target.mTvOrderDetailName = null;
    target.mStvOrderDetailType = null;
    target.mTvOrderDetailVolumes = null;
    target.mTvOrderDetailProfit = null;
    target.mTvOrderDetailOpenPrice = null;
    target.mTp = null;
    target.mTvTp = null;
    target.mSl = null;
    target.mTvSl = null;
    target.mIvTp = null;
    target.mIvSl = null;
    target.mTvOrderDetailTime = null;
    target.mKlcChart = null;
    target.mIvShare = null;
    target.mOpenPrice = null;
    target.mOpenPriceTime = null;
    target.mStvOrderDetailAdd = null;
    target.mTvOrderDetailClose = null;
    target.mTvCommissionName = null;
    target.mTvCommission = null;
    target.mTvSwapName = null;
    target.mTvSwap = null;
    target.mTvTitle = null;
    target.mIvDealChartKeep = null;
    target.mTvChartReduce = null;
    target.mTvChartPercent = null;
    target.mOrder = null;
    target.mTvOrder = null;

    // The anonymous listeners capture the activity, so setting each listener to null drops that
    // reference from the views.
    tpIconView.setOnClickListener(null);
    tpIconView = null;
    slIconView.setOnClickListener(null);
    slIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dealChartKeepView.setOnClickListener(null);
    dealChartKeepView = null;
    generalClickView.setOnClickListener(null);
    generalClickView = null;

    // The base binding is unbound last, reversing the constructor, where super ran first.
    super.unbind();
  }
}
