/*
 * Bar data set built over a list of BarEntry objects and labelled "Values". Its constructor fixes
 * the defaults: stack size 1, a grey bar colour, a shadow colour, a cap of 120 visible values and
 * no stack labels. The IBarDataSet accessors return these fields unchanged. i0 reports stacking
 * only when the stack size exceeds 1, so it is false here. u0 folds one entry into the running r
 * and q fields and then passes it on to w0.
 */
package app.chart.data;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public final class BarDataSet extends BarLineDataSetBase implements IBarDataSet {
    public final int mStackSize;
    public final int barColor;
    public final int mShadowColor;
    public final int mMaxVisibleValueCount;
    public final String[] mStackValueStrings;

    public BarDataSet(ArrayList arrayList) {
        super(arrayList, "Values");
        this.mStackSize = 1;
        this.barColor = Color.rgb(215, 215, 215);
        this.mShadowColor = -16777216;
        this.mMaxVisibleValueCount = 120;
        this.mStackValueStrings = new String[0];
        // Replaces the orange default set by the base class, so k0 returns black for this set.
        this.color = Color.rgb(0, 0, 0);
        // Every element has to be a non-null BarEntry.
        for (int index = 0; index < arrayList.size(); index++) {
            ((BarEntry) arrayList.get(index)).getClass();
        }
        for (int index = 0; index < arrayList.size(); index++) {
            ((BarEntry) arrayList.get(index)).getClass();
        }
    }

    @Override
    public final int Y() {
        return this.barColor;
    }

    @Override
    public final int f0() {
        return this.mMaxVisibleValueCount;
    }

    @Override
    public final int g() {
        return this.mShadowColor;
    }

    @Override
    public final boolean i0() {
        return this.mStackSize > 1;
    }

    @Override
    public final String[] j0() {
        return this.mStackValueStrings;
    }

    @Override
    public final void u0(Entry entry) {
        BarEntry barEntry = (BarEntry) entry;
        // A null entry, or one whose y is NaN, is skipped entirely: it neither moves r or q nor
        // reaches w0.
        if (barEntry == null || Float.isNaN(barEntry.getY())) {
            return;
        }
        // Example: with r at 5 and q at 10, an entry with y 3 lowers r to 3 and leaves q alone,
        // while y 12 raises only q to 12.
        if (barEntry.getY() < this.r) {
            this.r = barEntry.getY();
        }
        if (barEntry.getY() > this.q) {
            this.q = barEntry.getY();
        }
        w0(barEntry);
    }

    @Override
    public final int v() {
        return this.mStackSize;
    }
}
