/*
 * Maps each InstrumentData.Type ordinal to a switch case number, from Analysis as 1 through
 * ThreadCheck as 5. The array is sized by values().length, and any constant not listed keeps 0.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentData;

public abstract class InstrumentTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InstrumentData.Type.values().length];
        mapping[InstrumentData.Type.Analysis.ordinal()] = 1;
        mapping[InstrumentData.Type.AnrReport.ordinal()] = 2;
        mapping[InstrumentData.Type.CrashReport.ordinal()] = 3;
        mapping[InstrumentData.Type.CrashShield.ordinal()] = 4;
        mapping[InstrumentData.Type.ThreadCheck.ordinal()] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
