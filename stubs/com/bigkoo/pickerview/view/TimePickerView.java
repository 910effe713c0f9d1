// Stand-in for Android-PickerView 4.x (not served by any registry).
// TimePickerView: inflates the caller's layout, which holds the six wheels (ids year, month, day, hour,
// min, second), and reports the chosen time.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        initViews();
        View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        wheelTime = new WheelTime(options,
                (WheelView) layout.findViewById(R.id.year), (WheelView) layout.findViewById(R.id.month),
                (WheelView) layout.findViewById(R.id.day), (WheelView) layout.findViewById(R.id.hour),
                (WheelView) layout.findViewById(R.id.min), (WheelView) layout.findViewById(R.id.second));
    }

    /** Hands the time on the wheels to the select listener, with the view the picker was shown for. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelTime.getTime().getTime(), clickView);
        }
    }
}
