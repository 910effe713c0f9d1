/*
 * Lets the user pick a start day and an end day for the history filter and returns them to the
 * host activity. Two DatePickerFragment pages, start at index 0 and end at index 1, sit in a pager
 * driven by a radio group, and selecting a page checks and restyles the matching button. Date and
 * type changes arrive as events and are kept in fields. An event_history_picker event with value 1
 * checks the range and, if it is valid, sets the activity result and finishes the activity.
 */
package com.selvalor.online.ui.position.child;

import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentHistoryPickerDayBinding;
import com.selvalor.online.utils.helper.TabLayoutAdapter;
import com.selvalor.online.utils.helper.TabStyleUtils;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;

import java.util.ArrayList;

public class HistoryPickerDayFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the start page and then the end page; these indexes match the radio buttons and
     * onPageSelected.
     */
    private ArrayList fragments = new ArrayList(2);
    /**
     * Defaults to the last 24 hours, which is used when the arguments hold 0 for a date.
     */
    private long startDate = DateUtils.getCurrentTime() - 24 * 3600 * 1000;
    private long endDate = DateUtils.getCurrentTime();
    private int tpSlType = 2; //all = 2 ; tp = 1 ; sl = 0
    FragmentHistoryPickerDayBinding binding;
    private FragmentHistoryPickerDayBinding getBinding() {
        if (binding == null && getContentView() != null)
            binding = FragmentHistoryPickerDayBinding.bind(getContentView());
        return binding;
    }

    private void setupPager() {
        FragmentHistoryPickerDayBinding binding =getBinding();
        if (binding == null) return ;
        fragments.add(DatePickerFragment.newInstance(startDate, 0));
        fragments.add(DatePickerFragment.newInstance(endDate, 1));
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
        binding.timePager.setAdapter(adapter);
    }

    /**
     * Packs the range and TP/SL type under the keys that initView reads back.
     */
    public static HistoryPickerDayFragment newInstance(long startTime, long endTime, int typw) {
        HistoryPickerDayFragment fragment = new HistoryPickerDayFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date_start", startTime);
        bundle.putLong("date_end", endTime);
        bundle.putInt("tp_sl_type", typw);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentHistoryPickerDayBinding binding = getBinding();
        if (binding == null) return;
        binding.timePager.addOnPageChangeListener(this);
        binding.accountGroup.setOnCheckedChangeListener(this);
        //init
        Bundle arguments = getArguments();
        if (null != arguments) {
            // A date of 0, or a missing one, keeps the default; the type is read as is, so a
            // missing key gives 0.
            if (arguments.getLong("date_start") != 0)
                startDate = arguments.getLong("date_start");
            if (arguments.getLong("date_end") != 0)
                endDate = arguments.getLong("date_end");
            tpSlType = arguments.getInt("tp_sl_type");
        }
        binding.startTimeButton.setText(DateUtils.formatDate(startDate));
        binding.endTimeButton.setText(DateUtils.formatDate(endDate));
        // The pager is built after the dates are read, so both pages start from them.
        setupPager();
    }

    //in = starttime，endtime，out（时间筛选用户选择的时间，tpslType）
    @Override
    public void receiveEvent(NamedValue event) {
        FragmentHistoryPickerDayBinding binding = getBinding();
        if (binding == null) return;
        // Start and end events replace the stored date and its button text.
        if (TextUtils.equals("event_start_time", event.getName())) {
            startDate = (long) event.tag;
            binding.startTimeButton.setText(DateUtils.formatDate(startDate));
        } else if (TextUtils.equals("event_end_time", event.getName())) {
            endDate = (long) event.tag;
            binding.endTimeButton.setText(DateUtils.formatDate(endDate));
        } else if (TextUtils.equals("event_history_picker", event.getName())) {
            int pickerType = (int) event.tag;
            // Only index 1, the day page, is handled; any other index is ignored here.
            if (pickerType == 1) {
                if (getActivity() == null) {
                    return;
                }
                // Compares the start of the first day with the end of the last day, so a start
                // after the end is rejected with a toast.
                if (DateUtils.getDayStart(startDate) >= DateUtils.getDayEnd(endDate)) {
                    showToast(ResourceUtils.getString(R.string.start_not_end));
                } else {
                    // Counts days from the start date to now, whatever the end date: 6 is
                    // accepted, and 7 is rejected with the maximum-time toast.
                    if (DateUtils.daysBetween(startDate, DateUtils.getCurrentTime()) <= 6) {
                        Intent intent = new Intent();
                        // The result widens the range to whole days and carries date_type 1 with
                        // the latest TP/SL type.
                        intent.putExtra("date_start", DateUtils.getDayStart(startDate));
                        intent.putExtra("date_end", DateUtils.getDayEnd(endDate));
                        intent.putExtra("date_type", 1);
                        intent.putExtra("tp_sl_type", tpSlType);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        showToast(ResourceUtils.getString(R.string.maximum_time));
                    }

                }
            }
        } else if (TextUtils.equals("event_history_picker_type", event.getName())) {
            // Keeps the type posted by the activity's radio group for the next result.
            tpSlType = (int) event.tag;
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_history_picker_day;
    }


    /**
     * The radio buttons move the pager; onPageSelected then checks the button that matches a
     * swipe.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentHistoryPickerDayBinding binding = getBinding();
        if (binding == null) return;
        if (checkedId == R.id.rb_start_time) {
            binding.timePager.setCurrentItem(0);
        } else if (checkedId == R.id.rb_end_time) {
            binding.timePager.setCurrentItem(1);
        }
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        FragmentHistoryPickerDayBinding binding = getBinding();
        if (binding == null) return;
        // The selected button gets the selected style and 13sp, the other the normal style and
        // 12sp.
        if (position == 0) {
            binding.startTimeButton.setChecked(true);
            TabStyleUtils.applySelectedStyle(binding.startTimeButton);
            TabStyleUtils.applyNormalStyle(binding.endTimeButton);
            binding.startTimeButton.setTextSize(13);
            binding.endTimeButton.setTextSize(12);
        } else if (position == 1) {
            binding.endTimeButton.setChecked(true);
            TabStyleUtils.applyNormalStyle(binding.startTimeButton);
            TabStyleUtils.applySelectedStyle(binding.endTimeButton);
            binding.startTimeButton.setTextSize(12);
            binding.endTimeButton.setTextSize(13);
        }
    }
}
