/*
 * Ties the activity_deal_chart_pro layout to typed, final references to its child views, so
 * callers read fields instead of calling findViewById. Both inflate overloads end in bind, and
 * bind is the one place where views are found. bind looks up each required id in a fixed order. It
 * stops at the first id that is absent and throws an exception naming that id. When every lookup
 * succeeds, it passes the found views to the constructor, which stores them once. The root is kept
 * as a ConstraintLayout and returned as a plain View by getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and assigned only in the constructor, so one instance always points at
 * the same view objects. Inflate the layout again to get fresh views.
 */
public final class ActivityDealChartProBinding implements ViewBinding {
  /**
   * Holds the view with id iv_back.
   */
  @NonNull
  public final ImageView back;

  /**
   * Holds the view with id mi_account.
   */
  @NonNull
  public final MagicIndicator accountIndicator;

  /**
   * Holds the view with id stv_spreads.
   */
  @NonNull
  public final SuperTextView spreads;

  /**
   * Holds the view with id tl_bottom.
   */
  @NonNull
  public final TabLayout bottomTabs;

  /**
   * Holds the view with id vp_bottom.
   */
  @NonNull
  public final ViewPager bottomPager;

  /**
   * Holds the view with id tv_chart_buy_down. The companion chartBuyDownName holds
   * tv_chart_buy_down_name.
   */
  @NonNull
  public final TextView chartBuyDown;

  @NonNull
  public final TextView chartBuyDownName;

  /**
   * Holds the view with id cl_chart_buy_down. clChartBuyUp below holds cl_chart_buy_up in the same
   * way.
   */
  @NonNull
  public final ConstraintLayout clChartBuyDown;

  @NonNull
  public final TextView chartBuyUp;

  @NonNull
  public final TextView chartBuyUpName;

  @NonNull
  public final ConstraintLayout clChartBuyUp;

  /**
   * Holds the view with id chart_full_screen. chartIndex below holds chart_index.
   */
  @NonNull
  public final ImageView chartFullScreen;

  @NonNull
  public final TextView chartIndex;

  /**
   * Holds the view with id view_chart_left, typed as a plain View. chartRightLine and chartTopLine
   * map to view_chart_right and view_chart_top.
   */
  @NonNull
  public final View chartLeftLine;

  @NonNull
  public final TextView chartPercent;

  @NonNull
  public final TextView chartPrice;

  @NonNull
  public final TextView chartReduce;

  @NonNull
  public final View chartRightLine;

  /**
   * Holds the view with id stv_chart_time.
   */
  @NonNull
  public final SuperTextView chartTime;

  /**
   * Holds the view with id ll_chart_tab.
   */
  @NonNull
  public final LinearLayout chartTab;

  /**
   * Holds the view with id ll_chart_time_close. It is typed ConstraintLayout despite the ll
   * prefix. bind assigns the lookup result to this type, so the layout must use this class, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout chartTimeClose;

  /**
   * Holds the view with id tv_chart_time_close_first. chartTimeCloseSecond holds
   * tv_chart_time_close_second.
   */
  @NonNull
  public final TextView chartTimeCloseFirst;

  @NonNull
  public final TextView chartTimeCloseSecond;

  @NonNull
  public final View chartTopLine;

  /**
   * Holds the view with id iv_community_anim. communityText below holds tv_community.
   */
  @NonNull
  public final ImageView communityAnim;

  @NonNull
  public final AppCompatTextView communityText;

  /**
   * Holds the view with id iv_deal_chart.
   */
  @NonNull
  public final ImageView dealChart;

  /**
   * dealChartBottomLine, dealChartCenterLine and dealChartTopLine map to view_deal_chart_bottom,
   * view_deal_chart_center and view_deal_chart_top.
   */
  @NonNull
  public final View dealChartBottomLine;

  @NonNull
  public final View dealChartCenterLine;

  @NonNull
  public final ImageView dealChartKeep;

  /**
   * Holds the view with id tv_deal_chart_position. Do not confuse it with dealChartPositionText,
   * which holds stv_deal_chart_position.
   */
  @NonNull
  public final AppCompatTextView dealChartPositionLabel;

  @NonNull
  public final TextView dealChartTime;

