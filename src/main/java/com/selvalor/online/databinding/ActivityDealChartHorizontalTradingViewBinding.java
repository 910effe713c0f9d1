/*
 * Collects the views of the activity_deal_chart_horizontal_trading_view layout, whose root is a
 * DrawerLayout, into final fields. inflate inflates that layout, optionally adds it to a parent,
 * and hands the root to bind. bind casts the root first, then looks up each required id in a fixed
 * nested order, and either builds the binding or throws, naming the first id it could not find.
 * The root is stored twice, as rootView and as drawerLayout, so both fields refer to the same
 * object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * 横屏交易
 */
public final class ActivityDealChartHorizontalTradingViewBinding implements ViewBinding {
    /**
     * The DrawerLayout root cast by bind from the view it receives. getRoot returns it, and every
     * other field's view was found beneath it.
     */
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final TextView accountMarginFee;

    @NonNull
    public final TextView accountMarginFeeKey;

    @NonNull
    public final TextView chartName;

    @NonNull
    public final TextView chartPercent;

    @NonNull
    public final TextView chartPrice;

    @NonNull
    public final TextView chartReduce;

    /**
     * Bound to ivCloseDrawer, one of the ids here written in camel case rather than with
     * underscores.
     */
    @NonNull
    public final ImageView closeDrawer;

    /**
     * The same object as rootView: bind passes its single cast root for both constructor
     * parameters, so drawer calls made through either field act on one view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Bound to iv_drawer.
     */
    @NonNull
    public final ImageView drawerImage;

    /**
     * Bound to ll_deal_chart_state. bind also requires a LinearLayout at ll_deal_chart_bg, but
     * keeps no field for it.
     */
    @NonNull
    public final LinearLayout dealChartState;

    /**
     * Bound to stv_deal_chart.
     */
    @NonNull
    public final SuperTextView dealChartButton;

    @NonNull
    public final TextView dealChartStateText;

    /**
     * Bound to stv_earnings. Its label, earningsName, comes from tv_earnings_name.
     */
    @NonNull
    public final SuperTextView earnings;

    /**
     * Bound to tv_earnings_name, which bind holds in the local tvEnhistName.
     */
    @NonNull
    public final TextView earningsName;

    @NonNull
    public final ImageView grayArrow;

    @NonNull
    public final ImageView narrow;

    /**
     * Bound to rl_switch_right and read as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout switchRight;

    @NonNull
    public final TextView varietiesProfit;

    @NonNull
    public final TextView varietiesProfitLoss;

    /**
     * Parameters come grouped by widget type, not in field order, and bind fills them purely by
     * position. The two DrawerLayout parameters both receive the root, but two same-typed TextView
     * or ImageView arguments swapped in the call would compile and wire the wrong views.
     */
    public ActivityDealChartHorizontalTradingViewBinding(@NonNull DrawerLayout rootView, DrawerLayout drawerLayout, @NonNull ImageView closeDrawer, @NonNull ImageView drawerImage, @NonNull ImageView grayArrow, @NonNull ImageView narrow, @NonNull LinearLayout dealChartState, @NonNull RelativeLayout switchRight, @NonNull  SuperTextView dealChartButton, SuperTextView earnings, @NonNull TextView accountMarginFee, @NonNull TextView accountMarginFeeKey, @NonNull TextView chartName, @NonNull TextView chartPercent, @NonNull TextView chartPrice, @NonNull TextView chartReduce, @NonNull TextView dealChartStateText, @NonNull TextView earningsName, @NonNull TextView varietiesProfit, @NonNull TextView varietiesProfitLoss) {
        // References are stored as given; when created through bind, each was already confirmed
        // non-null.
        this.rootView = rootView;
        this.accountMarginFee = accountMarginFee;
        this.accountMarginFeeKey = accountMarginFeeKey;
        this.chartName = chartName;
        this.chartPercent = chartPercent;
        this.chartPrice = chartPrice;
        this.chartReduce = chartReduce;
        this.drawerLayout = drawerLayout;
        this.closeDrawer = closeDrawer;
        this.drawerImage = drawerImage;
        this.dealChartState = dealChartState;
        this.dealChartButton = dealChartButton;
        this.dealChartStateText = dealChartStateText;
        this.earnings = earnings;
        this.earningsName = earningsName;
        this.grayArrow = grayArrow;
        this.narrow = narrow;
        this.switchRight = switchRight;
        this.varietiesProfit = varietiesProfit;
        this.varietiesProfitLoss = varietiesProfitLoss;
    }

