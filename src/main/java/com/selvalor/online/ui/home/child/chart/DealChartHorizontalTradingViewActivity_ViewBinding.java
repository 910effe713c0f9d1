/*
 * Connects the view fields of DealChartHorizontalTradingViewActivity to views in an inflated
 * layout and sends the clicks of six views to the activity's onViewClicked(View). The constructor
 * runs on the UI thread after the base binding has done its own lookups. It stores each found view
 * into the activity and keeps a separate reference to every clickable view. unbind() reverses this
 * once: it clears the activity's fields, detaches the listeners through the kept references, then
 * lets the base class unbind.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public class DealChartHorizontalTradingViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields get filled; unbind() sets this to null, and that null is how a
   * second unbind() knows the bindings were already cleared.
   */
  private DealChartHorizontalTradingViewActivity target;

  /**
   * Kept only so unbind() can remove the click listener without looking the view up again; the
   * other View fields below serve the same purpose.
   */
  private View viewIvNarrow;

  private View viewStvDealChart;

  private View viewLlDealChartState;

  private View viewRlSwitchRight;

  /**
   * A click target with no matching field on the activity, so this reference is the only way
   * unbind() can reach it to detach its listener; the next field is the same kind.
   */
  private View clickOnlyView;

  private View otherClickOnlyView;

  @UiThread
  public DealChartHorizontalTradingViewActivity_ViewBinding(
      final DealChartHorizontalTradingViewActivity target, View source) {
    // The base binding runs first, so its lookups happen, and any of its failures surface, before
    // this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type, so a mismatched layout fails here instead
    // of leaving a null field for later.
    target.mTvChartName = Utils.findRequiredViewAsType(source, 2131299935, "field 'mTvChartName'", TextView.class);
    target.mTvChartPrice = Utils.findRequiredViewAsType(source, 2131299937, "field 'mTvChartPrice'", TextView.class);
    target.mTvChartReduce = Utils.findRequiredViewAsType(source, 2131299938, "field 'mTvChartReduce'", TextView.class);
    target.mTvChartPercent = Utils.findRequiredViewAsType(source, 2131299936, "field 'mTvChartPercent'", TextView.class);
    target.mVarietiesProfit = Utils.findRequiredViewAsType(source, 2131300278, "field 'mVarietiesProfit'", TextView.class);
    target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, 2131300279, "field 'mVarietiesProfitLoss'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so one object feeds the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, 2131297548, "field 'mIvNarrow' and method 'onViewClicked'");
    target.mIvNarrow = Utils.castView(view, 2131297548, "field 'mIvNarrow'", ImageView.class);
    viewIvNarrow = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable runnable has run on the main thread, so a rapid double tap reaches
    // onViewClicked once; the activity tells sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDealChartBg = Utils.findRequiredViewAsType(source, 2131297836, "field 'mLlDealChartBg'", LinearLayout.class);
    target.mTvDealChartState = Utils.findRequiredViewAsType(source, 2131299968, "field 'mTvDealChartState'", TextView.class);
    view = Utils.findRequiredView(source, 2131298687, "field 'mStvDealChart' and method 'onViewClicked'");
    target.mStvDealChart = Utils.castView(view, 2131298687, "field 'mStvDealChart'", SuperTextView.class);
    viewStvDealChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297839, "field 'mLlDealChartState' and method 'onViewClicked'");
    target.mLlDealChartState = Utils.castView(view, 2131297839, "field 'mLlDealChartState'", LinearLayout.class);
    viewLlDealChartState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountMarginFee = Utils.findRequiredViewAsType(source, 2131299895, "field 'tvAccountMarginFee'", TextView.class);
    target.tvAccountMarginFeeKey = Utils.findRequiredViewAsType(source, 2131299896, "field 'tvAccountMarginFeeKey'", TextView.class);
    target.mFlFrame = Utils.findRequiredViewAsType(source, 2131296961, "field 'mFlFrame'", FrameLayout.class);
    target.mTvEarningsName = Utils.findRequiredViewAsType(source, 2131299978, "field 'mTvEarningsName'", TextView.class);
    target.mTvEarning = Utils.findRequiredViewAsType(source, 2131298691, "field 'mTvEarning'", SuperTextView.class);
    view = Utils.findRequiredView(source, 2131298256, "field 'rlSwitchRight' and method 'onViewClicked'");
    target.rlSwitchRight = Utils.castView(view, 2131298256, "field 'rlSwitchRight'", RelativeLayout.class);
    viewRlSwitchRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvGrayArrow = Utils.findRequiredViewAsType(source, 2131297504, "field 'mIvGrayArrow'", ImageView.class);
    target.mDrawerRoot = Utils.findRequiredViewAsType(source, 2131296727, "field 'mDrawerRoot'", DrawerLayout.class);
    target.mTlDrawer = Utils.findRequiredViewAsType(source, 2131298842, "field 'mTlDrawer'", TabLayout.class);
    target.mVpDrawer = Utils.findRequiredViewAsType(source, 2131300571, "field 'mVpDrawer'", ViewPager.class);
    // Looked up only for its click, so the description names just the method and no castView step
    // follows.
    view = Utils.findRequiredView(source, 2131297493, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297473, "method 'onViewClicked'");
    otherClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind() fail fast with
    // IllegalStateException instead of nulling fields twice.
    DealChartHorizontalTradingViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; activity code that
    // reads these fields after unbind() will get null.
    target.mTvChartName = null;
    target.mTvChartPrice = null;
    target.mTvChartReduce = null;
    target.mTvChartPercent = null;
    target.mVarietiesProfit = null;
    target.mVarietiesProfitLoss = null;
    target.mIvNarrow = null;
    target.mLlDealChartBg = null;
    target.mTvDealChartState = null;
    target.mStvDealChart = null;
    target.mLlDealChartState = null;
    target.tvAccountMarginFee = null;
    target.tvAccountMarginFeeKey = null;
    target.mFlFrame = null;
    target.mTvEarningsName = null;
    target.mTvEarning = null;
    target.rlSwitchRight = null;
    target.mIvGrayArrow = null;
    target.mDrawerRoot = null;
    target.mTlDrawer = null;
    target.mVpDrawer = null;

    // Each anonymous listener holds the activity through its captured target, so removing it stops
    // a view that outlives the binding from keeping the activity reachable.
    viewIvNarrow.setOnClickListener(null);
    viewIvNarrow = null;
    viewStvDealChart.setOnClickListener(null);
    viewStvDealChart = null;
    viewLlDealChartState.setOnClickListener(null);
    viewLlDealChartState = null;
    viewRlSwitchRight.setOnClickListener(null);
    viewRlSwitchRight = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    otherClickOnlyView.setOnClickListener(null);
    otherClickOnlyView = null;

    // Called last so the base binding clears its own state after this subclass's, the reverse of
    // the constructor's super-first order.
    super.unbind();
  }
}
