/*
 * Hosts a two-page date chooser: page 0 picks a month and page 1 picks a day range, with a radio
 * group mirroring the page. getParams overwrites the defaults from the caller's bundle, and
 * initView then hands those values to the two child fragments as arguments and opens the page
 * given by dateType. A page change checks the matching radio button and restyles both buttons, and
 * checking a button moves the pager. The two listeners therefore call each other, and the cycle
 * settles once page and button agree.
 */
package com.selvalor.online.ui.position.child;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityDatePickerBinding;
import com.selvalor.online.utils.helper.TabLayoutAdapter;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.meltelor.library_base.utils.DateUtils;

import java.util.ArrayList;

import com.selvalor.online.utils.ResourceUtils;
public class DatePickerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Month page at index 0 and day-range page at index 1. This order matches the dateType values
     * and the radio-button mapping.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>(2);

    public ActivityDatePickerBinding binding;

    public long date;

    /**
     * 0 means a single month date and 1 means a start/end range. It also serves as the initial
     * page index.
     */
    public int dateType;
    public Long startDate;
    public Long endDate;

    {
        // The initializer runs before getParams. It defaults the month to now and the range to the
        // last 24 hours, 86,400,000 ms.
        date = DateUtils.getCurrentTime();
        startDate = DateUtils.getCurrentTime() - 24 * 60 * 60 * 1000;
        endDate = DateUtils.getCurrentTime();
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_date_picker;
    }

    @Override
    public final void getParams(Bundle bundle) {
        if (bundle != null) {
            dateType = bundle.getInt("date_type");
            // Only the fields for the given mode are replaced. A missing key still overwrites with
            // 0L; for example, dateType 1 without "date_start" sets startDate to 0.
            if (dateType == 0) {
                date = bundle.getLong("date");
            } else if (dateType == 1) {
                startDate = bundle.getLong("date_start");
                endDate = bundle.getLong("date_end");
            }
        }
    }

    @Override
    public final void initLanguageText() {
        ActivityDatePickerBinding binding = getBinding();
        if (binding == null) return;
        binding.rbFilterDay.setText(ResourceUtils.getString(R.string.filter_day));
        binding.rbFilterMonth.setText(ResourceUtils.getString(R.string.filter_month));
    }

    @Override
    public final void initView() {
        ActivityDatePickerBinding binding = getBinding();
        if (binding == null) return;
        ViewPager viewPager = binding.vpDate;
        setTitle(ResourceUtils.getString(R.string.select_time));

        // getBinding returns the same cached binding, so this is the object already checked above.
        ActivityDatePickerBinding binding1 = getBinding();
        if (binding1 != null) {
            Fragment monthFragment = new DatePickerMonthFragment();
            Bundle monthBundle = new Bundle();
            monthBundle.putLong("date", date);
            monthFragment.setArguments(monthBundle);
            fragments.add(monthFragment);
            Fragment dayFragment = new DatePickerDayFragment();
            Bundle dayBundle = new Bundle();
            dayBundle.putLong("date_start", startDate);
            dayBundle.putLong("date_end", endDate);
            dayFragment.setArguments(dayBundle);
            fragments.add(dayFragment);
            TabLayoutAdapter pagerAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
            binding1.vpDate.setAdapter(pagerAdapter);
        }
        viewPager.addOnPageChangeListener(this);
        binding.rgAccount.setOnCheckedChangeListener(this);
        // This runs after both listeners are attached, so a change from the default page goes
        // through onPageSelected and restyles the buttons.
        viewPager.setCurrentItem(dateType);
    }

    /**
     * Binds the content view once and caches it. It returns null until the content view exists.
     */
    public final ActivityDatePickerBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityDatePickerBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * For position 1, Day is checked, bold and 13 sp, while Month becomes regular and 12 sp.
     * Position 0 is the mirror case. Any other position changes nothing.
     */
    @Override
    public final void onPageSelected(int position) {
        ActivityDatePickerBinding binding = getBinding();
        if (binding == null) return;
        AppCompatRadioButton rbMonth = binding.rbFilterMonth;
        AppCompatRadioButton rbDay = binding.rbFilterDay;
        if (position == 0) {
            rbMonth.setChecked(true);
            rbDay.setTypeface(TypefaceHelper.regularTypeface);
            rbMonth.setTypeface(TypefaceHelper.boldTypeface);
            rbDay.setTextSize(12.0F);
            rbMonth.setTextSize(13.0F);
        } else if (position == 1) {
            rbDay.setChecked(true);
            rbDay.setTypeface(TypefaceHelper.boldTypeface);
            rbMonth.setTypeface(TypefaceHelper.regularTypeface);
            rbDay.setTextSize(13.0F);
            rbMonth.setTextSize(12.0F);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps each radio button to its page: month to 0 and day to 1. Other ids are ignored.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityDatePickerBinding binding = getBinding();
        if (binding == null) return;
        ViewPager viewPager = binding.vpDate;
        if (checkedId == R.id.rb_filter_month) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rb_filter_day) {
            viewPager.setCurrentItem(1);
        }
    }
}
