/*
 * Switch tables for Legend's orientation, horizontal alignment and vertical alignment, each
 * indexed by a constant's ordinal. A slot holds that constant's case number starting at 1, so
 * HORIZONTAL reads 2 and CENTER reads 3. Slots for constants not listed keep 0, which no case
 * uses.
 */
package chart.legend;

import com.github.mikephil.charting.components.Legend;

public abstract class LegendSwitchMapThree {
    /**
     * Initialized in its declaration, which runs before the static block, so the writes below have
     * an array to fill; the other two arrays are created inside the block right before their
     * writes.
     */
    public static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation = new int[Legend.LegendOrientation.values().length];
    public static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment;
    public static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment;

    static {
        // Every write sits in its own try, so if a constant is absent from Legend at runtime only
        // that slot stays 0 and the remaining writes still run.
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation[Legend.LegendOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation[Legend.LegendOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment = new int[Legend.LegendHorizontalAlignment.values().length];
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[Legend.LegendHorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[Legend.LegendHorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[Legend.LegendHorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment = new int[Legend.LegendVerticalAlignment.values().length];
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment[Legend.LegendVerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment[Legend.LegendVerticalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
