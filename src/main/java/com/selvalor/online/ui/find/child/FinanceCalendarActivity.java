/*
 * Shows a finance calendar as a row of day tabs over a single container, with one
 * FinanceCalendarFragment per day. loadTabData fills three parallel lists from
 * CalendarDataProvider, so the same index gives a tab's day text, week text and fragment.
 * setupNavigator builds the tab strip from those lists and sends taps to indicatorHelper and
 * showFragment, which swaps the visible fragment. initView runs these steps in that order and then
 * selects the index from DateUtils.getCurrentDayIndex().
 */
package com.selvalor.online.ui.find.child;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityFinanceCalendarBinding;
import com.selvalor.online.utils.CalendarDataProvider;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

//财经日历
public class FinanceCalendarActivity extends BaseActivity{

    //指示器控制器
    private FragmentContainerHelper indicatorHelper;
    /**
     * These lists are indexed by tab position. They start sized for 7 entries but grow to however
     * many days the provider returns.
     */
    private ArrayList<String> dayTitles = new ArrayList<>(7);
    private ArrayList<String> weekTitles = new ArrayList<>(7);
    private ArrayList<Fragment> dayFragments = new ArrayList<>(7);
    private ActivityFinanceCalendarBinding binding;

    private ActivityFinanceCalendarBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityFinanceCalendarBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_finance_calendar;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.finance_calendar));

        // The helper must exist before setupNavigator attaches the indicator to it and before any
        // tab click calls handlePageSelected.
        indicatorHelper = new FragmentContainerHelper();
        // Tab data has to be loaded first, since the navigator adapter reads dayTitles for its
        // count and for each title.
        loadTabData();
        setupNavigator();
        Log.e("TAG", "initView:-------财经日历");
        // Indicator and fragment are selected from the same index, so the highlighted tab matches
        // the content. An index past the last day makes dayFragments.get throw.
        indicatorHelper.handlePageSelected(DateUtils.getCurrentDayIndex(),false);
        showFragment(DateUtils.getCurrentDayIndex());
    }

    /**
     * For each provider entry, adds its day text, its week text and a fragment created with its
     * date, in the same order to all three lists.
     */
    private void loadTabData() {
        dayTitles.clear();
        weekTitles.clear();
        for (CalendarDataProvider.CalendarDay calendarDay : CalendarDataProvider.getCalendarDays()) {
            dayTitles.add(calendarDay.day);
            weekTitles.add(calendarDay.week);
            dayFragments.add(FinanceCalendarFragment.newInstance(calendarDay.date));
        }
    }
    private void setupNavigator() {
        //初始化顶部指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setBackgroundColor(ResourceUtils.getColor(this, R.color.white));
        //初始化顶部指示器适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dayTitles == null ? 0 : dayTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonTabLayout = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.tab_title_layout, null);
                final TextView title_day = view.findViewById(R.id.title_day);
                final TextView title_week = view.findViewById(R.id.title_week);
                title_day.setText(dayTitles.get(index));
                title_week.setText(weekTitles.get(index));

                commonTabLayout.setContentView(view);
                //背景与字体颜色切换
                commonTabLayout.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title_day.setTextColor(ResourceUtils.getColor(FinanceCalendarActivity.this, R.color.white));
                        title_week.setTextColor(ResourceUtils.getColor(FinanceCalendarActivity.this, R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title_day.setTextColor(ResourceUtils.getColor(FinanceCalendarActivity.this, R.color.color_gray));
                        title_week.setTextColor(ResourceUtils.getColor(FinanceCalendarActivity.this, R.color.color_gray));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                // A tap goes through onTabClick, which moves the indicator and swaps in the
                // fragment for this index.
                commonTabLayout.setOnClickListener(v -> onTabClick(index,v));
                return commonTabLayout;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a filled, rounded shape behind the selected title; the paddings set how
                // far the shape extends around the title.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ResourceUtils.getColor(FinanceCalendarActivity.this, R.color.colorPrimaryBlue));
                indicator. setHorizontalPadding(10);
                indicator. setVerticalPadding(30);
                indicator.setRoundRadius(10.0f);
                return indicator;
            }

            private void onTabClick(int position,View view){
                indicatorHelper.handlePageSelected(position);
                showFragment(position);
            }
        });
        ActivityFinanceCalendarBinding binding = getBinding();
        if(binding != null){
            binding.miFinanceCalendar.setNavigator(commonNavigator);
            indicatorHelper.attachMagicIndicator(binding.miFinanceCalendar);
        }
    }
    /**
     * Hides every added fragment except the target, then shows the target if it was added before,
     * or adds it into fl_finance_calendar on its first visit, all in one transaction. For example,
     * with index 2 opened first nothing is hidden and fragment 2 is added; tapping 5 then hides 2
     * and adds 5. A fragment stays attached once added, so returning to a day reuses its loaded
     * list.
     */
    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏其他Fragment
        for (int i = 0, size = dayFragments.size(); i < size; i++) {
            if (i != index) {
                Fragment fragment = dayFragments.get(i);
                // Only added fragments can be hidden; a day that was never opened has nothing to
                // hide.
                if (fragment.isAdded())
                    ft.hide(fragment);
            }

        }
        Fragment fragment = dayFragments.get(index);
        //显示需要切换的
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_finance_calendar, fragment);
        }
        // The switch still commits if it happens after the activity's state is saved, but the
        // change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

}
