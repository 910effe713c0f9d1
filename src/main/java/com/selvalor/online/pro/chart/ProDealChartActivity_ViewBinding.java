/*
 * Wires the deal chart activity's views to its fields and its click handling. The constructor
 * resolves each view by id from the inflated source. Clickable views also get a debouncing
 * listener that routes to the activity's single onViewClicked, and each of these views is kept in
 * a view_ field so its listener can be removed later. Unbind reverses this: it clears the target
 * reference, nulls every bound field, detaches all sixteen listeners, then lets the base binding
 * release its own state. Calling unbind twice throws, and the constructor is marked for the UI
 * thread.
 */
package com.selvalor.online.pro.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProDealChartActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; unbind sets it to null, which is also how a
     * repeated unbind is detected.
     */
    private ProDealChartActivity target;

    /**
     * Each view_ field keeps a view that received a listener, including views with no field on the
     * activity, so unbind can clear that listener; all are non-null from the end of the
     * constructor until unbind.
     */
    private View view_loadmorehistory;
    private View view_loadmorehistory1;
    private View view_loadmorehistory2;
    private View view_tabclose;
    private View view_tabopen;
    private View view_calculator;
    private View view_profit;
    private View view_page;
    private View view_telescopic;
    private View view_buyup;
    private View view_buydown;
    private View view_keep;
    private View view_toolbartype;
    private View view_what;
    private View view_timeclose;
    private View view_marketsubscribe;

    @UiThread
    public ProDealChartActivity_ViewBinding(ProDealChartActivity target, View source) {
        // The base binding is set up before this class binds its own views; unbind reverses the
        // order and calls super last.
        super(target, source);

        this.target = target;

        // One local is reused for every clickable lookup, so each result is copied into its view_
        // field before the next lookup overwrites it.
        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.ll_chart_buy_up, "field 'mLlChartBuyUp' and method 'onViewClicked'");
        // castView checks the view already found against the field's type, so if this view stops
        // being a ConstraintLayout in the layout, binding throws here.
        target.mLlChartBuyUp = Utils.castView(view, R.id.ll_chart_buy_up, "field 'mLlChartBuyUp'", ConstraintLayout.class);
        view_buyup = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view shares this one handler, which receives the clicked view so
                // it can tell the buttons apart.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chart_buy_down, "field 'mLlChartBuyDown' and method 'onViewClicked'");
        // Both buy rows are checked as ConstraintLayout, so if either container changes type in
        // the layout, this cast throws.
        target.mLlChartBuyDown = Utils.castView(view, R.id.ll_chart_buy_down, "field 'mLlChartBuyDown'", ConstraintLayout.class);
        view_buydown = view;
        // Same pattern as the buy up row: find, cast, remember the view for unbind, then attach
        // the shared debounced handler.
        view_buydown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without a click handler are bound with a single typed lookup and get no view_
        // entry, so unbind only nulls their fields.
        target.mStvChartTime = Utils.findRequiredViewAsType(source, R.id.stv_chart_time, "field 'mStvChartTime'", SuperTextView.class);
        target.mTvDealChartTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_time, "field 'mTvDealChartTime'", TextView.class);
        target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
        target.mTvChartReduce = Utils.findRequiredViewAsType(source, R.id.tv_chart_reduce, "field 'mTvChartReduce'", TextView.class);
        target.mTvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'mTvChartPercent'", TextView.class);
        target.mTvChartBuyUp = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up, "field 'mTvChartBuyUp'", TextView.class);
        target.mTvChartBuyUpName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up_name, "field 'mTvChartBuyUpName'", TextView.class);
        target.mTvChartBuyDown = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_down, "field 'mTvChartBuyDown'", TextView.class);
        target.mTvChartBuyDownName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_down_name, "field 'mTvChartBuyDownName'", TextView.class);
        // The type check covers library widgets too: if the layout uses another class for this id,
        // binding throws.
        target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
        target.mLlChartTab = Utils.findRequiredViewAsType(source, R.id.ll_chart_tab, "field 'mLlChartTab'", LinearLayout.class);
        target.mTvChartIndex = Utils.findRequiredViewAsType(source, R.id.tv_chart_index, "field 'mTvChartIndex'", TextView.class);
        target.mTvDealChartToolbar = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_toolbar, "field 'mTvDealChartToolbar'", TextView.class);
        // The keep icon is typed as ImageView and is clickable, so it gets an activity field, a
        // view_ handle and a listener.
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep' and method 'onViewClicked'");
        target.mIvDealChartKeep = Utils.castView(view, R.id.iv_deal_chart_keep, "field 'mIvDealChartKeep'", ImageView.class);
        view_keep = view;
        view_keep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_deal_chart_toolbar_type, "field 'mFlDealChartToolbarType' and method 'onViewClicked'");
        target.mFlDealChartToolbarType = Utils.castView(view, R.id.fl_deal_chart_toolbar_type, "field 'mFlDealChartToolbarType'", LinearLayout.class);
        view_toolbartype = view;
        view_toolbartype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvDealChartPosition = Utils.findRequiredViewAsType(source, R.id.tv_deal_chart_position, "field 'mTvDealChartPosition'", TextView.class);
        // The what icon keeps its own handle, view_what, so unbind removes its listener
        // separately.
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_what, "field 'mIvDealChartWhat' and method 'onViewClicked'");
        target.mIvDealChartWhat = Utils.castView(view, R.id.iv_deal_chart_what, "field 'mIvDealChartWhat'", ImageView.class);
        view_what = view;
        view_what.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mStvDealChartPosition = Utils.findRequiredViewAsType(source, R.id.stv_deal_chart_position, "field 'mStvDealChartPosition'", SuperTextView.class);
        target.mStvSpreads = Utils.findRequiredViewAsType(source, R.id.stv_spreads, "field 'mStvSpreads'", SuperTextView.class);
        target.mTvPositionDemo = Utils.findRequiredViewAsType(source, R.id.tv_position_demo, "field 'mTvPositionDemo'", TextView.class);
        target.mVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit, "field 'mVarietiesProfit'", TextView.class);
        target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_varieties_profit_loss, "field 'mVarietiesProfitLoss'", TextView.class);
        target.mtvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mtvCommunity'", TextView.class);
        target.mtvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'mtvPending'", TextView.class);
        // This binding only stores the drawer root and the two tab layout and view pager pairs; it
        // does not connect any TabLayout to its ViewPager.
        target.mDrawerRoot = Utils.findRequiredViewAsType(source, R.id.drawer_root, "field 'mDrawerRoot'", DrawerLayout.class);
        target.mTlDrawer = Utils.findRequiredViewAsType(source, R.id.tl_drawer, "field 'mTlDrawer'", TabLayout.class);
        target.mVpDrawer = Utils.findRequiredViewAsType(source, R.id.vp_drawer, "field 'mVpDrawer'", ViewPager.class);
        target.mTlBottom = Utils.findRequiredViewAsType(source, R.id.tl_bottom, "field 'mTlBottom'", TabLayout.class);
        target.mVpBottom = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'mVpBottom'", ViewPager.class);
        target.mLlDealChartTop = Utils.findRequiredViewAsType(source, R.id.ll_deal_chart_top, "field 'mLlDealChartTop'", LinearLayout.class);
        target.mIvCommunityAnim = Utils.findRequiredViewAsType(source, R.id.iv_community_anim, "field 'mIvCommunityAnim'", ImageView.class);
        target.mIvChartWatermark = Utils.findRequiredViewAsType(source, R.id.iv_chart_watermark, "field 'mIvChartWatermark'", ImageView.class);
        // These three are bound as plain View, so the activity can use only View methods on them
        // without a cast.
        target.mViewChartTop = Utils.findRequiredView(source, R.id.view_chart_top, "field 'mViewChartTop'");
        target.mViewChartRight = Utils.findRequiredView(source, R.id.view_chart_right, "field 'mViewChartRight'");
        target.mViewChartLeft = Utils.findRequiredView(source, R.id.view_chart_left, "field 'mViewChartLeft'");
        // The time close row is both stored in a field and clickable, so it follows the find,
        // cast, remember and listen pattern.
        view = Utils.findRequiredView(source, R.id.ll_chart_time_close, "field 'mLlChartTimeClose' and method 'onViewClicked'");
        target.mLlChartTimeClose = Utils.castView(view, R.id.ll_chart_time_close, "field 'mLlChartTimeClose'", ConstraintLayout.class);
        view_timeclose = view;
        view_timeclose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvChartTimeCloseFirst = Utils.findRequiredViewAsType(source, R.id.tv_chart_time_close_first, "field 'mTvChartTimeCloseFirst'", TextView.class);
        target.mTvChartTimeCloseSecond = Utils.findRequiredViewAsType(source, R.id.tv_chart_time_close_second, "field 'mTvChartTimeCloseSecond'", TextView.class);
        target.ivVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.iv_varieties_profit, "field 'ivVarietiesProfit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe' and method 'onViewClicked'");
        target.mIvMarketSubscribe = Utils.castView(view, R.id.iv_market_subscribe, "field 'mIvMarketSubscribe'", ImageView.class);
        view_marketsubscribe = view;
        // Market subscribe is the last clickable view that also has an activity field.
        view_marketsubscribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The countdown widget is bound like any display view, with no listener here.
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", CountDownView2.class);
        // From here on the clickable views have no field on the activity. The description names
        // only the method, and the view_ field is the only reference kept, which unbind needs to
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_load_more_history, "method 'onViewClicked'");
        view_loadmorehistory = view;
        view_loadmorehistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three load more history views each get their own handler instance, but all report to
        // onViewClicked with the view that was clicked.
        view = Utils.findRequiredView(source, R.id.tv_load_more_history_1, "method 'onViewClicked'");
        view_loadmorehistory1 = view;
        view_loadmorehistory1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_load_more_history_2, "method 'onViewClicked'");
        view_loadmorehistory2 = view;
        view_loadmorehistory2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Tab close and tab open are looked up without a type because only a listener is attached,
        // so any View subclass in the layout is accepted.
        view = Utils.findRequiredView(source, R.id.ll_chart_tab_close, "method 'onViewClicked'");
        view_tabclose = view;
        view_tabclose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chart_tab_open, "method 'onViewClicked'");
        view_tabopen = view;
        view_tabopen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The calculator, profit, page and telescopic icons follow the same listener-only pattern.
        // A missing id throws before the rest are bound, which leaves the listeners attached so
        // far still in place.
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_calculator, "method 'onViewClicked'");
        view_calculator = view;
        view_calculator.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_profit, "method 'onViewClicked'");
        view_profit = view;
        view_profit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_page, "method 'onViewClicked'");
        view_page = view;
        view_page.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last listener attached. After it, all sixteen view_ fields are set, which
        // unbind relies on because it calls setOnClickListener on each one without a null check.
        view = Utils.findRequiredView(source, R.id.iv_deal_chart_telescopic, "method 'onViewClicked'");
        view_telescopic = view;
        view_telescopic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears everything the constructor set. The target is dropped before any other work, so a
     * second call throws at once instead of touching released views.
     */
    @Override
    public void unbind() {
        ProDealChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling covers every activity field the constructor assigned, including the clickable
        // ones bound through castView.
        target.mLlChartBuyUp = null;
        target.mLlChartBuyDown = null;
        target.mStvChartTime = null;
        target.mTvDealChartTime = null;
        target.mTvChartPrice = null;
        target.mTvChartReduce = null;
        target.mTvChartPercent = null;
        target.mTvChartBuyUp = null;
        target.mTvChartBuyUpName = null;
        target.mTvChartBuyDown = null;
        target.mTvChartBuyDownName = null;
        target.mMiAccount = null;
        target.mLlChartTab = null;
        target.mTvChartIndex = null;
        target.mTvDealChartToolbar = null;
        target.mIvDealChartKeep = null;
        target.mFlDealChartToolbarType = null;
        target.mTvDealChartPosition = null;
        target.mIvDealChartWhat = null;
        target.mStvDealChartPosition = null;
        target.mStvSpreads = null;
        target.mTvPositionDemo = null;
        target.mVarietiesProfit = null;
        target.mVarietiesProfitLoss = null;
        target.mtvCommunity = null;
        target.mtvPending = null;
        target.mDrawerRoot = null;
        target.mTlDrawer = null;
        target.mVpDrawer = null;
        target.mTlBottom = null;
        target.mVpBottom = null;
        target.mLlDealChartTop = null;
        target.mIvCommunityAnim = null;
        target.mIvChartWatermark = null;
        target.mViewChartTop = null;
        target.mViewChartRight = null;
        target.mViewChartLeft = null;
        target.mLlChartTimeClose = null;
        target.mTvChartTimeCloseFirst = null;
        target.mTvChartTimeCloseSecond = null;
        target.ivVarietiesProfit = null;
        target.mIvMarketSubscribe = null;
        target.countdown = null;

        // Each listener captures the activity, so removing it keeps the view from holding the
        // activity alive; the handle is then dropped as well.
        view_buyup.setOnClickListener(null);
        view_buyup = null;
        view_buydown.setOnClickListener(null);
        view_buydown = null;
        view_keep.setOnClickListener(null);
        view_keep = null;
        view_toolbartype.setOnClickListener(null);
        view_toolbartype = null;
        view_what.setOnClickListener(null);
        view_what = null;
        view_timeclose.setOnClickListener(null);
        view_timeclose = null;
        view_marketsubscribe.setOnClickListener(null);
        view_marketsubscribe = null;
        // Listener-only views are released the same way, even though the activity never held them
        // in a field.
        view_loadmorehistory.setOnClickListener(null);
        view_loadmorehistory = null;
        view_loadmorehistory1.setOnClickListener(null);
        view_loadmorehistory1 = null;
        view_loadmorehistory2.setOnClickListener(null);
        view_loadmorehistory2 = null;
        view_tabclose.setOnClickListener(null);
        view_tabclose = null;
        view_tabopen.setOnClickListener(null);
        view_tabopen = null;
        view_calculator.setOnClickListener(null);
        view_calculator = null;
        view_profit.setOnClickListener(null);
        view_profit = null;
        view_page.setOnClickListener(null);
        view_page = null;
        view_telescopic.setOnClickListener(null);
        view_telescopic = null;

        // Base cleanup runs last, after this class has released its own references, mirroring the
        // constructor, where super ran first.
        super.unbind();
    }
}