  /**
   * Holds the view with id fl_deal_chart_toolbar_type. It is typed LinearLayout, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final LinearLayout dealChartToolbarType;

  /**
   * Holds the view with id tv_deal_chart_toolbar.
   */
  @NonNull
  public final TextView dealChartToolbar;

  /**
   * Holds the view with id ll_deal_chart_top.
   */
  @NonNull
  public final LinearLayout dealChartTop;

  @NonNull
  public final View dealChartTopLine;

  @NonNull
  public final ImageView dealChartWhat;

  /**
   * Holds the view with id countdown, which must be a CountDownView2.
   */
  @NonNull
  public final CountDownView2 countDown;

  /**
   * Holds the view with id iv_market_subscribe.
   */
  @NonNull
  public final ImageView marketSubscribe;

  /**
   * Holds the view with id tv_pending. The container field pending holds rl_pending.
   */
  @NonNull
  public final AppCompatTextView pendingText;

  @NonNull
  public final RelativeLayout pending;

  /**
   * Holds the view with id rl_community.
   */
  @NonNull
  public final RelativeLayout community;

  /**
   * Holds the view with id rl_deal_chart_position.
   */
  @NonNull
  public final RelativeLayout dealChartPosition;

  /**
   * Holds the view with id tv_position_demo.
   */
  @NonNull
  public final TextView positionDemo;

  @NonNull
  public final SuperTextView dealChartPositionText;

  /**
   * Holds the view with id ll_chart_index.
   */
  @NonNull
  public final LinearLayout llChartIndex;

  /**
   * Holds the view with id iv_symbol_ai_analysis_report.
   */
  @NonNull
  public final ImageView symbolAiAnalysisReport;

  /**
   * Holds the view with id tv_varieties_profit. varietiesProfitLoss holds
   * tv_varieties_profit_loss, and varietiesProfit holds iv_varieties_profit.
   */
  @NonNull
  public final TextView varietiesProfitText;

  @NonNull
  public final TextView varietiesProfitLoss;

  @NonNull
  public final ImageView varietiesProfit;

  /**
   * Holds the view with id iv_chart_watermark.
   */
  @NonNull
  public final ImageView chartWatermark;

