/*
 * Binds the deal chart activity's layout views into the activity's fields and wires nine clickable
 * views to the activity's single onViewClicked handler, then undoes both in unbind. The
 * constructor runs the base binding first and then resolves every view by id from source. It keeps
 * each clickable view in a private field because unbind must reach that view again to detach its
 * listener. unbind may run only once per instance: it clears the target reference before anything
 * else, nulls every bound field, removes the listeners and runs the base unbind last.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DealChartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind, which is how a second
   * unbind call is detected.
   */
  private DealChartActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. Three of them (wsm, chart
   * time, half toolbar) have no matching field on the activity, so these fields are their only
   * references here.
   */
  private View keepView;
  private View toolbarTypeView;
  private View backView;
  private View buyView;
  private View sellView;
  private View marketSubscribeView;
  private View wsmView;
  private View chartTimeView;
  private View chartToolbarHalfView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Each findRequired
   * call throws IllegalStateException naming the described field when the id is missing from
   * source, and castView throws when the view has another type, so a layout lacking any of these
   * ids fails the whole binding.
   */
  @UiThread
  public DealChartActivity_ViewBinding(DealChartActivity target, View source) {
    // The base binding runs first so its fields are in place before this class binds its own.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that both fills a field and takes a click listener.
    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_common, "field 'mToolBar'", Toolbar.class);
    target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
    target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
    target.mTvChartIndex = Utils.findRequiredViewAsType(source, R.id.tv_chart_index, "field 'mTvChartIndex'", TextView.class);
    target.mTvDealChartToolbar = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_toolbar, "field 'mTvDealChartToolbar'", TextView.class);
    // Found untyped first so the same view can be cast into the field and also stored for listener
    // removal; the description names both roles, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
    target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageView.class);
    keepView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // to the main thread re-enables them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler here forwards to the same onViewClicked, so the activity can tell
        // the sources apart only from the view it receives. The anonymous listener captures
        // target, which keeps the activity reachable from this view until unbind removes the
        // listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_deal_chart_toolbar_type, "field 'mFlDealChartToolbarType' and method 'onViewClicked'");
    target.mFlDealChartToolbarType = Utils.castView(view, R.id.fl_deal_chart_toolbar_type, "field 'mFlDealChartToolbarType'", LinearLayout.class);
    toolbarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View fields need no cast, so findRequiredView is enough.
    target.mViewDealChartBottom = Utils.findRequiredView(source, R.id.view_deal_chart_bottom, "field 'mViewDealChartBottom'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewChartTop = Utils.findRequiredView(source, R.id.view_chart_top, "field 'mViewChartTop'");
    target.mViewChartRight = Utils.findRequiredView(source, R.id.view_chart_right, "field 'mViewChartRight'");
    target.mViewChartLeft = Utils.findRequiredView(source, R.id.view_chart_left, "field 'mViewChartLeft'");
    target.mStvDealChartPosition = Utils.findRequiredViewAsType(source, R.id.stv_deal_chart_position, "field 'mStvDealChartPosition'", SuperTextView.class);
    target.mTvPositionDemo = Utils.findRequiredViewAsType(source, R.id.tv_position_demo, "field 'mTvPositionDemo'", TextView.class);
    target.mFlAccount = Utils.findRequiredViewAsType(source, R.id.fl_account, "field 'mFlAccount'", FrameLayout.class);
    target.mVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.varieties_profit, "field 'mVarietiesProfit'", TextView.class);
    target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, R.id.varieties_profit_loss, "field 'mVarietiesProfitLoss'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlDealChartTop = Utils.findRequiredViewAsType(source, R.id.ll_deal_chart_top, "field 'mLlDealChartTop'", LinearLayout.class);
    target.mIvChartWatermark = Utils.findRequiredViewAsType(source, R.id.iv_chart_watermark, "field 'mIvChartWatermark'", ImageView.class);
    target.flSymbolIcon = Utils.findRequiredViewAsType(source, R.id.fl_symbol_icon, "field 'flSymbolIcon'", FrameLayout.class);
    target.ivSymbolIcon = Utils.findRequiredViewAsType(source, R.id.iv_symbol_icon, "field 'ivSymbolIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_chart_buy, "field 'stvChartBuy' and method 'onViewClicked'");
    target.stvChartBuy = Utils.castView(view, R.id.stv_chart_buy, "field 'stvChartBuy'", SuperTextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_chart_sell, "field 'stvChartSell' and method 'onViewClicked'");
    target.stvChartSell = Utils.castView(view, R.id.stv_chart_sell, "field 'stvChartSell'", SuperTextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.iv_varieties_profit, "field 'ivVarietiesProfit'", ImageView.class);
    target.mStvChartTime = Utils.findRequiredViewAsType(source, R.id.stv_chart_time, "field 'mStvChartTime'", SuperTextView.class);
    target.mLlChartTimeClose = Utils.findRequiredViewAsType(source, R.id.ll_chart_time_close, "field 'mLlChartTimeClose'", ConstraintLayout.class);
    target.mTvChartTimeCloseFirst = Utils.findRequiredViewAsType(source, R.id.tv_chart_time_close_first, "field 'mTvChartTimeCloseFirst'", TextView.class);
    target.mTvChartTimeCloseSecond = Utils.findRequiredViewAsType(source, R.id.tv_chart_time_close_second, "field 'mTvChartTimeCloseSecond'", TextView.class);
    target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'mTvPlay'", TextView.class);
    target.mViewPlay = Utils.findRequiredView(source, R.id.view_play, "field 'mViewPlay'");
    target.mTvProportionBuy = Utils.findRequiredViewAsType(source, R.id.tv_proportion_buy, "field 'mTvProportionBuy'", TextView.class);
    target.mTvProportionSell = Utils.findRequiredViewAsType(source, R.id.tv_proportion_sell, "field 'mTvProportionSell'", TextView.class);
    target.mViewBuy = Utils.findRequiredView(source, R.id.view_buy, "field 'mViewBuy'");
    target.mViewSell = Utils.findRequiredView(source, R.id.view_sell, "field 'mViewSell'");
    target.mLlBuySell = Utils.findRequiredViewAsType(source, R.id.ll_buy_sell, "field 'mLlBuySell'", LinearLayout.class);
    target.mSbDealChart = Utils.findRequiredViewAsType(source, R.id.sb_deal_chart, "field 'mSbDealChart'", SwitchButton.class);
    target.mViewCenter = Utils.findRequiredViewAsType(source, R.id.view_center, "field 'mViewCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe' and method 'onViewClicked'");
    target.mIvMarketSubscribe = Utils.castView(view, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe'", ImageView.class);
    marketSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", CountDownView2.class);
    // Click-only binding: the view is found and given a listener but never assigned to an activity
    // field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_wsm, "method 'onViewClicked'");
    wsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_time, "method 'onViewClicked'");
    chartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_toolbar_half, "method 'onViewClicked'");
    chartToolbarHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields and listeners so the views no longer point back to it; a
   * second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DealChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeat call hits the check above instead of running the release steps
    // again.
    this.target = null;

    target.mToolBar = null;
    target.mTvChartPrice = null;
    target.mMiAccount = null;
    target.mTvChartIndex = null;
    target.mTvDealChartToolbar = null;
    target.mIvDealChartKeep = null;
    target.mFlDealChartToolbarType = null;
    target.mViewDealChartBottom = null;
    target.mIvBack = null;
    target.mViewChartTop = null;
    target.mViewChartRight = null;
    target.mViewChartLeft = null;
    target.mStvDealChartPosition = null;
    target.mTvPositionDemo = null;
    target.mFlAccount = null;
    target.mVarietiesProfit = null;
    target.mVarietiesProfitLoss = null;
    target.mAppBarLayout = null;
    target.mLlDealChartTop = null;
    target.mIvChartWatermark = null;
    target.flSymbolIcon = null;
    target.ivSymbolIcon = null;
    target.stvChartBuy = null;
    target.stvChartSell = null;
    target.ivVarietiesProfit = null;
    target.mStvChartTime = null;
    target.mLlChartTimeClose = null;
    target.mTvChartTimeCloseFirst = null;
    target.mTvChartTimeCloseSecond = null;
    target.mTvPlay = null;
    target.mViewPlay = null;
    target.mTvProportionBuy = null;
    target.mTvProportionSell = null;
    target.mViewBuy = null;
    target.mViewSell = null;
    target.mLlBuySell = null;
    target.mSbDealChart = null;
    target.mViewCenter = null;
    target.mIvMarketSubscribe = null;
    target.countdown = null;

    // Listeners are removed, not just the fields nulled, because each listener holds the activity;
    // the stored views are then nulled so this binding drops its own references too.
    keepView.setOnClickListener(null);
    keepView = null;
    toolbarTypeView.setOnClickListener(null);
    toolbarTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    marketSubscribeView.setOnClickListener(null);
    marketSubscribeView = null;
    wsmView.setOnClickListener(null);
    wsmView = null;
    chartTimeView.setOnClickListener(null);
    chartTimeView = null;
    chartToolbarHalfView.setOnClickListener(null);
    chartToolbarHalfView = null;

    // The base class unbinds last, after this subclass has released everything it set.
    super.unbind();
  }
}
