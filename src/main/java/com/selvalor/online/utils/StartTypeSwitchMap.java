/*
 * Lookup tables that turn enum ordinals of StartTypeForResult and StartType into small case
 * numbers for switch statements. Each array is sized to its enum's value count at load time and
 * filled once in the static initializer. An entry left at 0 means that constant has no case. Each
 * assignment sits in its own try, so a constant missing at runtime (NoSuchFieldError) leaves only
 * its own slot unset instead of failing class loading.
 */
package com.selvalor.online.utils;

import com.lib.turms.result.StartType;
import com.lib.turms.result.StartTypeForResult;

    public abstract class StartTypeSwitchMap {
        /**
         * Indexed by StartTypeForResult.ordinal(): SymbolSelect gives 1, TradeShareSelect 2,
         * PackagesSelect 3 and ActivitySelect 4.
         */
        public static final int[] $EnumSwitchMapping$0;
        /**
         * Indexed by StartType.ordinal(): the numbers 1 to 9 go from TradeShare to ServerRoute in
         * the order assigned below, and any other constant reads 0.
         */
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] forResultMap = new int[StartTypeForResult.values().length];
            try {
                forResultMap[StartTypeForResult.SymbolSelect.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                forResultMap[StartTypeForResult.TradeShareSelect.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                forResultMap[StartTypeForResult.PackagesSelect.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                forResultMap[StartTypeForResult.ActivitySelect.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = forResultMap;
            int[] startTypeMap = new int[StartType.values().length];
            try {
                startTypeMap[StartType.TradeShare.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.SymbolChart.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.Gallery.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.Video.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.Activity.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.Strategy.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.Packages.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.TextLink.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                startTypeMap[StartType.ServerRoute.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = startTypeMap;
        }
    }