  /**
   * The parameter order here differs from the order the fields are declared in. bind passes its
   * arguments by position. Many parameters share a type (TextView, ImageView, View), so two
   * swapped arguments still compile but bind views to the wrong fields. Any change here must be
   * mirrored in the call inside bind.
   */
  public ActivityDealChartProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chartFullScreen, @NonNull TextView chartIndex,
      @NonNull ConstraintLayout clChartBuyDown, @NonNull ConstraintLayout clChartBuyUp,
      @NonNull CountDownView2 countDown, @NonNull LinearLayout dealChartToolbarType,
      @NonNull ImageView back, @NonNull ImageView chartWatermark,
      @NonNull ImageView communityAnim, @NonNull ImageView dealChart,
      @NonNull ImageView dealChartKeep, @NonNull ImageView dealChartWhat,
      @NonNull ImageView marketSubscribe, @NonNull ImageView symbolAiAnalysisReport,
      @NonNull ImageView varietiesProfit, @NonNull LinearLayout llChartIndex,
      @NonNull LinearLayout chartTab, @NonNull ConstraintLayout chartTimeClose,
      @NonNull LinearLayout dealChartTop, @NonNull MagicIndicator accountIndicator,
      @NonNull RelativeLayout community, @NonNull RelativeLayout dealChartPosition,
      @NonNull RelativeLayout pending, @NonNull SuperTextView chartTime,
      @NonNull SuperTextView dealChartPositionText, @NonNull SuperTextView spreads,
      @NonNull TabLayout bottomTabs, @NonNull TextView chartBuyDown,
      @NonNull TextView chartBuyDownName, @NonNull TextView chartBuyUp,
      @NonNull TextView chartBuyUpName, @NonNull TextView chartPercent,
      @NonNull TextView chartPrice, @NonNull TextView chartReduce,
      @NonNull TextView chartTimeCloseFirst, @NonNull TextView chartTimeCloseSecond,
      @NonNull AppCompatTextView communityText, @NonNull AppCompatTextView dealChartPositionLabel,
      @NonNull TextView dealChartTime, @NonNull TextView dealChartToolbar,
      @NonNull AppCompatTextView pendingText, @NonNull TextView positionDemo,
      @NonNull TextView varietiesProfitText, @NonNull TextView varietiesProfitLoss,
      @NonNull View chartLeftLine, @NonNull View chartRightLine, @NonNull View chartTopLine,
      @NonNull View dealChartBottomLine, @NonNull View dealChartCenterLine,
      @NonNull View dealChartTopLine, @NonNull ViewPager bottomPager) {
    // The root goes into its own field, apart from the child views. getRoot reads only this field.
    this.rootView = rootView;
    this.back = back;
    this.accountIndicator = accountIndicator;
    this.spreads = spreads;
    this.bottomTabs = bottomTabs;
    this.bottomPager = bottomPager;
    this.chartBuyDown = chartBuyDown;
    this.chartBuyDownName = chartBuyDownName;
    this.clChartBuyDown = clChartBuyDown;
    this.chartBuyUp = chartBuyUp;
    this.chartBuyUpName = chartBuyUpName;
    this.clChartBuyUp = clChartBuyUp;
    this.chartFullScreen = chartFullScreen;
    this.chartIndex = chartIndex;
    this.chartLeftLine = chartLeftLine;
    this.chartPercent = chartPercent;
    this.chartPrice = chartPrice;
    this.chartReduce = chartReduce;
    this.chartRightLine = chartRightLine;
    this.chartTime = chartTime;
    this.chartTab = chartTab;
    this.chartTimeClose = chartTimeClose;
    this.chartTimeCloseFirst = chartTimeCloseFirst;
    this.chartTimeCloseSecond = chartTimeCloseSecond;
    this.chartTopLine = chartTopLine;
    this.communityAnim = communityAnim;
    this.communityText = communityText;
    this.dealChart = dealChart;
    this.dealChartBottomLine = dealChartBottomLine;
    this.dealChartCenterLine = dealChartCenterLine;
    this.dealChartKeep = dealChartKeep;
    this.dealChartPositionLabel = dealChartPositionLabel;
    this.dealChartTime = dealChartTime;
    this.dealChartToolbarType = dealChartToolbarType;
    this.dealChartToolbar = dealChartToolbar;
    this.dealChartTop = dealChartTop;
    this.dealChartTopLine = dealChartTopLine;
    this.dealChartWhat = dealChartWhat;
    this.countDown = countDown;
    this.marketSubscribe = marketSubscribe;
    this.pendingText = pendingText;
    this.pending = pending;
    this.community = community;
    this.dealChartPosition = dealChartPosition;
    this.positionDemo = positionDemo;
    this.dealChartPositionText = dealChartPositionText;
    this.llChartIndex = llChartIndex;
    this.symbolAiAnalysisReport = symbolAiAnalysisReport;
    this.varietiesProfitText = varietiesProfitText;
    this.varietiesProfitLoss = varietiesProfitLoss;
    this.varietiesProfit = varietiesProfit;
    this.chartWatermark = chartWatermark;
  }

  /**
   * Returns the top view of the inflated layout. This is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Typed as ConstraintLayout, so callers that need that class's API can read this field directly.
   * getRoot exposes the same object as a View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityDealChartProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealChartProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. In that mode LayoutInflater returns the layout's
    // own root; in attach mode it would return the parent. The parent is still passed so the root
    // gets matching LayoutParams. Attaching is then done by hand below, which lets bind receive
    // the real root.
    View root = inflater.inflate(R.layout.activity_deal_chart_pro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view in the layout surfaces here as the exception that bind throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a ConstraintLayout. Each lookup searches
   * the descendants of rootView and yields null when no descendant has the id.
   */
  @NonNull
  public static ActivityDealChartProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The only normal exit from this labeled block is the return at its end. So the code after the
    // block runs only after a break, with id still holding the id that failed.
    missingId: {
      // Lookups run in the written order, and only the first failure is reported. For example, if
      // both appBarLayout and vp_bottom are absent, the message names appBarLayout, and vp_bottom
      // stays unreported until that is fixed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart_full_screen;
      ImageView chartFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (chartFullScreen == null) {
        break missingId;
      }

      id = R.id.chart_index;
      TextView chartIndex = ViewBindings.findChildViewById(rootView, id);
      if (chartIndex == null) {
        break missingId;
      }

      id = R.id.cl_chart_buy_down;
      ConstraintLayout clChartBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (clChartBuyDown == null) {
        break missingId;
      }

      id = R.id.cl_chart_buy_up;
      ConstraintLayout clChartBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (clChartBuyUp == null) {
        break missingId;
      }

      id = R.id.cl_deal_chart_top;
      ConstraintLayout clDealChartTop = ViewBindings.findChildViewById(rootView, id);
      if (clDealChartTop == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView2 countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.fl_deal_chart_toolbar_type;
      LinearLayout dealChartToolbarType = ViewBindings.findChildViewById(rootView, id);
      if (dealChartToolbarType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_chart_time_close_second;
      ImageView ivChartTimeCloseSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivChartTimeCloseSecond == null) {
        break missingId;
      }

      id = R.id.iv_chart_watermark;
      ImageView chartWatermark = ViewBindings.findChildViewById(rootView, id);
      if (chartWatermark == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_community_anim;
      ImageView communityAnim = ViewBindings.findChildViewById(rootView, id);
      if (communityAnim == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart;
      ImageView dealChart = ViewBindings.findChildViewById(rootView, id);
      if (dealChart == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_keep;
      ImageView dealChartKeep = ViewBindings.findChildViewById(rootView, id);
      if (dealChartKeep == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_position;
      ImageView ivDealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDealChartPosition == null) {
        break missingId;
      }

      id = R.id.iv_deal_chart_what;
      ImageView dealChartWhat = ViewBindings.findChildViewById(rootView, id);
      if (dealChartWhat == null) {
        break missingId;
      }

      id = R.id.iv_market_subscribe;
      ImageView marketSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (marketSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_symbol_ai_analysis_report;
      ImageView symbolAiAnalysisReport = ViewBindings.findChildViewById(rootView, id);
      if (symbolAiAnalysisReport == null) {
        break missingId;
      }

      id = R.id.iv_varieties_profit;
      ImageView varietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (varietiesProfit == null) {
        break missingId;
      }

      id = R.id.ll_chart_index;
      LinearLayout llChartIndex = ViewBindings.findChildViewById(rootView, id);
      if (llChartIndex == null) {
        break missingId;
      }

      id = R.id.ll_chart_tab;
      LinearLayout chartTab = ViewBindings.findChildViewById(rootView, id);
      if (chartTab == null) {
        break missingId;
      }

      id = R.id.ll_chart_time_close;
      ConstraintLayout chartTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeClose == null) {
        break missingId;
      }

      id = R.id.ll_deal_chart;
      LinearLayout llDealChart = ViewBindings.findChildViewById(rootView, id);
      if (llDealChart == null) {
        break missingId;
      }

      // The cast comes after the checks above and before those below. So if an earlier id is
      // missing, that is reported first. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here and the later ids are never checked.
      ConstraintLayout dealChartRoot = (ConstraintLayout) rootView;

      id = R.id.ll_deal_chart_bottom;
      ConstraintLayout llDealChartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDealChartBottom == null) {
        break missingId;
      }

      id = R.id.ll_deal_chart_top;
      LinearLayout dealChartTop = ViewBindings.findChildViewById(rootView, id);
      if (dealChartTop == null) {
        break missingId;
      }

      id = R.id.mi_account;
      MagicIndicator accountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicator == null) {
        break missingId;
      }

      id = R.id.rl_community;
      RelativeLayout community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.rl_deal_chart_position;
      RelativeLayout dealChartPosition = ViewBindings.findChildViewById(rootView, id);
      if (dealChartPosition == null) {
        break missingId;
      }

      id = R.id.rl_pending;
      RelativeLayout pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.stv_chart_time;
      SuperTextView chartTime = ViewBindings.findChildViewById(rootView, id);
      if (chartTime == null) {
        break missingId;
      }

      id = R.id.stv_deal_chart_position;
      SuperTextView dealChartPositionText = ViewBindings.findChildViewById(rootView, id);
      if (dealChartPositionText == null) {
        break missingId;
      }

      id = R.id.stv_spreads;
      SuperTextView spreads = ViewBindings.findChildViewById(rootView, id);
      if (spreads == null) {
        break missingId;
      }

      id = R.id.tl_bottom;
      TabLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.tool_bar_message;
      Toolbar toolBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_down;
      TextView chartBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (chartBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_down_name;
      TextView chartBuyDownName = ViewBindings.findChildViewById(rootView, id);
      if (chartBuyDownName == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up;
      TextView chartBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (chartBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up_name;
      TextView chartBuyUpName = ViewBindings.findChildViewById(rootView, id);
      if (chartBuyUpName == null) {
        break missingId;
      }

      id = R.id.tv_chart_percent;
      TextView chartPercent = ViewBindings.findChildViewById(rootView, id);
      if (chartPercent == null) {
        break missingId;
      }

      id = R.id.tv_chart_price;
      TextView chartPrice = ViewBindings.findChildViewById(rootView, id);
      if (chartPrice == null) {
        break missingId;
      }

      id = R.id.tv_chart_reduce;
      TextView chartReduce = ViewBindings.findChildViewById(rootView, id);
      if (chartReduce == null) {
        break missingId;
      }

      id = R.id.tv_chart_time_close_first;
      TextView chartTimeCloseFirst = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeCloseFirst == null) {
        break missingId;
      }

      id = R.id.tv_chart_time_close_second;
      TextView chartTimeCloseSecond = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeCloseSecond == null) {
        break missingId;
      }

      id = R.id.tv_community;
      AppCompatTextView communityText = ViewBindings.findChildViewById(rootView, id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_position;
      AppCompatTextView dealChartPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealChartPositionLabel == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_time;
      TextView dealChartTime = ViewBindings.findChildViewById(rootView, id);
      if (dealChartTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_toolbar;
      TextView dealChartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealChartToolbar == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      AppCompatTextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.tv_position_demo;
      TextView positionDemo = ViewBindings.findChildViewById(rootView, id);
      if (positionDemo == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit;
      TextView varietiesProfitText = ViewBindings.findChildViewById(rootView, id);
      if (varietiesProfitText == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit_loss;
      TextView varietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (varietiesProfitLoss == null) {
        break missingId;
      }

      id = R.id.view_chart_left;
      View chartLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLeftLine == null) {
        break missingId;
      }

      id = R.id.view_chart_right;
      View chartRightLine = ViewBindings.findChildViewById(rootView, id);
      if (chartRightLine == null) {
        break missingId;
      }

      id = R.id.view_chart_top;
      View chartTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chartTopLine == null) {
        break missingId;
      }

      id = R.id.view_deal_chart_bottom;
      View dealChartBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (dealChartBottomLine == null) {
        break missingId;
      }

      id = R.id.view_deal_chart_center;
      View dealChartCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (dealChartCenterLine == null) {
        break missingId;
      }

      id = R.id.view_deal_chart_top;
      View dealChartTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dealChartTopLine == null) {
        break missingId;
      }

      id = R.id.vp_bottom;
      ViewPager bottomPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order, not the order of the fields.
      return new ActivityDealChartProBinding(dealChartRoot, chartFullScreen, chartIndex,
          clChartBuyDown, clChartBuyUp, countDown, dealChartToolbarType, back, chartWatermark,
          communityAnim, dealChart, dealChartKeep, dealChartWhat, marketSubscribe,
          symbolAiAnalysisReport, varietiesProfit, llChartIndex, chartTab, chartTimeClose,
          dealChartTop, accountIndicator, community, dealChartPosition, pending, chartTime,
          dealChartPositionText, spreads, bottomTabs, chartBuyDown, chartBuyDownName, chartBuyUp,
          chartBuyUpName, chartPercent, chartPrice, chartReduce, chartTimeCloseFirst,
          chartTimeCloseSecond, communityText, dealChartPositionLabel, dealChartTime,
          dealChartToolbar, pendingText, positionDemo, varietiesProfitText, varietiesProfitLoss,
          chartLeftLine, chartRightLine, chartTopLine, dealChartBottomLine, dealChartCenterLine,
          dealChartTopLine, bottomPager);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // chart_index yields a message ending in the app's package followed by :id/chart_index. If the
    // id is unknown to the resources, this call throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the missing view's name, not a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
