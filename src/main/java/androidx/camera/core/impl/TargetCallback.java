package androidx.camera.core.impl;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.meltelor.library_base.utils.DateUtils;
import com.selvalor.online.databinding.FragmentDatePickerMonthBinding;
import com.selvalor.online.ui.position.child.DatePickerMonthFragment;

import java.util.Date;

/**
 * The app's own small callback holder (a target {@link #target} and a kind {@link #kind}).
 * Kind 12: holds the position list fragment for DisposeAction. Kind 13: the month picker's pick.
 */
public final class TargetCallback implements OnTimeSelectListener {
    public final int kind;
    public final Object target;

    public TargetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 13: the picked month becomes the page's date and is shown in tvTime. */
    @Override
    public void onTimeSelect(Date date, View v) {
        if (kind != 13 || date == null) return;
        DatePickerMonthFragment fragment = (DatePickerMonthFragment) target;
        fragment.date = date.getTime();
        FragmentDatePickerMonthBinding binding = fragment.getBinding();
        if (binding != null) {
            binding.tvTime.setText(DateUtils.formatYearMonth(fragment.date));
        }
    }
}