    /**
     * Returns the stored root on every call, without inflating or looking anything up again.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent with no attachment, so the caller places the returned root in a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDealChartHorizontalTradingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the horizontal trading layout and binds it. The inflater never attaches, so it
     * returns the layout root rather than the parent, which bind must be able to cast to
     * DrawerLayout.
     */
    @NonNull
    public static ActivityDealChartHorizontalTradingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deal_chart_horizontal_trading_view, parent, false);
        // The view is added to parent before bind runs, so it stays in parent even if bind then
        // throws for a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires view to be a DrawerLayout and every id in the chain to exist beneath it.
     * fl_account, fl_frame, flSymbolHorizontal, ll_deal_chart_bg, tv_lot and view_varieties are
     * checked but not passed to the constructor, so removing any of them from the layout makes
     * bind fail.
     */
    @NonNull
    public static ActivityDealChartHorizontalTradingViewBinding bind(@NonNull View view) {
        int id;
        // The cast happens before any lookup, so a root of another class throws ClassCastException
        // even when every id exists, and no missing-view message is produced.
        DrawerLayout drawerLayout=(DrawerLayout) view;
        // id is reassigned before each lookup. Example: if fl_account is absent, the chain exits
        // here with id equal to R.id.fl_account, and the exception message names fl_account.
        id = R.id.fl_account;
        FrameLayout flAccount = ViewBindings.findChildViewById(view, id);
        if (flAccount != null) {
            id = R.id.fl_frame;
            FrameLayout flFrame = ViewBindings.findChildViewById(view, id);
            if (flFrame != null) {
                id = R.id.flSymbolHorizontal;
                FrameLayout flSymbolHorizontal = ViewBindings.findChildViewById(view, id);
                if (flSymbolHorizontal != null) {
                    id = R.id.ivCloseDrawer;
                    ImageView ivCloseDrawer = ViewBindings.findChildViewById(view, id);
                    if (ivCloseDrawer != null) {
                        id = R.id.iv_drawer;
                        ImageView ivDrawer = ViewBindings.findChildViewById(view, id);
                        if (ivDrawer != null) {
                            id = R.id.iv_gray_arrow;
                            ImageView ivGrayArrow = ViewBindings.findChildViewById(view, id);
                            if (ivGrayArrow != null) {
                                id = R.id.iv_narrow;
                                ImageView ivNarrow = ViewBindings.findChildViewById(view, id);
                                if (ivNarrow != null) {
                                    id = R.id.ll_deal_chart_bg;
                                    LinearLayout llDealChartBg = ViewBindings.findChildViewById(view, id);
                                    if (llDealChartBg != null) {
                                        id = R.id.ll_deal_chart_state;
                                        LinearLayout llDealChartState = ViewBindings.findChildViewById(view, id);
                                        if (llDealChartState != null) {
                                            id = R.id.rl_switch_right;
                                            RelativeLayout rlSwitchRight = ViewBindings.findChildViewById(view, id);
                                            if (rlSwitchRight != null) {
                                                id = R.id.stv_deal_chart;
                                                SuperTextView stvDealChart = ViewBindings.findChildViewById(view, id);
                                                if (stvDealChart != null) {
                                                    id = R.id.stv_earnings;
                                                    // This SuperTextView goes to the earnings field.
                                                    SuperTextView stv_earnings = ViewBindings.findChildViewById(view, id);
                                                    if (stv_earnings != null) {
                                                        id = R.id.tv_account_margin_fee;
                                                        TextView tvAccountMarginFee = ViewBindings.findChildViewById(view, id);
                                                        if (tvAccountMarginFee != null) {
                                                            id = R.id.tv_account_margin_fee_key;
                                                            TextView tvAccountMarginFeeKey = ViewBindings.findChildViewById(view, id);
                                                            if (tvAccountMarginFeeKey != null) {
                                                                id = R.id.tv_chart_name;
                                                                TextView tvChartName = ViewBindings.findChildViewById(view, id);
                                                                if (tvChartName != null) {
                                                                    id = R.id.tv_chart_percent;
                                                                    TextView tvChartPercent = ViewBindings.findChildViewById(view, id);
                                                                    if (tvChartPercent != null) {
                                                                        id = R.id.tv_chart_price;
                                                                        TextView tvChartPrice = ViewBindings.findChildViewById(view, id);
                                                                        if (tvChartPrice != null) {
                                                                            id = R.id.tv_chart_reduce;
                                                                            TextView tvChartReduce = ViewBindings.findChildViewById(view, id);
                                                                            if (tvChartReduce != null) {
                                                                                id = R.id.tv_deal_chart_state;
                                                                                TextView tvDealChartState = ViewBindings.findChildViewById(view, id);
                                                                                if (tvDealChartState != null) {
                                                                                    id = R.id.tv_earnings_name;
                                                                                    // The local tvEnhistName holds the TextView from
                                                                                    // tv_earnings_name and fills the earningsName field.
                                                                                    TextView tvEnhistName = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvEnhistName != null) {
                                                                                        id = R.id.tv_lot;
                                                                                        // tv_lot must exist for bind to succeed, though the
                                                                                        // TextView is not passed on.
                                                                                        TextView tvLot=ViewBindings.findChildViewById(view, id);
                                                                                        if(null!=tvLot){
                                                                                            id = R.id.tv_varieties_profit;
                                                                                            TextView tvVarietiesProfit = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvVarietiesProfit != null) {
                                                                                                id = R.id.tv_varieties_profit_loss;
                                                                                                TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvVarietiesProfitLoss != null) {
                                                                                                    id = R.id.view_varieties;
                                                                                                    // view_varieties is read as a LinearLayout, so a
                                                                                                    // different view class there throws
                                                                                                    // ClassCastException rather than the missing-view
                                                                                                    // report.
                                                                                                    LinearLayout viewVarieties = ViewBindings.findChildViewById(view, id);
                                                                                                    if (viewVarieties != null) {
                                                                                                        // The cast root is passed twice, first for rootView
                                                                                                        // and then for drawerLayout; the remaining arguments
                                                                                                        // follow the constructor's parameter order.
                                                                                                        return new ActivityDealChartHorizontalTradingViewBinding(
                                                                                                                drawerLayout,
                                                                                                                drawerLayout,
                                                                                                                ivCloseDrawer,
                                                                                                                ivDrawer,
                                                                                                                ivGrayArrow,
                                                                                                                ivNarrow,
                                                                                                                llDealChartState,
                                                                                                                rlSwitchRight,
                                                                                                                stvDealChart,
                                                                                                                stv_earnings,
                                                                                                                tvAccountMarginFee,
                                                                                                                tvAccountMarginFeeKey,
                                                                                                                tvChartName,
                                                                                                                tvChartPercent,
                                                                                                                tvChartPrice,
                                                                                                                tvChartReduce,
                                                                                                                tvDealChartState,
                                                                                                                tvEnhistName,
                                                                                                                tvVarietiesProfit,
                                                                                                                tvVarietiesProfitLoss
                                                                                                        );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, since the single success path returns above;
        // id still holds the id that was not found.
        String missingId = view.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException that carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
