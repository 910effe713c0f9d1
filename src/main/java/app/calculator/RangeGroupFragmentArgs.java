/*
 * Supplies on demand the values a range group fragment needs, selected by index: the start and end
 * timestamps from its arguments, a pair of child range fragments, and a tab adapter over the
 * fragment's list. Index 2 reads the fragment's start and end dates, and the default case reads
 * fragmentList, so both must be usable when invoke runs.
 */
package app.calculator;

import android.os.BaseBundle;

import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment;
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeGroupFragment;
import com.selvalor.online.utils.helper.TabLayoutAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.selvalor.online.utils.ResourceUtils;
/**
 * 接口实现
 */
public final class RangeGroupFragmentArgs implements Function0 {

    public final int index;
    public final CalculatorFinancialRangeGroupFragment fragment;

    public RangeGroupFragmentArgs(CalculatorFinancialRangeGroupFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    //参数接口实现
    @Override
    public Object invoke() {

        switch (this.index) {
            case 0: {
                RangeFragmentFactory companion = CalculatorFinancialRangeGroupFragment.Companion;
                // With no bundle the start becomes now minus 86,400,000 ms (24 × 60 × 60 × 1000);
                // with a bundle that lacks "startDate", getLong returns 0.
                BaseBundle arguments = this.fragment.getArguments();
                // 默认为一天前
                return arguments != null ? arguments.getLong("startDate") : ResourceUtils.currentTimeMillis() - 86400000L;
            }
            case 1: {
                RangeFragmentFactory companion = CalculatorFinancialRangeGroupFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                // Unlike the start, a missing bundle here falls back to the current time itself,
                // so the default window spans exactly the preceding day.
                return arguments != null ? arguments.getLong("endDate") : ResourceUtils.currentTimeMillis();
            }
            case 2: {
                RangeFragmentFactory groupCompanion = CalculatorFinancialRangeGroupFragment.Companion;
                RangeFragmentFactory companion = CalculatorFinancialRangeFragment.Companion;
               // Builds two children through the factory, type 0 carrying the start date and type
               // 1 carrying the end date, so each child's bundle holds the keys RangeFragmentArgs
               // expects.
               return CollectionsKt.arrayListOf(new CalculatorFinancialRangeFragment[]
                       {RangeFragmentFactory.newInstance(0, this.fragment.getStartDate()),RangeFragmentFactory.newInstance(1,this.fragment.getEndDate())});


            }
            default: {
                RangeFragmentFactory companion = CalculatorFinancialRangeGroupFragment.Companion;
                // The adapter uses the child fragment manager and the current value of
                // fragmentList; the cast requires that value to be a List.
                return new TabLayoutAdapter(this.fragment.getChildFragmentManager(), (List) this.fragment.fragmentList.getValue());
            }
        }
    }
}
