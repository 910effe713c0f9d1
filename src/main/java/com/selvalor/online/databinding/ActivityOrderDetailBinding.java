/*
 * Holds direct references to the views of the order detail screen so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which build
 * the view tree from R.layout.activity_order_detail and pass its root to bind, or calls bind
 * directly on a tree it already has. bind finds each required child by id in a fixed order, stops
 * at the first one it cannot find and throws, and otherwise passes every view to the constructor.
 * The constructor only stores them in final fields, so a built instance never changes and getRoot
 * returns the top ConstraintLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;

/**
 * Each public field is marked non-null because bind constructs an instance only after every lookup
 * has returned a view.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a tree whose top view is another type
   * fails with ClassCastException, and only after all child lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderDetailFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSl;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final KLineChartView klcChart;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openPriceTime;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView sl;

  @NonNull
  public final SuperTextView stvOrderDetailAdd;

  @NonNull
  public final SuperTextView stvPositionType;

  @NonNull
  public final TextView swap;

  @NonNull
  public final TextView tp;

  @NonNull
  public final TextView tvChartPercent;

  @NonNull
  public final TextView tvChartReduce;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDetailClose;

  @NonNull
  public final TextView tvOrderDetailOpenPrice;

  @NonNull
  public final TextView tvOrderDetailPercent;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailProfit;

  @NonNull
  public final TextView tvOrderDetailReduce;

  @NonNull
  public final TextView tvOrderDetailState;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderDetailTitle;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionVolumes;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvTp;

  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commission,
      @NonNull ImageView ivBack, @NonNull ImageView ivOrderDetailFollow,
      @NonNull ImageView ivShare, @NonNull ImageView ivSl, @NonNull ImageView ivTp,
      @NonNull KLineChartView klcChart, @NonNull TextView openPrice, @NonNull TextView openPriceTime,
      @NonNull TextView order, @NonNull TextView sl, @NonNull SuperTextView stvOrderDetailAdd,
      @NonNull SuperTextView stvPositionType, @NonNull TextView swap, @NonNull TextView tp,
      @NonNull TextView tvChartPercent, @NonNull TextView tvChartReduce,
      @NonNull TextView tvCommission, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderDetailClose, @NonNull TextView tvOrderDetailOpenPrice,
      @NonNull TextView tvOrderDetailPercent, @NonNull TextView tvOrderDetailPrice,
      @NonNull TextView tvOrderDetailProfit, @NonNull TextView tvOrderDetailReduce,
      @NonNull TextView tvOrderDetailState, @NonNull TextView tvOrderDetailTime,
      @NonNull TextView tvOrderDetailTitle, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionVolumes, @NonNull TextView tvSl, @NonNull TextView tvSwap,
      @NonNull TextView tvTp) {
    // Assignments follow the parameter order; since most parameters share the TextView type, two
    // swapped arguments at a call site still compile but bind the wrong views.
    this.rootView = rootView;
    this.commission = commission;
    this.ivBack = ivBack;
    this.ivOrderDetailFollow = ivOrderDetailFollow;
    this.ivShare = ivShare;
    this.ivSl = ivSl;
    this.ivTp = ivTp;
    this.klcChart = klcChart;
    this.openPrice = openPrice;
    this.openPriceTime = openPriceTime;
    this.order = order;
    this.sl = sl;
    this.stvOrderDetailAdd = stvOrderDetailAdd;
    this.stvPositionType = stvPositionType;
    this.swap = swap;
    this.tp = tp;
    this.tvChartPercent = tvChartPercent;
    this.tvChartReduce = tvChartReduce;
    this.tvCommission = tvCommission;
    this.tvOrder = tvOrder;
    this.tvOrderDetailClose = tvOrderDetailClose;
    this.tvOrderDetailOpenPrice = tvOrderDetailOpenPrice;
    this.tvOrderDetailPercent = tvOrderDetailPercent;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailProfit = tvOrderDetailProfit;
    this.tvOrderDetailReduce = tvOrderDetailReduce;
    this.tvOrderDetailState = tvOrderDetailState;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvSl = tvSl;
    this.tvSwap = tvSwap;
    this.tvTp = tvTp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout the constructor received, which is the view inflate
    // created or the view bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout parameters
    // for the root from parent without adding it; the addView below does the adding, so the root
    // is attached at most once.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, since it is cast and kept as the binding's root once
   * every child is found.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The label missingId names a block; Java keeps labels apart from local variable names, so the
    // String missingId declared after the block does not clash. Each break leaves the block,
    // skipping the return, and reaches the error path with id still holding the failed lookup.
    missingId: {
      // Layout ids here use snake case while fields use camel case: iv_order_detail_follow is
      // stored as ivOrderDetailFollow. id is reassigned before each lookup so that, on failure, it
      // names the view that was not found.
      id = R.id.commission;
      // findChildViewById is generic, so the declared type of the local decides the cast; a view
      // with this id but of an unrelated class fails here with ClassCastException rather than
      // through the missing-view path.
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_follow;
      ImageView ivOrderDetailFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sl;
      ImageView ivSl = ViewBindings.findChildViewById(rootView, id);
      if (ivSl == null) {
        break missingId;
      }

      id = R.id.iv_tp;
      ImageView ivTp = ViewBindings.findChildViewById(rootView, id);
      if (ivTp == null) {
        break missingId;
      }

      id = R.id.klc_chart;
      KLineChartView klcChart = ViewBindings.findChildViewById(rootView, id);
      if (klcChart == null) {
        break missingId;
      }

      id = R.id.open_price;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.open_price_time;
      TextView openPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTime == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.stv_order_detail_add;
      // The same rule holds for library widgets: the element under stv_order_detail_add must be a
      // SuperTextView or a subclass of it.
      SuperTextView stvOrderDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderDetailAdd == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.swap;
      TextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tp;
      TextView tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.tv_chart_percent;
      TextView tvChartPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPercent == null) {
        break missingId;
      }

      id = R.id.tv_chart_reduce;
      TextView tvChartReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvChartReduce == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_close;
      TextView tvOrderDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_open_price;
      TextView tvOrderDetailOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_percent;
      TextView tvOrderDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPercent == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price;
      TextView tvOrderDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_profit;
      TextView tvOrderDetailProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProfit == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_reduce;
      TextView tvOrderDetailReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailReduce == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_state;
      TextView tvOrderDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailState == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_title;
      TextView tvOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the arguments must stay in the
      // constructor's exact parameter order.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, commission, ivBack,
          ivOrderDetailFollow, ivShare, ivSl, ivTp, klcChart, openPrice, openPriceTime, order, sl,
          stvOrderDetailAdd, stvPositionType, swap, tp, tvChartPercent, tvChartReduce, tvCommission,
          tvOrder, tvOrderDetailClose, tvOrderDetailOpenPrice, tvOrderDetailPercent,
          tvOrderDetailPrice, tvOrderDetailProfit, tvOrderDetailReduce, tvOrderDetailState,
          tvOrderDetailTime, tvOrderDetailTitle, tvPositionName, tvPositionVolumes, tvSl, tvSwap,
          tvTp);
    }
    // getResourceName gives the full name. For example, a layout lacking the commission view
    // yields "com.selvalor.online:id/commission".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, for example "Missing required view
    // with ID: com.selvalor.online:id/iv_back" when iv_back is absent; it is thrown as
    // NullPointerException, so code that catches layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
