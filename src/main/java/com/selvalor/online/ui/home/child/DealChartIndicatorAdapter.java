/*
 * Builds the chart's period tabs for the MagicIndicator CommonNavigator from the activity's
 * periodsCopy list. Each tab is a CommonPagerTitleView holding an inflated pager_deal_chart
 * layout, and TabTitleChangeListener restyles it when it is selected or deselected. The period
 * value at each position picks the tab label. The tab for value 0 also shows an icon and hands its
 * text and icon views to the activity as tvTitle and ivChartIcon, and periodSetting then decides
 * what they show. Each tab's click goes to a DispatchClickListener built with this adapter, its
 * position and code 4.
 */
package com.selvalor.online.ui.home.child;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.DispatchClickListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import com.selvalor.online.utils.ResUtils;
public final class DealChartIndicatorAdapter extends CommonNavigatorAdapter {
    public final DealChartActivity activity;

    public DealChartIndicatorAdapter(DealChartActivity dealChartActivity) {
        this.activity = dealChartActivity;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final int getCount() {
        // A null periodsCopy reports zero tabs, so the navigator has no positions to build titles
        // for until the list is set.
        ArrayList<Integer> arrayList = this.activity.periodsCopy;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final IPagerIndicator getIndicator(Context context) {
        // No indicator is returned. The selected state is shown only by TabTitleChangeListener
        // changing the text colour and background.
        return null;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final IPagerTitleView getTitleView(Context context, int i) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(this.activity);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.pager_deal_chart, null);
        LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(R.id.ll_chart_tab);
        ImageView imageView = (ImageView) viewInflate.findViewById(R.id.iv_chart_tab);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tv_chart_tab);
        commonPagerTitleView.setContentView(viewInflate);
        commonPagerTitleView.setOnPagerTitleChangeListener(new TabTitleChangeListener(linearLayout, textView));
        // Labels by period value are: -1 time_sharing, 0 more, 1 one_minute, 5 five_minute, 15
        // fifteen_minute, 30 thirty_minute. Any other value, for example 60, leaves the label
        // null.
        int iIntValue = this.activity.periodsCopy.get(i).intValue();
        String string = null;
        if (iIntValue != -1) {
            if (iIntValue != 0) {
                if (iIntValue != 1) {
                    if (iIntValue != 5) {
                        if (iIntValue != 15) {
                            if (iIntValue == 30) {
                                string = ResUtils.getString(R.string.thirty_minute);
                            }
                        } else {
                            string = ResUtils.getString(R.string.fifteen_minute);
                        }
                    } else {
                        string = ResUtils.getString(R.string.five_minute);
                    }
                } else {
                    string = ResUtils.getString(R.string.one_minute);
                }
            } else {
                string = ResUtils.getString(R.string.more);
            }
        } else {
            string = ResUtils.getString(R.string.time_sharing);
        }
        textView.setText(string);
        // The icon is shown only on the "more" tab, and its views are kept on the activity so it
        // can be relabelled.
        if (this.activity.periodsCopy.get(i).intValue() == 0) {
            imageView.setVisibility(View.VISIBLE);
            DealChartActivity dealChartActivity = this.activity;
            dealChartActivity.tvTitle = textView;
            dealChartActivity.ivChartIcon = imageView;
            // periodSetting relabels the 0 tab. The values 60, 240, 1440, 10080 and 43200 show
            // one_hours, four_hours, day_line, week_line and month with the select icon. Any other
            // value, such as 5, shows more with the down icon. For example, periodSetting 1440
            // sets the text to day_line and the icon to ic_chart_tab_select.
            int periodSetting = dealChartActivity.periodSetting;
            if (periodSetting == 60) {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.one_hours));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
            } else if (periodSetting == 240) {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.four_hours));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
            } else if (periodSetting == 1440) {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.day_line));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
            } else if (periodSetting == 10080) {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.week_line));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
            } else if (periodSetting == 43200) {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.month));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_select);
            } else {
                dealChartActivity.tvTitle.setText(ResUtils.getString(R.string.more));
                this.activity.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_down);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The position is bound when the tab is built, so the listener keeps that index even if
        // periodsCopy changes later.
        commonPagerTitleView.setOnClickListener(new DispatchClickListener(this, i, 4));
        return commonPagerTitleView;
    }

}
