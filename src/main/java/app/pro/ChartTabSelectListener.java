/*
 * Keeps the bottom pager in step with the tab row: selecting a tab moves binding.bottomPager to
 * that tab's position, and reselection or unselection do nothing.
 */
package app.pro;

import com.selvalor.online.databinding.ActivityDealChartProBinding;
import com.google.android.material.tabs.TabLayout;

public final class ChartTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ActivityDealChartProBinding binding;

    public ChartTabSelectListener(ActivityDealChartProBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as the page index, so tab order and page order must match.
        this.binding.bottomPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
