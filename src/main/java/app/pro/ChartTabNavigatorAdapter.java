/*
 * Supplies the chart's period tab strip: one tab per entry of the activity's periodsCopy, a
 * rounded blue line indicator, and title views whose taps go to ChartTabClickListener with the
 * tab's index. The entry 0 marks the last tab, labelled More. Its view is stored as the activity's
 * pagerTitleView so a later click can relabel it.
 */
package app.pro;

import android.content.Context;

import com.selvalor.online.R;
import com.selvalor.online.pro.chart.ProDealChartActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.selvalor.online.utils.ResourceUtils;
public final class ChartTabNavigatorAdapter extends CommonNavigatorAdapter {

    public final ProDealChartActivity activity;

    public ChartTabNavigatorAdapter(ProDealChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        ProDealChartActivity activity = this.activity;
        ArrayList periodList = activity.periodsCopy;
        // Until periodsCopy is set there are no tabs.
        return periodList == null ? 0 : periodList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setRoundRadius(4.0F);
        // The indicator line is 20 dp wide and 2.5 dp high, converted to pixels for the given
        // context.
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
        indicator.setColors(ResourceUtils.getColor(R.color.colorPrimaryBlue, this.activity));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView tabView = new ColorTransitionPagerTitleView(context);
        ProDealChartActivity activity = this.activity;
        int period = activity.periodsCopy.get(index);
        // Period values map to labels. A value outside -1, 0, 1, 5, 15, 30 and 60 leaves the title
        // null.
        String tabTitle = period == -1 ? ResourceUtils.getString(R.string.time_sharing)
                : period == 0 ? ResourceUtils.getString(R.string.more)
                : period == 1 ? ResourceUtils.getString(R.string.one_minute)
                : period == 5 ? ResourceUtils.getString(R.string.five_minute)
                : period == 15 ? ResourceUtils.getString(R.string.fifteen_minute)
                : period == 30 ? ResourceUtils.getString(R.string.thirty_minute)
                : period == 60 ? ResourceUtils.getString(R.string.one_hours):null;
        tabView.setText(tabTitle);
        tabView.setTextSize(12.0f);
        tabView.setNormalColor(activity.getResources().getColor(R.color.color_tab_normal));
        tabView.setSelectedColor(activity.getResources().getColor(R.color.colorPrimaryBlue));
        tabView.setOnClickListener(new ChartTabClickListener(this, index, tabView));
        // The More tab shows the current period when it is one of the longer ones: 240 minutes is
        // four hours, 1440 is one day, 10080 is one week and 43200 is a month. For example,
        // currentPeriod 1440 gives it the day line label, and any other value keeps More.
        if (activity.periodsCopy.get(index).intValue() == 0) {
            activity.pagerTitleView = tabView;
            String tabTitle2 = activity.currentPeriod == 240 ? ResourceUtils.getString(R.string.four_hours)
                    : activity.currentPeriod == 1440 ? ResourceUtils.getString(R.string.day_line)
                    : activity.currentPeriod == 10080 ? ResourceUtils.getString(R.string.week_line)
                    : activity.currentPeriod == 43200 ? ResourceUtils.getString(R.string.month) : ResourceUtils.getString(R.string.more);
            tabView.setText(tabTitle2);
        }
        return tabView;
    }
}
