package com.selvalor.online.utils.extra;

import com.lib.socket.bean.TickBean;
import com.lib.socket.util.CalculationHelper;
import com.meltelor.library_base.bean.VarietiesBean;

/**
 * Copies a tick's bid and its change against the day's close into a symbol row ("--" while unknown).
 */
public final class TickDataUtils {

    private TickDataUtils() {
    }

    public static void updateSymbol(VarietiesBean.SymbolListBean symbol, TickBean tick) {
        if (symbol == null || tick == null || tick.getBid() == null) {
            return;
        }
        symbol.setB(String.valueOf(tick.getBid()));
        String percent = CalculationHelper.INSTANCE.getPercentValue(tick);
        symbol.setPercentage(percent != null ? percent : "--");
    }
}
