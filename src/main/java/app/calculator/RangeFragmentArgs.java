/*
 * Supplies one range-fragment argument on demand, chosen by index. Index 0 reads the "date" long
 * from the fragment's arguments and falls back to the current time when there is no bundle. Any
 * other index reads the "type" int, or returns null with no bundle. Values are read at each
 * invoke, so the bundle from RangeFragmentFactory must already be attached; a bundle lacking a key
 * yields 0.
 */
package app.calculator;

import android.os.BaseBundle;

import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment;

import kotlin.jvm.functions.Function0;

import com.selvalor.online.utils.ResourceUtils;
public final class RangeFragmentArgs implements Function0 {

    public final int index;
    public final CalculatorFinancialRangeFragment fragment;

    public RangeFragmentArgs(CalculatorFinancialRangeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                RangeFragmentFactory companion = CalculatorFinancialRangeFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? arguments.getLong("date") : ResourceUtils.currentTimeMillis();
            }
            default: {
                RangeFragmentFactory companion = CalculatorFinancialRangeFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("type")) : null;
            }
        }
    }
}
