/*
 * Collects the views of the activity_deal_chart layout into typed, final fields. An instance comes
 * from inflate, which inflates the layout and passes its root to bind, or from bind called on a
 * root that was already inflated. bind looks up each required child id in a fixed nested order,
 * and the first absent id stops the chain and is reported by resource name in the exception it
 * throws. When every id is found, bind passes the views by position to the constructor, and the
 * instance holds no other state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once by the constructor, so an instance reflects the views found
 * when bind ran; views that code later adds to or swaps into the layout are not picked up. Field
 * names do not always match their ids, and bind requires several ids that have no field at all.
 */
public final class ActivityDealChartBinding implements ViewBinding {
    /**
     * Root of the hierarchy, cast by bind from the View it receives. Every other field's view was
     * found by searching beneath it, so this is their common ancestor and the value getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to the mi_account id. bind also requires a FrameLayout at fl_account but keeps no
     * field for it.
     */
    @NonNull
    public final MagicIndicator accountIndicator;

    @NonNull
    public final ImageView back;

    /**
     * Bound to stv_chart_buy and typed as SuperTextView, as are chartSell, chartTime and
     * dealChartPositionText.
     */
    @NonNull
    public final SuperTextView chartBuy;

    /**
     * Bound to chart_index. It is the second lookup in bind, so a layout that lacks it fails
     * before any later id is tried.
     */
    @NonNull
    public final TextView chartIndex;

    /**
     * Bound to ll_chart_index; chartIndex is a separate TextView from chart_index.
     */
    @NonNull
    public final LinearLayout chartIndexLayout;

    /**
     * Bound to iv_chart_price. This is the image of a pair whose text is chartPriceText.
     */
    @NonNull
    public final ImageView chartPrice;

    /**
     * Bound to tv_chart_price. It pairs with the chartPrice image from iv_chart_price.
     */
    @NonNull
    public final TextView chartPriceText;

    @NonNull
    public final SuperTextView chartSell;

    @NonNull
    public final SuperTextView chartTime;

    /**
     * Bound to ll_chart_time_close and read as a ConstraintLayout, although its id starts with ll_
     * like the ids read as LinearLayout. If the layout puts another class at this id, the generic
     * lookup's assignment throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout chartTimeCloseLayout;

    @NonNull
    public final TextView chartTimeCloseFirst;

    /**
     * Holds the TextView from tv_chart_time_close_second. bind also requires an ImageView at
     * iv_chart_time_close_second and keeps it in a local of this same name, but that image is
     * never stored here.
     */
    @NonNull
    public final TextView chartTimeCloseSecond;

    @NonNull
    public final ImageView chartWatermark;

    /**
     * Bound to ll_buy_sell, which bind holds in the local buySell.
     */
    @NonNull
    public final LinearLayout buySellLayout;

    /**
     * Bound to the countdown id as the app's CountDownView2, so the layout must declare that
     * class, or a subclass, at that id for the assignment in bind to succeed.
     */
    @NonNull
    public final CountDownView2 countdown;

    @NonNull
    public final ImageView dealChartKeep;

    /**
     * Bound to iv_deal_chart_position. Its text counterpart is dealChartPositionText.
     */
    @NonNull
    public final ImageView dealChartPosition;

    /**
     * Bound to stv_deal_chart_position. bind names its local dealChartPosition2 to keep it apart
     * from the ImageView local dealChartPosition.
     */
    @NonNull
    public final SuperTextView dealChartPositionText;

    /**
     * Bound to tv_deal_chart_toolbar and typed as TextView. The Toolbar at tool_bar_message must
     * exist for bind to succeed, but it is not this field and is not kept anywhere.
     */
    @NonNull
    public final TextView dealChartToolbar;

    /**
     * Bound to fl_deal_chart_toolbar_type and read as a LinearLayout, although its id starts with
     * fl_ like the ids read as FrameLayout.
     */
    @NonNull
    public final LinearLayout toolbarType;

    /**
     * Bound to sb_deal_chart.
     */
    @NonNull
    public final SwitchButton dealChartSwitch;

    @NonNull
    public final ImageView marketSubscribe;

    @NonNull
    public final TextView play;

    @NonNull
    public final ImageView symbolAiAnalysisReport;

    /**
     * Bound to iv_symbol_icon. Inside bind this ImageView sits in a local called symbolIcon, and
     * that local fills this field, not the field named symbolIcon.
     */
    @NonNull
    public final ImageView symbolIconImage;

