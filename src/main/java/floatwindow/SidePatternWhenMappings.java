/*
 * Built once at class load, this table lets a switch over SidePattern branch on small ints.
 * $EnumSwitchMapping$0[p.ordinal()] gives 1 for LEFT through 13 for RESULT_VERTICAL. Any constant
 * not assigned below keeps 0, which matches no case.
 */
package floatwindow;

import com.lzf.easyfloat.enums.SidePattern;

/**
 * Maps each SidePattern constant to its switch index.
 */
public abstract class SidePatternWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index.
        final int[] mapping = new int[SidePattern.values().length];
        mapping[SidePattern.LEFT.ordinal()] = 1;
        mapping[SidePattern.RESULT_LEFT.ordinal()] = 2;
        mapping[SidePattern.RIGHT.ordinal()] = 3;
        mapping[SidePattern.RESULT_RIGHT.ordinal()] = 4;
        mapping[SidePattern.TOP.ordinal()] = 5;
        mapping[SidePattern.RESULT_TOP.ordinal()] = 6;
        mapping[SidePattern.BOTTOM.ordinal()] = 7;
        mapping[SidePattern.RESULT_BOTTOM.ordinal()] = 8;
        mapping[SidePattern.DEFAULT.ordinal()] = 9;
        mapping[SidePattern.AUTO_HORIZONTAL.ordinal()] = 10;
        mapping[SidePattern.RESULT_HORIZONTAL.ordinal()] = 11;
        mapping[SidePattern.AUTO_VERTICAL.ordinal()] = 12;
        mapping[SidePattern.RESULT_VERTICAL.ordinal()] = 13;
        $EnumSwitchMapping$0 = mapping;
    }
}
