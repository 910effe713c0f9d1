/*
 * Data-set base that adds a public colour field, read back by k0. The field starts as an orange
 * RGB value, and subclasses such as BarDataSet overwrite it in their constructors.
 */
package app.chart.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public abstract class BarLineDataSetBase extends EntryDataSet implements IBarLineScatterCandleBubbleDataSet {
    public int color;

    public BarLineDataSetBase(List list, String str) {
        super(list, str);
        this.color = Color.rgb(255, 187, 115);
    }

    @Override
    public final int k0() {
        return this.color;
    }
}
