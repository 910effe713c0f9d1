/*
 * Handles a tap on one period tab of the chart navigator. The last tab opens ProChartSelectPopup
 * below the tab strip and gives it a PeriodTabSelection built from the same adapter, index and tab
 * view. Any other tab selects periods.get(index) directly, saves the position and period to
 * AppCacheKeys and switches the chart.
 */
package app.pro;

import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.databinding.ActivityDealChartProBinding;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.widget.popup.ProChartSelectPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import popup.PopupConfig;
import com.selvalor.online.utils.ResourceUtils;
public final class ChartTabClickListener implements View.OnClickListener {

    public final ChartTabNavigatorAdapter adapter;
    public final int index;
    public final ColorTransitionPagerTitleView tabView;

    public ChartTabClickListener(ChartTabNavigatorAdapter adapter, int index, ColorTransitionPagerTitleView tabView) {
        this.adapter = adapter;
        this.index = index;
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View v) {
        ChartTabNavigatorAdapter adapter = this.adapter;
        ProDealChartActivity activity = adapter.activity;
        int index = this.index;

        // The last tab opens the popup with further periods
        if (index == activity.periods.size() - 1) {
            ActivityDealChartProBinding binding = activity.getBinding4();
            if (binding != null) {
                // The popup config is filled field by field. It is anchored at binding.chartTab,
                // shown at the bottom without animation or shadow, and closes on back press or an
                // outside touch.
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = true;
                config.isDismissOnTouchOutside = true;
                config.popupAnimation = null;
                config.autoOpenSoftInput = false;
                config.isMoveUpToKeyboard = true;
                config.popupPosition = null;
                config.navigationBarColor = Integer.MIN_VALUE;
                config.isCenterHorizontal = false;
                config.isRequestFocus = true;
                config.isDarkTheme = false;
                config.enableShowWhenAppBackground = false;
                config.isThreeDrag = false;
                config.atView = binding.chartTab;
                config.hasShadowBg = false;
                config.popupPosition = PopupPosition.Bottom;
                config.popupAnimation = PopupAnimation.NoAnimation;

                androidx.media3.common.PeriodTabSelection selectCallback = new androidx.media3.common.PeriodTabSelection(adapter, index, tabView);
                ProChartSelectPopup tabSelectPopup = new ProChartSelectPopup(activity, 0);
                tabSelectPopup.titles = new ArrayList<>();
                tabSelectPopup.intervals = new ArrayList<>();
                tabSelectPopup.context = activity;
                tabSelectPopup.selection = selectCallback;
                tabSelectPopup.popupInfo = config;
                // The popup is stored on the activity as selectPopup before it is shown, replacing
                // any earlier one.
                activity.selectPopup = tabSelectPopup;
                tabSelectPopup.show();
                return;
            }
            // With no binding there is no anchor view, so tapping the last tab does nothing.
            return;
        }

        AppCacheKeys.chartSelectPosition.putNumber(index);
        activity.tabHelper.handlePageSelected(index, false);
        // With the default list [-1, 1, 5, 15, 30, 60, 0], tapping index 3 sets currentPeriod to
        // 15 and caches 15 as chartSelectPeriod, next to position 3.
        activity.currentPeriod = activity.periods.get(index);
        activity.switchPeriod(activity.currentPeriod);
        AppCacheKeys.chartSelectPeriod.putNumber(activity.currentPeriod);
        // A direct tab choice resets the last tab's label to More, since ChartTabNavigatorAdapter
        // may have labelled it with a longer period such as four hours.
        activity.pagerTitleView.setText(ResourceUtils.getString(R.string.more));
        // The chart lines are hidden only for time-sharing (-1).
        activity.setChartLinesHidden(activity.currentPeriod == -1);
    }
}
