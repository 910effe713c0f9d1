/*
 * Lets the user pick a year and month. It shows the "date" argument as year-month text above an
 * embedded year-month wheel, along with reset and confirm buttons. The wheel is bounded from the
 * first day of the month about 180 days back up to now. Unlike DatePickerFragment, it registers
 * timeSelectListener, the picker's result callback, with a TargetCallback bound to this fragment.
 * The picker setup runs only once a binding exists.
 */
package com.selvalor.online.ui.position.child;

import android.os.Bundle;

import androidx.camera.core.impl.TargetCallback;
import coil.decode.StatelessCallbackAdapter;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentDatePickerMonthBinding;
import com.meltelor.library_base.utils.DateUtils;

import app.callbacks.ClickHandler;

import java.util.Calendar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.view.TimePickerView;

import com.selvalor.online.utils.ResourceUtils;
public class DatePickerMonthFragment extends BaseFragment {
    public FragmentDatePickerMonthBinding binding;

    /**
     * Millisecond timestamp of the preset month. It stays 0 when the arguments are missing.
     */
    public long date;

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_date_picker_month;
    }

    @Override
    public final void initLanguageText() {
        FragmentDatePickerMonthBinding binding = getBinding();
        if (binding == null) return;
        binding.tvCancel.setText(ResourceUtils.getString(R.string.reset));
        binding.stvConfirm.setText(ResourceUtils.getString(R.string.confirm));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentDatePickerMonthBinding binding = getBinding();
        if (binding == null) return;

        Bundle arguments = getArguments();
        if (arguments != null) {
            date = arguments.getLong("date");
        }
        // The text label is filled before the picker is built, from the same date the wheel starts
        // on.
        binding.tvTime.setText(DateUtils.formatYearMonth(date));

        FragmentDatePickerMonthBinding binding1 = getBinding();
        if (binding1 != null) {
            // 限制时间
            Calendar selectedDate = Calendar.getInstance();// 系统当前时间
            // The month is zero-based, so the formatted month minus 1 is used. The day is still
            // set, though the wheel shows only year and month.
            selectedDate.set(Integer.parseInt(DateUtils.formatYear(date)), Integer.parseInt(DateUtils.formatMonth(date)) - 1, Integer.parseInt(DateUtils.formatDay(date)));
            //起始时间
            Calendar startDate = Calendar.getInstance();
            // 180 days is 15,552,000,000 ms. The L suffix keeps the product from overflowing int.
            long time = DateUtils.getCurrentTime() - 180 * 24 * 60 * 60 * 1000L;
            // Day 1 makes the lower bound the start of that month.
            startDate.set(Integer.parseInt(DateUtils.formatYear(time)), Integer.parseInt(DateUtils.formatMonth(time)) - 1, 1);
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new StatelessCallbackAdapter());
            int layoutRes = R.layout.pickerview_custom_time;
            StatelessCallbackAdapter multiCallbackAdapter = new StatelessCallbackAdapter();
            PickerOptions pickerOptions = timePickerBuilder.options;
            pickerOptions.layoutRes = layoutRes;
            pickerOptions.customListener = multiCallbackAdapter;
            // Only the year and month wheels are shown.
            pickerOptions.type = new boolean[]{true, true, false, false, false, false};

            timePickerBuilder.setLabel("", "", "", "", "", "");

            pickerOptions.textColorCenter = ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity);//设置中间颜色
            pickerOptions.textSize = 13;
            pickerOptions.date = selectedDate;
            pickerOptions.textColorCancel = ResourceUtils.getColor(R.color.white, _mActivity);
            Calendar endDate = Calendar.getInstance();// 系统当前时间
            pickerOptions.startDate = startDate;
            pickerOptions.endDate = endDate;
            pickerOptions.decorView = binding1.flDate;//datepickerview的父view
            pickerOptions.textColorConfirm = ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity);
            pickerOptions.dividerColor = ResourceUtils.getColor(R.color.color_gray, _mActivity);
            pickerOptions.itemsVisibleCount = 4;
            pickerOptions.lineSpacingMultiplier = (float) 3;
            // timeSelectListener is the result callback, unlike the change listener used in
            // DatePickerFragment.
            pickerOptions.timeSelectListener = new TargetCallback(DatePickerMonthFragment.this, 13);
            TimePickerView pvTime = timePickerBuilder.build();
            // tvTime is handed to show, which this picker library passes back to the time-select
            // listener as the source view.
            pvTime.show(binding1.tvTime);
            // The back key does not dismiss the embedded picker.
            pvTime.setKeyBackCancelable(false);
        }

        // Reset and confirm share the same listener kind
        binding.tvCancel.setOnClickListener(new ClickHandler(this, 4));
        binding.stvConfirm.setOnClickListener(new ClickHandler(this, 4));
    }

    /**
     * Binds the content view once and caches it, returning null before the view exists.
     */
    public final FragmentDatePickerMonthBinding getBinding() {
        if (binding == null && getContentView() != null)
            binding = FragmentDatePickerMonthBinding.bind(getContentView());
        return binding;
    }
}
