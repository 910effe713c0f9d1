/*
 * Holds an embedded year-and-month wheel picker that lets the user choose a month for the history
 * orders, then returns that choice to the calling activity. initView reads the starting timestamp
 * and tp/sl type from the arguments, shows the formatted date and builds the picker. Each wheel
 * change goes through showDate, which keeps selectedTime and the label in step. A bus event named
 * event_history_picker with tag 0 returns the month result. Any tp/sl type that arrives by
 * event_history_picker_type goes back with the same result.
 */
package com.selvalor.online.ui.position.child;

import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentHistoryPickerMonthBinding;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 持倉 - 歷史訂單 時間選擇彈窗
 */
public class HistoryPickerMonthFragment extends BaseFragment {

    /**
     * Bound lazily by getBinding from the content view; it stays null until that view exists, so
     * every user checks for null first.
     */
    private FragmentHistoryPickerMonthBinding binding;
    // 时间戳
    private long selectedTime;
    // 1 tp, 0 sl
    private int tpSlType = 2;

    /**
     * 展示时间
     *
     * @param date 日期
     */
    private void showDate(Date date) {
        // selectedTime is stored before the binding check, so the chosen month still reaches the
        // result even when the view is not available.
        selectedTime = date.getTime();
        FragmentHistoryPickerMonthBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        if (binding.timeText != null)
            binding.timeText.setText(DateUtils.formatDate(selectedTime));
    }

    /**
     * date is unboxed for putLong, so passing a null Long throws a NullPointerException.
     */
    public static HistoryPickerMonthFragment newInstance(Long date, int tpSlType) {
        HistoryPickerMonthFragment fragment = new HistoryPickerMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date", date);
        bundle.putInt("tp_sl_type", tpSlType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_history_picker_month;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, selectedTime stays 0 and tpSlType stays 2, which is neither tp
            // (1) nor sl (0).
            selectedTime = arguments.getLong("date");
            tpSlType = arguments.getInt("tp_sl_type");
        }
        FragmentHistoryPickerMonthBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        if (binding.timeText != null) {
            binding.timeText.setText(DateUtils.formatDate(selectedTime));
        }
        showDatePicker();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_history_picker", event.getName())) {
            switch ((int) event.tag) {
                case 0:
                    if (getActivity() == null) return;

                    // date_type 0 marks a month pick; the tp/sl picker sends 2 under the same key.
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("date", selectedTime);
                    intent.putExtra("date_type", 0);
                    intent.putExtra("tp_sl_type", tpSlType);
                    getActivity().finish();
                    break;
            }
        } else if (TextUtils.equals("event_history_picker_type", event.getName())) {
            // Records a tp/sl choice sent from elsewhere, so it travels back together with the
            // month result.
            tpSlType = (int) event.tag;
        }
    }

    private FragmentHistoryPickerMonthBinding getBinding(){
        if(binding == null && getContentView() !=null){
            binding = FragmentHistoryPickerMonthBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * 选择日期
     */

    private static void onDateSelected(Date date, View v) {
    }


    private static void onCustomViewClick(View v) {
    }

    private void showDatePicker() {


        FragmentHistoryPickerMonthBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is reduced by one; for example, a
        // parsed month of 3 becomes Calendar month 2.
        selectedDate.set(Integer.parseInt(DateUtils.year(selectedTime)), Integer.parseInt(DateUtils.month(selectedTime)) - 1, Integer.parseInt(DateUtils.day(selectedTime)));

        Calendar startDate = Calendar.getInstance();
        int days = 180;
        // The L suffix keeps the product in long arithmetic: 86400000 × 180 = 15,552,000,000,
        // which would overflow an int.
        long days180 = 86400000L * days;
        long date180 = DateUtils.now() - days180;
        // The day is forced to 1, so the range starts at the first day of the month 180 days back;
        // if now is mid-March, the start becomes the first of the previous September.
        startDate.set(Integer.parseInt(DateUtils.year(date180)), Integer.parseInt(DateUtils.month(date180)) - 1, 1);


        // Only the year and month wheels are enabled. The range runs from startDate to the current
        // moment. setDecorView places the picker inside dateLayout rather than over the window.
        TimePickerView pvCustomTime = new TimePickerBuilder(_mActivity, HistoryPickerMonthFragment::onDateSelected)
                .setLayoutRes(R.layout.pickerview_custom_time, HistoryPickerMonthFragment::onCustomViewClick)
                .setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue)).setContentTextSize(13).setDate(selectedDate).setRangDate(startDate, Calendar.getInstance()).setDecorView(binding.dateLayout)
                .setTextColorCenter(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue))
                .setTextColorOut(ResourceUtils.getColor(mContext, R.color.color_gray))
                .setItemVisibleCount(4).setLineSpacingMultiplier(3)
                .setBgColor(ResourceUtils.getColor(mContext, R.color.white)).setTimeSelectChangeListener(date -> HistoryPickerMonthFragment.this.showDate(date)).build();

        if (binding.timeText != null) {
            pvCustomTime.show(binding.timeText, false);
        }

        // The back key does not dismiss this picker.
        pvCustomTime.setKeyBackCancelable(false);

    }


}
