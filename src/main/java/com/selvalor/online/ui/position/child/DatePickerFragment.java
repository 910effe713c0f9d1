/*
 * Embeds a year-month-day wheel picker in the fragment's own layout. It is preset to the "date"
 * argument and bounded from the first day of the month about 180 days back up to now. The
 * "date_time_type" argument, 0 for a range start and 1 for an end, is copied and passed with this
 * fragment to the selection-change callback. Arguments are read first, then the binding, and
 * nothing is built without a content view.
 */
package com.selvalor.online.ui.position.child;

import android.os.Bundle;

import androidx.media3.common.SelectionCallback;
import coil.decode.StatelessCallbackAdapter;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentDatePickerBinding;
import com.meltelor.library_base.utils.DateUtils;

import java.util.Calendar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.view.TimePickerView;

import com.selvalor.online.utils.ResourceUtils;
public class DatePickerFragment extends BaseFragment {
    public int dateTimeType;
    public long date;
    public FragmentDatePickerBinding binding;

    /** A picker for [date], the start (0) or end (1) of a range as dateTimeType tells. */
    public static DatePickerFragment newInstance(long date, int dateTimeType) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date", date);
        bundle.putInt("date_time_type", dateTimeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_date_picker;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Missing arguments leave date at 0 and dateTimeType at 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            date = arguments.getLong("date");
            dateTimeType = arguments.getInt("date_time_type");
        }
        if (binding == null && getContentView() != null) {
            binding = FragmentDatePickerBinding.bind(getContentView());
        }
        if (binding == null) return;

        //限制时间 应该规定为currenttime - 180
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        // Calendar months are zero-based, hence the -1: a formatted month "03" becomes index 2.
        // The hour, minute and second keep the current time from getInstance.
        selectedDate.set(Integer.parseInt(DateUtils.formatYear(date)), Integer.parseInt(DateUtils.formatMonth(date)) - 1, Integer.parseInt(DateUtils.formatDay(date)));
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // 180 days is 15,552,000,000 ms, beyond the int maximum of about 2.147 billion. The L
        // suffix makes the product long so it does not overflow.
        long time = DateUtils.getCurrentTime() - 180 * 24 * 60 * 60 * 1000L;
        // Day 1 moves the lower bound to the start of that month, so the selectable span can reach
        // roughly 180 to 210 days.
        startDate.set(Integer.parseInt(DateUtils.formatYear(time)), Integer.parseInt(DateUtils.formatMonth(time)) - 1, 1);
        int finalType = dateTimeType;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new StatelessCallbackAdapter());
        int layoutRes = R.layout.pickerview_custom_time;
        StatelessCallbackAdapter multiCallbackAdapter = new StatelessCallbackAdapter();
        PickerOptions pickerOptions = timePickerBuilder.options;
        pickerOptions.layoutRes = layoutRes;
        pickerOptions.customListener = multiCallbackAdapter;
        // The flags are year, month, day, hour, minute and second. Only year, month and day wheels
        // are shown.
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};

        // Empty labels leave no unit text after each column.
        timePickerBuilder.setLabel("", "", "", "", "", "");

        pickerOptions.textColorCenter = ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity);//设置中间颜色
        pickerOptions.textSize = 13;
        pickerOptions.date = selectedDate;
        Calendar endDate = Calendar.getInstance();// 系统当前时间
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        // The picker is drawn inside pickerLayout instead of over the whole window.
        pickerOptions.decorView = binding.pickerLayout;
        pickerOptions.textColorCancel = ResourceUtils.getColor(R.color.white, _mActivity);
        pickerOptions.textColorConfirm = ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity);
        pickerOptions.dividerColor = ResourceUtils.getColor(R.color.color_gray, _mActivity);
        pickerOptions.itemsVisibleCount = 4;
        pickerOptions.lineSpacingMultiplier = (float) 3;
        // This listener is notified as the wheels change, not on a confirm action.
        pickerOptions.timeSelectChangeListener = new SelectionCallback(DatePickerFragment.this, finalType, 2);
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.show(null);
        // The back key does not dismiss the embedded picker.
        pvTime.setKeyBackCancelable(false);
    }
}
