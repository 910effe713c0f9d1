/*
 * Hosts the history filter screen: a two-tab pager of month and day pages built from the dates and
 * TP/SL type passed in, plus a radio group that chooses that type. A listener on each side keeps
 * tab taps and page swipes in step, and each change restyles the tab labels. The activity does not
 * return a date range itself. It posts the radio choice and, on confirm, the current page index as
 * events that the pages listen for; the day page acts on index 1. Reset finishes at once with
 * date_type 2.
 */
package com.selvalor.online.ui.position.child;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.databinding.ActivityHistoryDatePickerBinding;
import com.selvalor.online.utils.DateUtils;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.adapter.HistoryPageAdapter;
import com.google.android.material.tabs.TabLayout;

public class HistoryPickerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    ActivityHistoryDatePickerBinding binding;
    private ActivityHistoryDatePickerBinding getBinding() {
        if (binding == null && getContentView() != null) binding = ActivityHistoryDatePickerBinding.bind(getContentView());
        return binding;
    }

    /**
     * 0 means a single date and 1 a start/end range; the value also picks the starting page.
     */
    private int dateType;
    private long singleDate = DateUtils.getCurrentTime();
    /**
     * Defaults to the last 24 hours: 24 * 3600 * 1000 = 86,400,000 ms before now.
     */
    private long dateStart = DateUtils.getCurrentTime() - 24 * 3600 * 1000;
    private long dateEnd = DateUtils.getCurrentTime();
    private int tpSlType = 2; //all = 2 ; tp = 1 ; sl = 0

    @Override
    public void getParams(Bundle bundle) {
        if (null != bundle) {
            dateType = bundle.getInt("date_type");
            // Bundle.getInt returns 0 when the key is missing, so a bundle without it selects sl
            // instead of the default 2.
            tpSlType = bundle.getInt("tp_sl_type");
            if (dateType == 0) {
                singleDate = bundle.getLong("date");
            } else if (dateType == 1) {
                dateStart = bundle.getLong("date_start");
                dateEnd = bundle.getLong("date_end");
            }
        }
    }

    @Override
    public void initLanguageText() {
        ActivityHistoryDatePickerBinding binding = getBinding();
        if (binding == null) return;
        binding.stvPicker.setText(ResourceUtils.getString(R.string.confirm));
        binding.stvReplace.setText(ResourceUtils.getString(R.string.reset));
        binding.rbAll.setText(ResourceUtils.getString(R.string.all));
        binding.rbTp.setText(ResourceUtils.getString(R.string.tp_order));
        binding.rbSl.setText(ResourceUtils.getString(R.string.sl_order));
        binding.tvPickerFilter.setText(ResourceUtils.getString(R.string.filter_condition));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_history_date_picker;
    }

    @Override
    public void initView() {
        ActivityHistoryDatePickerBinding binding = getBinding();
        if (binding == null) return;
        setTitle(ResourceUtils.getString(R.string.select_time));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(ResourceUtils.getString(R.string.filter_month)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(ResourceUtils.getString(R.string.filter_day)));
        // Styles both tabs up front, the first as selected, because the selection listener is not
        // attached yet.
        for (int i = 0; i < 2; i++) {
            updateTabStyle(binding.tabLayout.getTabAt(i), i == 0);
        }
        // The adapter receives the tab count (2) and every initial value; how each page uses them
        // is decided there.
        binding.vpDate.setAdapter(new HistoryPageAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount(), singleDate, dateStart, dateEnd, tpSlType));
        // A limit of 3 is more than the two pages, so neither page is destroyed when the other is
        // shown.
        binding.vpDate.setOffscreenPageLimit(3);
        // Swipes select the matching tab; the tab listener below does the reverse.
        binding.vpDate.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ActivityHistoryDatePickerBinding binding = getBinding();
                if (binding == null) return ;
                binding.vpDate.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //init
        binding.vpDate.setCurrentItem(dateType);
        // The button is checked before the listener is attached, so this initial state posts no
        // event.
        if (tpSlType == 0) {
            binding.rbSl.setChecked(true);
        } else if (tpSlType == 1) {
            binding.rbTp.setChecked(true);
        } else {
            binding.rbAll.setChecked(true);
        }
        binding.rgTpSl.setOnCheckedChangeListener(this);
        bindClickListeners();
    }

    /**
     * Maps each button to its TP/SL code (all 2, tp 1, sl 0), stores it, and posts it so the pages
     * can update their own copies.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityHistoryDatePickerBinding binding = getBinding();
        if (binding == null) return ;
        if (checkedId == R.id.rb_all) {
            tpSlType = 2;
            EventBusUtils.post(new Event<>("event_history_picker_type", 2));
        } else if (checkedId == R.id.rb_tp) {
            tpSlType = 1;
            EventBusUtils.post(new Event<>("event_history_picker_type", 1));
        } else if (checkedId == R.id.rb_sl) {
            tpSlType = 0;
            EventBusUtils.post(new Event<>("event_history_picker_type", 0));
        }
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        ActivityHistoryDatePickerBinding binding = getBinding();
        if (binding ==null) return;
        // Confirm posts the current page index; HistoryPickerDayFragment finishes the screen only
        // when that index is 1.
        if (viewId == R.id.stv_picker) {
            EventBusUtils.post(new Event<>("event_history_picker", binding.vpDate.getCurrentItem()));
        } else if (viewId == R.id.stv_replace) {
            // Reset returns RESULT_OK with date_type 2 and no dates.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            intent.putExtra("date_type", 2);
            finish();
        }
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Inflates the custom tab view once and reuses it on later calls.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_item);
        }
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
        // Selected tabs get the bold font, 14sp and primary blue; unselected tabs get the regular
        // font, 13sp and the normal tab color. The text is copied from the tab because the custom
        // view replaces the default label.
        if (isSelected) {
            tabTextView.setTypeface(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Bold.ttf"));
            tabTextView.setText(tab.getText());
            tabTextView.setTextSize(14);
            tabTextView.setTextColor(ResourceUtils.getColor(this, R.color.colorPrimaryBlue));
        } else {
            tabTextView.setTypeface(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Regular.ttf"));
            tabTextView.setText(tab.getText());
            tabTextView.setTextSize(13);
            tabTextView.setTextSize(13);
            tabTextView.setTextColor(ResourceUtils.getColor(this, R.color.color_tab_normal));
        }
    }


    /**
     * Both buttons go through onViewClicked, which dispatches on the view id.
     */
    private void bindClickListeners(){
        ActivityHistoryDatePickerBinding binding = getBinding();
        if (binding == null) return ;
        binding.stvPicker.setOnClickListener(v->onViewClicked(v));
        binding.stvReplace.setOnClickListener(v->onViewClicked(v));
    }
}
