/*
 * Creates a range fragment whose arguments bundle holds "date" and "type", the same keys
 * RangeFragmentArgs reads back, so the two must change together.
 */
package app.calculator;

import androidx.core.os.BundleKt;

import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment;

import kotlin.TuplesKt;

public class RangeFragmentFactory {

    public static CalculatorFinancialRangeFragment newInstance(int type, long date) {
        CalculatorFinancialRangeFragment fragment = new CalculatorFinancialRangeFragment();
        fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair[]{TuplesKt.to("date", Long.valueOf(date)), TuplesKt.to("type", Integer.valueOf(type))}));
        return fragment;
    }


}
