/*
 * Lets the user choose a start and end day. Two radio buttons show the formatted dates and select
 * which of two nested DatePickerFragment pages is shown. The range defaults to the last 24 hours,
 * and nonzero "date_start" and "date_end" arguments replace it. Bus events "event_start_time" and
 * "event_end_time" carry new timestamps that update the fields and the button labels. The pager
 * and radio group keep each other in step through onPageSelected and onCheckedChanged.
 */
package com.selvalor.online.ui.position.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentDatePickerDayBinding;
import com.selvalor.online.utils.helper.TabLayoutAdapter;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.meltelor.library_base.utils.DateUtils;

import app.callbacks.ClickHandler;

import app.analytics.NamedValue;

import java.util.ArrayList;

import com.selvalor.online.utils.ResourceUtils;
public class DatePickerDayFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    public FragmentDatePickerDayBinding binding;

    /**
     * Start picker at index 0 and end picker at index 1. This order matches their date_time_type
     * and the radio-button mapping.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>(2);
    /**
     * Millisecond timestamps. They are shown through DateUtils.formatDate and seed the two nested
     * pickers.
     */
    public long startTime;
    public long endTime;

    {
        // The default range ends now and starts 86,400,000 ms (one day) earlier.
        startTime = DateUtils.getCurrentTime() - 24 * 60 * 60 * 1000;
        endTime = DateUtils.getCurrentTime();
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_date_picker_day;
    }

    @Override
    public final void initLanguageText() {
        FragmentDatePickerDayBinding binding = getBinding();
        if (binding == null) return;
        binding.tvCancel.setText(ResourceUtils.getString(R.string.reset));
        binding.stvConfirm.setText(ResourceUtils.getString(R.string.confirm));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentDatePickerDayBinding binding = getBinding();
        if (binding == null) return;
        binding.vpTime.addOnPageChangeListener(this);
        binding.rgAccount.setOnCheckedChangeListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A value of 0 counts as not given, so the default stays. An argument of exactly 0 can
            // therefore never be applied.
            if (arguments.getLong("date_start") != 0) {
                startTime = arguments.getLong("date_start");
            }
            if (arguments.getLong("date_end") != 0) {
                endTime = arguments.getLong("date_end");
            }
        }
        // The labels are set before the pages are built, so they show the same values the pickers
        // are seeded with.
        binding.rbStartTime.setText(DateUtils.formatDate(startTime));
        binding.rbEndTime.setText(DateUtils.formatDate(endTime));

        FragmentDatePickerDayBinding binding1 = getBinding();
        if (binding1 != null) {
            Fragment startFragment = new DatePickerFragment();
            Bundle startBundle = new Bundle();
            startBundle.putLong("date", startTime);
            // date_time_type 0 marks this page as the start picker; the end page below gets 1.
            startBundle.putInt("date_time_type", 0);
            startFragment.setArguments(startBundle);
            fragments.add(startFragment);
            Fragment endFragment = new DatePickerFragment();
            Bundle endBundle = new Bundle();
            endBundle.putLong("date", endTime);
            endBundle.putInt("date_time_type", 1);
            endFragment.setArguments(endBundle);
            fragments.add(endFragment);
            // The child fragment manager is used because these pages are nested inside this
            // fragment.
            TabLayoutAdapter pagerAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
            binding1.vpTime.setAdapter(pagerAdapter);
        }

        // Reset and confirm share the same listener kind
        binding.tvCancel.setOnClickListener(new ClickHandler(this, 3));
        binding.stvConfirm.setOnClickListener(new ClickHandler(this, 3));
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void receiveEvent(NamedValue event) {
        FragmentDatePickerDayBinding binding = getBinding();
        if (binding == null) return;
        if (TextUtils.equals("event_start_time", event.getName())) {
            // The tag must be a boxed Long. Unboxing throws ClassCastException for another type
            // and NullPointerException for null.
            startTime = (long) event.tag;
            binding.rbStartTime.setText(DateUtils.formatDate(startTime));
        }
        // This is a separate if rather than else-if. The two names differ, so at most one branch
        // runs per event.
        if (TextUtils.equals("event_end_time", event.getName())) {
            endTime = (long) event.tag;
            binding.rbEndTime.setText(DateUtils.formatDate(endTime));
        }
    }

    /**
     * Binds the content view once and caches it. It returns null before the view exists, and every
     * caller stops in that case.
     */
    public final FragmentDatePickerDayBinding getBinding() {
        if (binding == null && getContentView() != null)
            binding = FragmentDatePickerDayBinding.bind(getContentView());
        return binding;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page 0 makes Start checked, bold and 13 sp, with End regular and 12 sp. Page 1 is the mirror
     * case, and other positions are ignored.
     */
    @Override
    public final void onPageSelected(int position) {
        FragmentDatePickerDayBinding binding = getBinding();
        if (binding == null) return;
        AppCompatRadioButton rbEnd = binding.rbEndTime;
        AppCompatRadioButton rbStart = binding.rbStartTime;
        if (position == 0) {
            rbStart.setChecked(true);
            rbStart.setTypeface(TypefaceHelper.boldTypeface);
            rbEnd.setTypeface(TypefaceHelper.regularTypeface);
            rbStart.setTextSize(13.0F);
            rbEnd.setTextSize(12.0F);
        } else if (position == 1) {
            rbEnd.setChecked(true);
            rbStart.setTypeface(TypefaceHelper.regularTypeface);
            rbEnd.setTypeface(TypefaceHelper.boldTypeface);
            rbStart.setTextSize(12.0F);
            rbEnd.setTextSize(13.0F);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps rb_start_time to page 0 and rb_end_time to page 1. Other ids are ignored.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentDatePickerDayBinding binding = getBinding();
        if (binding == null) return;
        ViewPager viewPager = binding.vpTime;
        if (checkedId == R.id.rb_start_time) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rb_end_time) {
            viewPager.setCurrentItem(1);
        }
    }
}
