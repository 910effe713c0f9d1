/*
 * Holds a list of data sets and caches value bounds across them: overall x and y extremes, plus
 * separate y extremes for sets on the left axis and on the right axis. notifyDataChanged
 * recomputes these bounds from the sets and runs once at construction. After the sets change it
 * has to be called again, or the cached bounds go stale. getYMax and getYMin read the cache and
 * fall back to the other axis when one axis has no sets. The remaining methods pass counts,
 * lookups and styling through to the individual sets.
 */
package app.chart.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.chart.highlight.ChartHighlight;

public abstract class ChartData {
    public final ArrayList mDataSets;
    /**
     * -3.4028235E38f is -Float.MAX_VALUE. Each minimum starts at the largest float and each
     * maximum at the most negative one, so these starting values mean no data yet and are replaced
     * by real values taken from the sets.
     */
    public float leftYMin = Float.MAX_VALUE;
    public float leftYMax = -3.4028235E38f;
    public float rightYMin = Float.MAX_VALUE;
    public float rightYMax = -3.4028235E38f;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -3.4028235E38f;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -3.4028235E38f;

    public ChartData(IDataSet... iDataSetArr) {
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, iDataSetArr);
        this.mDataSets = arrayList;
        // Bounds are computed right away, so a new object can be queried without a separate call.
        notifyDataChanged();
    }

    public final void notifyDataChanged() {
        ArrayList arrayList = this.mDataSets;
        if (arrayList == null) {
            return;
        }
        this.yMax = -3.4028235E38f;
        this.yMin = Float.MAX_VALUE;
        this.xMax = -3.4028235E38f;
        this.xMin = Float.MAX_VALUE;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            IDataSet iDataSet = (IDataSet) it.next();
            // yMax takes the largest d() over all sets and yMin the smallest k(). xMax and xMin do
            // the same with g0() and K().
            if (this.yMax < iDataSet.d()) {
                this.yMax = iDataSet.d();
            }
            if (this.yMin > iDataSet.k()) {
                this.yMin = iDataSet.k();
            }
            if (this.xMax < iDataSet.g0()) {
                this.xMax = iDataSet.g0();
            }
            if (this.xMin > iDataSet.K()) {
                this.xMin = iDataSet.K();
            }
            if (iDataSet.C() == AxisDependency.LEFT) {
                if (this.leftYMax < iDataSet.d()) {
                    this.leftYMax = iDataSet.d();
                }
                if (this.leftYMin > iDataSet.k()) {
                    this.leftYMin = iDataSet.k();
                }
            } else {
                if (this.rightYMax < iDataSet.d()) {
                    this.rightYMax = iDataSet.d();
                }
                if (this.rightYMin > iDataSet.k()) {
                    this.rightYMin = iDataSet.k();
                }
            }
        }
        // The per-axis bounds are rebuilt from scratch. Each axis is seeded from its first
        // matching set and then widened by every set on that axis. An axis with no sets keeps its
        // starting sentinel values.
        this.leftYMax = -3.4028235E38f;
        this.leftYMin = Float.MAX_VALUE;
        this.rightYMax = -3.4028235E38f;
        this.rightYMin = Float.MAX_VALUE;
        IDataSet iDataSet;
        Iterator it2 = arrayList.iterator();
        // Finds the first set whose C() is LEFT; iDataSet ends up null if there is none.
        while (true) {
            if (!it2.hasNext()) {
                iDataSet = null;
                break;
            } else {
                iDataSet = (IDataSet) it2.next();
                if (iDataSet.C() == AxisDependency.LEFT) {
                    break;
                }
            }
        }
        // Example: left sets whose k() and d() are (2, 9) and (-1, 4) give leftYMin -1 and
        // leftYMax 9.
        if (iDataSet != null) {
            this.leftYMax = iDataSet.d();
            this.leftYMin = iDataSet.k();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                IDataSet iDataSet2 = (IDataSet) it3.next();
                if (iDataSet2.C() == AxisDependency.LEFT) {
                    if (iDataSet2.k() < this.leftYMin) {
                        this.leftYMin = iDataSet2.k();
                    }
                    if (iDataSet2.d() > this.leftYMax) {
                        this.leftYMax = iDataSet2.d();
                    }
                }
            }
        }
        // Repeats the same search and scan for RIGHT. iDataSet is reused here and reset to null
        // when no right set exists.
        Iterator it4 = arrayList.iterator();
        while (true) {
            if (!it4.hasNext()) {
                iDataSet = null;
                break;
            } else {
                iDataSet = (IDataSet) it4.next();
                if (iDataSet.C() == AxisDependency.RIGHT) {
                    break;
                }
            }
        }
        if (iDataSet != null) {
            this.rightYMax = iDataSet.d();
            this.rightYMin = iDataSet.k();
            Iterator it5 = arrayList.iterator();
            while (it5.hasNext()) {
                IDataSet iDataSet3 = (IDataSet) it5.next();
                if (iDataSet3.C() == AxisDependency.RIGHT) {
                    if (iDataSet3.k() < this.rightYMin) {
                        this.rightYMin = iDataSet3.k();
                    }
                    if (iDataSet3.d() > this.rightYMax) {
                        this.rightYMax = iDataSet3.d();
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the index is negative or past the end.
     */
    public IDataSet getDataSetByIndex(int i) {
        ArrayList arrayList = this.mDataSets;
        if (arrayList != null && i >= 0 && i < arrayList.size()) {
            return (IDataSet) this.mDataSets.get(i);
        }
        return null;
    }

    public final int getDataSetCount() {
        ArrayList arrayList = this.mDataSets;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public ArrayList getDataSets() {
        return this.mDataSets;
    }

    /**
     * Sums m0() over all sets; an empty list gives 0.
     */
    public final int getEntryCount() {
        Iterator it = this.mDataSets.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((IDataSet) it.next()).m0();
        }
        return i;
    }

    /**
     * An index at or beyond the set count yields null. Otherwise the lookup goes to that set's M
     * with the highlight's x and y.
     */
    public Entry getEntryForHighlight(ChartHighlight highlight) {
        if (highlight.dataSetIndex >= this.mDataSets.size()) {
            return null;
        }
        return ((IDataSet) this.mDataSets.get(highlight.dataSetIndex)).M(highlight.x, highlight.y);
    }

    /**
     * If the requested axis still holds its sentinel, meaning no set uses it, the other axis's
     * value is returned. Example: with only right sets peaking at 8, getYMax(LEFT) returns 8. With
     * no sets at all, both axes hold sentinels and the sentinel itself comes back.
     */
    public final float getYMax(AxisDependency axisDependency) {
        if (axisDependency == AxisDependency.LEFT) {
            float f10 = this.leftYMax;
            return f10 == -3.4028235E38f ? this.rightYMax : f10;
        }
        float f11 = this.rightYMax;
        return f11 == -3.4028235E38f ? this.leftYMax : f11;
    }

    /**
     * Mirrors getYMax, with Float.MAX_VALUE as the marker for an empty axis.
     */
    public final float getYMin(AxisDependency axisDependency) {
        if (axisDependency == AxisDependency.LEFT) {
            float f10 = this.leftYMin;
            return f10 == Float.MAX_VALUE ? this.rightYMin : f10;
        }
        float f11 = this.rightYMin;
        return f11 == Float.MAX_VALUE ? this.leftYMin : f11;
    }

    /**
     * Applies the flag to each set in list order. All four setters here work this way and store
     * nothing on ChartData itself.
     */
    public final void setHighlightEnabled(boolean z10) {
        Iterator it = this.mDataSets.iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).D(z10);
        }
    }

    public final void setValueFormatter(IValueFormatter iValueFormatter) {
        Iterator it = this.mDataSets.iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).c0(iValueFormatter);
        }
    }

    public final void setValueTextSize(float f10) {
        Iterator it = this.mDataSets.iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).t(f10);
        }
    }

    public final void setValueTypeface(Typeface typeface) {
        Iterator it = this.mDataSets.iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).O(typeface);
        }
    }
}
