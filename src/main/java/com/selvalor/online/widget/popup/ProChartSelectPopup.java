/*
 * Drop-down grid of four longer chart periods for the pro chart screen. onCreate fills two
 * parallel lists, display titles and interval values matched by index, and shows the titles in a
 * single-row grid. A click pushes the chosen interval into the owning chart activity through the
 * tab adapter held by selection, relabels the period tab, stores the choice in the app cache and
 * dismisses. selection must be set before any click, since the handler reads it without a check.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.CommonTextAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

import app.pro.ChartTabNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.selvalor.online.utils.ResourceHelper;
public class ProChartSelectPopup extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener {

    public Context context;
    public ArrayList<String> titles;
    public ArrayList<Integer> intervals;
    public androidx.media3.common.PeriodTabSelection selection;

    public ProChartSelectPopup(@NonNull Context context) {
        super(context);
        titles = new ArrayList<>();
        intervals = new ArrayList<>();
    }

    public ProChartSelectPopup(Context context, int mode) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select_pro;
    }

    @Override
    public final void onCreate() {
        titles.add(ResourceHelper.getString(R.string.four_hours));
        titles.add(ResourceHelper.getString(R.string.day_line));
        titles.add(ResourceHelper.getString(R.string.week_line));
        titles.add(ResourceHelper.getString(R.string.month));

        intervals.add(240);
        intervals.add(1440);
        intervals.add(10080);
        intervals.add(43200);

        RecyclerView rv = findViewById(R.id.rv_popup_chart_select);
        // The column count equals the number of titles, so all four items sit on one row.
        rv.setLayoutManager(new GridLayoutManager(context, titles.size(), LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new CommonTextAdapter(R.layout.item_select_index, titles);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection carries the tab adapter, the tab index and the tab's title view; the
        // adapter leads back to the activity.
        androidx.media3.common.PeriodTabSelection current = selection;
        String title = titles.get(position);
        Integer interval = intervals.get(position);
        int intervalValue = interval;
        ChartTabNavigatorAdapter tabAdapter = (ChartTabNavigatorAdapter) current.tabAdapter;
        int tabIndex = current.tabIndex;
        TextView titleView = (ColorTransitionPagerTitleView) current.titleView;
        AppCacheKeys.chartSelectPosition.set(tabIndex);
        ProDealChartActivity activity = tabAdapter.activity;
        // the period tab is the last one
        activity.tabHelper.handlePageSelected(activity.periods.size() - 1, false);
        ArrayList chartIntervals = activity.periods;
        // The last entry of the activity's period list is the slot this popup rewrites. Choosing
        // the second item puts 1440 there, and switchPeriod then loads that same value.
        chartIntervals.set(chartIntervals.size() - 1, interval);
        activity.switchPeriod(activity.periods.get(activity.periods.size() - 1));
        titleView.setText(title);
        activity.currentPeriod = intervalValue;
        AppCacheKeys.chartSelectPeriod.set(interval);
        // None of the four intervals is -1, so after a pick from this popup this call always
        // passes false.
        activity.setChartLinesHidden(activity.currentPeriod == -1);
        dismiss();
    }

    @Override
    public final void onDestroy() {
        // Released on destroy; onCreate passes this field to the grid layout manager.
        context = null;
    }

    /**
     * 选择回调
     */
    public interface CallBack {
    }
}
