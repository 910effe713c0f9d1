/*
 * Drops down a grid of five chart periods and applies the tapped one to the chart screen that the
 * SelectionCallback leads to. onCreate fills labels and intervals side by side, so one position
 * indexes the same choice in both lists, and gives the grid one column per label. onItemClick
 * reaches the DealChartActivity through the callback's target adapter and writes the chosen
 * interval into the last slot of its period list. It then switches the chart to that period,
 * updates the title and panel, and stores the choice in AppCacheKeys before dismissing.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ChartSelectAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.databinding.PopupChartSelectBinding;
import com.selvalor.online.ui.home.child.DealChartActivity;
import com.selvalor.online.ui.home.child.DealChartIndicatorAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

import com.selvalor.online.utils.ResourceUtils;
public class ChartSelectPopup extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Display names, matched by position to the values in intervals.
     */
    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<Integer> intervals = new ArrayList<>();
    public Context activityContext;
    /**
     * Supplies target, which onItemClick casts to DealChartIndicatorAdapter, and index, which it
     * saves as the chosen tab position.
     */
    public androidx.media3.common.SelectionCallback selection;
    public PopupChartSelectBinding binding;

    public ChartSelectPopup(@NonNull Context context) {
        super(context);
    }

    public ChartSelectPopup(Context context, androidx.media3.common.SelectionCallback selection) {
        super(context);
        activityContext = context;
        this.selection = selection;
    }

    /**
     * Lazily binds once the impl view exists; onCreate returns early while this is null.
     */
    private PopupChartSelectBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupChartSelectBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select;
    }

    @Override
    public final void onCreate() {
        PopupChartSelectBinding binding = getBinding();
        if (binding == null) {
            return;
        }

        RecyclerView chartSelectListRv = binding.rvPopupChartSelect;
        labels.add(ResourceUtils.getString(R.string.one_hours));
        labels.add(ResourceUtils.getString(R.string.four_hours));
        labels.add(ResourceUtils.getString(R.string.day_line));
        labels.add(ResourceUtils.getString(R.string.week_line));
        labels.add(ResourceUtils.getString(R.string.month));
        // interval lengths in minutes, matching the labels above
        intervals.add(60);
        intervals.add(240);
        intervals.add(1440);
        intervals.add(10080);
        intervals.add(43200);
        // The span count equals labels.size(), which is five here, so all periods sit in a single
        // row.
        chartSelectListRv.setLayoutManager(new GridLayoutManager(activityContext, labels.size(), GridLayoutManager.VERTICAL, false));
        final ChartSelectAdapter adapter = new ChartSelectAdapter(R.layout.item_chart_select, labels);
        chartSelectListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public final void onDestroy() {
        // Drops the context that onCreate used for the grid layout manager.
        activityContext = null;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: position 1 gives the four_hours label and the value 240.
        String text = labels.get(position);
        Integer resolution = intervals.get(position);
        int interval = resolution;
        DealChartIndicatorAdapter indicatorAdapter = (DealChartIndicatorAdapter) selection.target;
        int tabIndex = selection.index;
        // The saved tab index comes from the callback, not from the tapped position.
        AppCacheKeys.chartSelectPosition.set(tabIndex);
        DealChartActivity activity = indicatorAdapter.activity;
        // select the last tab, which holds the chosen interval
        activity.tabHelper.handlePageSelected(activity.periodsCopy.size() - 1, false);
        ArrayList chartIntervals = activity.getPeriods();
        // The last period slot is overwritten before switchPeriod reads the list again, so the
        // switch sees the new interval. With position 1 that slot becomes 240.
        chartIntervals.set(chartIntervals.size() - 1, resolution);
        // Passes switchPeriod the value that elementFromEnd returns for offset 1 on the updated
        // periods list.
        activity.switchPeriod((Integer) android.support.v4.media.TextHelper.elementFromEnd(activity.getPeriods(), 1));
        activity.tvTitle.setText(text);
        // The activity's periodSetting and the cached chartSelectPeriod both receive the same
        // tapped interval.
        activity.periodSetting = interval;
        AppCacheKeys.chartSelectPeriod.set(resolution);
        activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
        // periodSetting was just set from this list, whose values are all positive, so this call
        // always passes false.
        activity.setPanelHidden(activity.periodSetting == -1);
        dismiss();
    }

    public interface CallBack {
    }
}
