/*
 * Converts a list of symbol names into their cached symbol beans, keeping the input order.
 */
package com.selvalor.online.utils.helper;

import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;

import java.util.ArrayList;
import java.util.List;

public abstract class SymbolListUtils {
    // Symbols without a cached bean are skipped
    public static final ArrayList<VarietiesBean.SymbolListBean> toSymbolBeans(List<String> list) {
        ArrayList<VarietiesBean.SymbolListBean> arrayList = new ArrayList<>();
        // A null list yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (list != null) {
            for (String next : list) {
                VarietiesBean.SymbolListBean symbol = SymbolCache.getSymbol(next);
                if (symbol == null) {
                    continue;
                }
                arrayList.add(symbol);
            }
        }
        return arrayList;
    }
}