    /**
     * Bound to fl_symbol_icon, a FrameLayout. It is not the local symbolIcon in bind, which holds
     * the ImageView that ends up in symbolIconImage.
     */
    @NonNull
    public final FrameLayout symbolIcon;

    @NonNull
    public final TextView positionDemo;

    @NonNull
    public final TextView proportionBuy;

    @NonNull
    public final TextView proportionSell;

    /**
     * Bound to tv_varieties_profit through the local varietiesProfitText. The local named
     * varietiesProfit in bind is the ImageView that goes to varietiesProfitIcon.
     */
    @NonNull
    public final TextView varietiesProfit;

    /**
     * Bound to iv_varieties_profit, held in bind under the local name varietiesProfit.
     */
    @NonNull
    public final ImageView varietiesProfitIcon;

    @NonNull
    public final TextView varietiesProfitLoss;

    /**
     * Bound to view_center and typed as ImageView, unlike the other view_ ids, which are read as
     * plain View. A non-ImageView at view_center therefore fails the cast in bind.
     */
    @NonNull
    public final ImageView viewCenter;

    /**
     * This and the following fields down to viewSell are typed as plain View, so bind accepts any
     * view class at their ids; only the id has to be present.
     */
    @NonNull
    public final View viewChartLeft;

    @NonNull
    public final View viewChartRight;

    @NonNull
    public final View viewChartTop;

    @NonNull
    public final View viewBuy;

    @NonNull
    public final View viewDealChartBottom;

    @NonNull
    public final View viewPlay;

    @NonNull
    public final View viewSell;

