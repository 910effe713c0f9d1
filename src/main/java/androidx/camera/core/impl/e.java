package androidx.camera.core.impl;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.meltelor.library_base.utils.DateUtils;
import com.selvalor.online.databinding.FragmentDatePickerMonthBinding;
import com.selvalor.online.ui.position.child.DatePickerMonthFragment;

import java.util.Date;

/**
 * The app's own small callback holder (a target {@link #b} and a kind {@link #a}).
 * Kind 12: holds the position list fragment for DisposeAction. Kind 13: the month picker's pick.
 * Kind 19: a report line chart fill.
 */
public final class e implements OnTimeSelectListener, IFillFormatter {
    public final int a;
    public final Object b;

    public e(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    /** Kind 13: the picked month becomes the page's date and is shown in tvTime. */
    @Override
    public void onTimeSelect(Date date, View v) {
        if (a != 13 || date == null) return;
        DatePickerMonthFragment fragment = (DatePickerMonthFragment) b;
        fragment.date = date.getTime();
        FragmentDatePickerMonthBinding binding = fragment.getBinding();
        if (binding != null) {
            binding.tvTime.setText(DateUtils.formatYearMonth(fragment.date));
        }
    }

    /** Kind 19: fills down to the bottom of the left axis. */
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        if (dataProvider == null || dataProvider.getAxisLeft() == null) return 0f;
        return dataProvider.getAxisLeft().getAxisMinimum();
    }
}