    /**
     * Parameters are grouped mostly by widget type rather than in field order, and bind supplies
     * them purely by position. Swapping two parameters of the same type, here or in the call in
     * bind, still compiles and quietly wires the wrong view to a field, so the parameter list and
     * the call must be kept aligned argument by argument.
     */
    public ActivityDealChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chartIndex,
            @NonNull CountDownView2 countdown, @NonNull LinearLayout toolbarType,
            @NonNull FrameLayout symbolIcon, @NonNull ImageView back, @NonNull ImageView chartPrice,
            @NonNull ImageView chartWatermark, @NonNull ImageView dealChartKeep,
            @NonNull ImageView dealChartPosition, @NonNull ImageView marketSubscribe,
            @NonNull ImageView symbolAiAnalysisReport, @NonNull ImageView symbolIconImage,
            @NonNull ImageView varietiesProfitIcon, @NonNull LinearLayout buySellLayout,
            @NonNull LinearLayout chartIndexLayout, @NonNull ConstraintLayout chartTimeCloseLayout,
            @NonNull MagicIndicator accountIndicator, @NonNull SwitchButton dealChartSwitch,
            @NonNull SuperTextView chartBuy, @NonNull SuperTextView chartSell,
            @NonNull SuperTextView chartTime, @NonNull SuperTextView dealChartPositionText,
            @NonNull TextView chartPriceText, @NonNull TextView chartTimeCloseFirst,
            @NonNull TextView chartTimeCloseSecond, @NonNull TextView dealChartToolbar,
            @NonNull TextView play, @NonNull TextView positionDemo,
            @NonNull TextView proportionBuy, @NonNull TextView proportionSell,
            @NonNull TextView varietiesProfit, @NonNull TextView varietiesProfitLoss,
            @NonNull View viewBuy, @NonNull ImageView viewCenter,
            @NonNull View viewChartLeft, @NonNull View viewChartRight,
            @NonNull View viewChartTop, @NonNull View viewDealChartBottom,
            @NonNull View viewPlay, @NonNull View viewSell) {
        // References are stored as given with no check of their own. When the instance comes from
        // bind, each one was already confirmed non-null by the lookup chain.
        this.rootView = rootView;
        this.accountIndicator = accountIndicator;
        this.back = back;
        this.chartBuy = chartBuy;
        this.chartIndex = chartIndex;
        this.chartIndexLayout = chartIndexLayout;
        this.chartPrice = chartPrice;
        this.chartPriceText = chartPriceText;
        this.chartSell = chartSell;
        this.chartTime = chartTime;
        this.chartTimeCloseLayout = chartTimeCloseLayout;
        this.chartTimeCloseFirst = chartTimeCloseFirst;
        this.chartTimeCloseSecond = chartTimeCloseSecond;
        this.chartWatermark = chartWatermark;
        this.buySellLayout = buySellLayout;
        this.countdown = countdown;
        this.dealChartKeep = dealChartKeep;
        this.dealChartPosition = dealChartPosition;
        this.dealChartPositionText = dealChartPositionText;
        this.dealChartToolbar = dealChartToolbar;
        this.toolbarType = toolbarType;
        this.dealChartSwitch = dealChartSwitch;
        this.marketSubscribe = marketSubscribe;
        this.play = play;
        this.symbolAiAnalysisReport = symbolAiAnalysisReport;
        this.symbolIconImage = symbolIconImage;
        // The FrameLayout argument lands here, while the ImageView with the similar name went to
        // symbolIconImage on the line above.
        this.symbolIcon = symbolIcon;
        this.positionDemo = positionDemo;
        this.proportionBuy = proportionBuy;
        this.proportionSell = proportionSell;
        this.varietiesProfit = varietiesProfit;
        // The icon argument is the ImageView from iv_varieties_profit; the TextView from
        // tv_varieties_profit was assigned to varietiesProfit just before.
        this.varietiesProfitIcon = varietiesProfitIcon;
        this.varietiesProfitLoss = varietiesProfitLoss;
        this.viewCenter = viewCenter;
        this.viewChartLeft = viewChartLeft;
        this.viewChartRight = viewChartRight;
        this.viewChartTop = viewChartTop;
        this.viewBuy = viewBuy;
        this.viewDealChartBottom = viewDealChartBottom;
        this.viewPlay = viewPlay;
        this.viewSell = viewSell;
    }

    /**
     * Returns the root stored at construction on every call, without inflating again or looking
     * anything up.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent with no attachment. The returned root has no parent, and the
     * inflater builds no LayoutParams for it from a parent, so the caller places it in the view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDealChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_deal_chart and binds the result. The inflater is always told not to
     * attach, so it returns the layout's own root rather than the parent, which is what bind needs
     * to cast.
     */
    @NonNull
    public static ActivityDealChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false still lets the inflater build the root's
        // LayoutParams from the parent, and the view returned is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_deal_chart, parent, false);
        // The view is added to parent before bind runs, so if bind then throws for a missing id,
        // the inflated view is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding's fields all refer to views inside root, whether or not it was attached
        // above.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and every id in the chain to be present beneath
     * it. Each lookup runs only after the previous one succeeds, and the first absent id ends the
     * chain, leaving control at the throw below. Some required ids, such as appBarLayout,
     * coordinator, fl_account, fl_play, ll_deal_chart_center, ll_deal_chart_top, tool_bar_message
     * and iv_chart_time_close_second, are checked but not passed to the constructor.
     */
    @NonNull
    public static ActivityDealChartBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the chain exits early it names exactly the
        // view that was not found. The exception message depends on this.
        int id;
        // First requirement: an AppBarLayout at appBarLayout. If it is absent, no other id is
        // tried and the message names appBarLayout.
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.chart_index;
            TextView chartIndex = ViewBindings.findChildViewById(rootView, id);
            if (chartIndex != null) {
                // Example: if chart_index is present but coordinator is missing, this lookup
                // returns null, the chain exits with id equal to R.id.coordinator, and the
                // exception message ends with coordinator's resource name.
                id = R.id.coordinator;
                CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
                if (coordinator != null) {
                    id = R.id.countdown;
                    CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
                    if (countdown != null) {
                        // fl_account must exist as a FrameLayout for bind to succeed, though the
                        // reference is not kept.
                        id = R.id.fl_account;
                        FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
                        if (flAccount != null) {
                            id = R.id.fl_deal_chart_toolbar_type;
                            LinearLayout flDealChartToolbarType = ViewBindings.findChildViewById(rootView, id);
                            if (flDealChartToolbarType != null) {
                                // fl_play must also exist and is likewise not passed on.
                                id = R.id.fl_play;
                                FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
                                if (flPlay != null) {
                                    id = R.id.fl_symbol_icon;
                                    FrameLayout flSymbolIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (flSymbolIcon != null) {
                                        id = R.id.iv_back;
                                        ImageView back = ViewBindings.findChildViewById(rootView, id);
                                        if (back != null) {
                                            id = R.id.iv_chart_price;
                                            ImageView chartPrice = ViewBindings.findChildViewById(rootView, id);
                                            if (chartPrice != null) {
                                                // This ImageView local shares its name with the
                                                // chartTimeCloseSecond field but does not fill it.
                                                // The field gets the TextView found later at
                                                // tv_chart_time_close_second, and this image is only
                                                // required to exist.
                                                id = R.id.iv_chart_time_close_second;
                                                ImageView chartTimeCloseSecond = ViewBindings.findChildViewById(rootView, id);
                                                if (chartTimeCloseSecond != null) {
                                                    id = R.id.iv_chart_watermark;
                                                    ImageView chartWatermark = ViewBindings.findChildViewById(rootView, id);
                                                    if (chartWatermark != null) {
                                                        id = R.id.iv_deal_chart_keep;
                                                        ImageView dealChartKeep = ViewBindings.findChildViewById(rootView, id);
                                                        if (dealChartKeep != null) {
                                                            id = R.id.iv_deal_chart_position;
                                                            ImageView dealChartPosition = ViewBindings.findChildViewById(rootView, id);
                                                            if (dealChartPosition != null) {
                                                                id = R.id.iv_market_subscribe;
                                                                ImageView marketSubscribe = ViewBindings.findChildViewById(rootView, id);
                                                                if (marketSubscribe != null) {
                                                                    id = R.id.iv_symbol_ai_analysis_report;
                                                                    ImageView symbolAiAnalysisReport = ViewBindings.findChildViewById(rootView, id);
                                                                    if (symbolAiAnalysisReport != null) {
                                                                        // The local called symbolIcon holds the ImageView
                                                                        // from iv_symbol_icon and goes into the constructor
                                                                        // slot for symbolIconImage. The symbolIcon field
                                                                        // receives flSymbolIcon.
                                                                        id = R.id.iv_symbol_icon;
                                                                        ImageView symbolIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (symbolIcon != null) {
                                                                            // The local called varietiesProfit is the ImageView
                                                                            // that goes to varietiesProfitIcon. The
                                                                            // varietiesProfit field gets varietiesProfitText
                                                                            // from tv_varieties_profit.
                                                                            id = R.id.iv_varieties_profit;
                                                                            ImageView varietiesProfit = ViewBindings.findChildViewById(rootView, id);
                                                                            if (varietiesProfit != null) {
                                                                                id = R.id.ll_buy_sell;
                                                                                LinearLayout buySell = ViewBindings.findChildViewById(rootView, id);
                                                                                if (buySell != null) {
                                                                                    id = R.id.ll_chart_index;
                                                                                    LinearLayout llChartIndex = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llChartIndex != null) {
                                                                                        id = R.id.ll_chart_time_close;
                                                                                        // The generic lookup is cast to ConstraintLayout
                                                                                        // here, so a different view class at
                                                                                        // ll_chart_time_close throws ClassCastException
                                                                                        // instead of reaching the missing-view report.
                                                                                        ConstraintLayout llChartTimeClose = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llChartTimeClose != null) {
                                                                                            // The root is cast only after all the earlier ids
                                                                                            // were found. If rootView is not a ConstraintLayout,
                                                                                            // a layout missing an earlier id reports that id,
                                                                                            // while one that has them all fails here with
                                                                                            // ClassCastException.
                                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                            // ll_deal_chart_center and, next, ll_deal_chart_top
                                                                                            // must exist as LinearLayouts; neither is kept in
                                                                                            // the binding.
                                                                                            id = R.id.ll_deal_chart_center;
                                                                                            LinearLayout ll_deal_chart_center = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ll_deal_chart_center != null) {
                                                                                                id = R.id.ll_deal_chart_top;
                                                                                                LinearLayout ll_deal_chart_top = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ll_deal_chart_top != null) {
                                                                                                    id = R.id.mi_account;
                                                                                                    MagicIndicator miAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (miAccount != null) {
                                                                                                        id = R.id.sb_deal_chart;
                                                                                                        SwitchButton sbDealChart = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (sbDealChart != null) {
                                                                                                            id = R.id.stv_chart_buy;
                                                                                                            SuperTextView chartBuy = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (chartBuy != null) {
                                                                                                                id = R.id.stv_chart_sell;
                                                                                                                SuperTextView chartSell = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (chartSell != null) {
                                                                                                                    id = R.id.stv_chart_time;
                                                                                                                    SuperTextView chartTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (chartTime != null) {
                                                                                                                        id = R.id.stv_deal_chart_position;
                                                                                                                        // Named dealChartPosition2 because dealChartPosition
                                                                                                                        // already holds the ImageView from
                                                                                                                        // iv_deal_chart_position. This SuperTextView fills
                                                                                                                        // dealChartPositionText.
                                                                                                                        SuperTextView dealChartPosition2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (dealChartPosition2 != null) {
                                                                                                                            // A Toolbar must exist at tool_bar_message for bind
                                                                                                                            // to succeed, yet the binding exposes only the
                                                                                                                            // TextView from tv_deal_chart_toolbar.
                                                                                                                            id = R.id.tool_bar_message;
                                                                                                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (toolbar != null) {
                                                                                                                                id = R.id.tv_chart_price;
                                                                                                                                TextView tvChartPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvChartPrice != null) {
                                                                                                                                    id = R.id.tv_chart_time_close_first;
                                                                                                                                    TextView tvChartTimeCloseFirst = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvChartTimeCloseFirst != null) {
                                                                                                                                        id = R.id.tv_chart_time_close_second;
                                                                                                                                        TextView tvChartTimeCloseSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvChartTimeCloseSecond != null) {
                                                                                                                                            id = R.id.tv_deal_chart_toolbar;
                                                                                                                                            TextView dealChartToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (dealChartToolbar != null) {
                                                                                                                                                id = R.id.tv_play;
                                                                                                                                                TextView play = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (play != null) {
                                                                                                                                                    id = R.id.tv_position_demo;
                                                                                                                                                    TextView positionDemo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (positionDemo != null) {
                                                                                                                                                        id = R.id.tv_proportion_buy;
                                                                                                                                                        TextView proportionBuy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (proportionBuy != null) {
                                                                                                                                                            id = R.id.tv_proportion_sell;
                                                                                                                                                            TextView proportionSell = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (proportionSell != null) {
                                                                                                                                                                id = R.id.tv_varieties_profit;
                                                                                                                                                                // This TextView becomes the varietiesProfit field,
                                                                                                                                                                // despite the extra Text suffix on the local.
                                                                                                                                                                TextView varietiesProfitText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (varietiesProfitText != null) {
                                                                                                                                                                    id = R.id.tv_varieties_profit_loss;
                                                                                                                                                                    TextView varietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (varietiesProfitLoss != null) {
                                                                                                                                                                        id = R.id.view_buy;
                                                                                                                                                                        View viewBuy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (viewBuy != null) {
                                                                                                                                                                            id = R.id.view_center;
                                                                                                                                                                            // view_center is read as ImageView, so a plain View
                                                                                                                                                                            // there fails the cast even though the neighbouring
                                                                                                                                                                            // view_ ids accept any View.
                                                                                                                                                                            ImageView viewCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (viewCenter != null) {
                                                                                                                                                                                id = R.id.view_chart_left;
                                                                                                                                                                                View viewChartLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (viewChartLeft != null) {
                                                                                                                                                                                    id = R.id.view_chart_right;
                                                                                                                                                                                    View viewChartRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (viewChartRight != null) {
                                                                                                                                                                                        id = R.id.view_chart_top;
                                                                                                                                                                                        View viewChartTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (viewChartTop != null) {
                                                                                                                                                                                            id = R.id.view_deal_chart_bottom;
                                                                                                                                                                                            View viewDealChartBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (viewDealChartBottom != null) {
                                                                                                                                                                                                id = R.id.view_play;
                                                                                                                                                                                                View viewPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (viewPlay != null) {
                                                                                                                                                                                                    id = R.id.view_sell;
                                                                                                                                                                                                    View viewSell = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (viewSell != null) {
                                                                                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                                                                                        // arguments follow the constructor's parameter
                                                                                                                                                                                                        // order, not the field order, so the call must
                                                                                                                                                                                                        // change together with the constructor signature.
                                                                                                                                                                                                        return new ActivityDealChartBinding(root, chartIndex,
                                                                                                                                                                                                                countdown, flDealChartToolbarType, flSymbolIcon, back, chartPrice,
                                                                                                                                                                                                                chartWatermark, dealChartKeep, dealChartPosition, marketSubscribe,
                                                                                                                                                                                                                symbolAiAnalysisReport, symbolIcon, varietiesProfit, buySell,
                                                                                                                                                                                                                llChartIndex, llChartTimeClose, miAccount, sbDealChart, chartBuy,
                                                                                                                                                                                                                chartSell, chartTime, dealChartPosition2, tvChartPrice,
                                                                                                                                                                                                                tvChartTimeCloseFirst, tvChartTimeCloseSecond, dealChartToolbar,
                                                                                                                                                                                                                play, positionDemo, proportionBuy, proportionSell,
                                                                                                                                                                                                                varietiesProfitText, varietiesProfitLoss, viewBuy, viewCenter,
                                                                                                                                                                                                                viewChartLeft, viewChartRight, viewChartTop, viewDealChartBottom,
                                                                                                                                                                                                                viewPlay, viewSell);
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
        // Reached only when a lookup returned null, since the single success path returns above.
        // getResourceName turns the numeric id into its full name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported at bind time as a NullPointerException that carries this
        // name, so the caller learns which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
