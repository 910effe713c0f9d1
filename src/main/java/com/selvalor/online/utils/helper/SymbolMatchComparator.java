/*
 * Ranks symbol search results. For each entry it finds the keyword's case-insensitive position in
 * the symbol name and in the display name, merges the two, and orders the two entries by the
 * merged values.
 */
package com.selvalor.online.utils.helper;

import com.meltelor.library_base.bean.VarietiesBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Orders symbols by how early the keyword matches, combining the symbol-name and name indexes
 * through minPositive.
 */
public final class SymbolMatchComparator implements Comparator {
    /**
     * The same keyword is searched in both names of each of the two entries compared.
     */
    public final String symbolKeyword;

    public SymbolMatchComparator(String str) {
        this.symbolKeyword = str;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        VarietiesBean.SymbolListBean symbolListBean = (VarietiesBean.SymbolListBean) obj;
        String symbolName = symbolListBean.getSymbolName();
        Integer secondNameIndex = null;
        // indexOf with ignoreCase true returns -1 when the keyword is absent, while a null symbol
        // name gives null rather than -1. Example: keyword usd in EURUSD gives 3.
        Integer symbolIndex = symbolName != null ? Integer.valueOf(StringsKt.indexOf(symbolName, this.symbolKeyword, 0, true)) : null;
        String name = symbolListBean.getName();
        Integer firstIndex = VarietySearchKt.minPositive(symbolIndex, name != null ? Integer.valueOf(StringsKt.indexOf(name, this.symbolKeyword, 0, true)) : null);
        VarietiesBean.SymbolListBean symbolListBean2 = (VarietiesBean.SymbolListBean) obj2;
        String symbolName2 = symbolListBean2.getSymbolName();
        Integer secondSymbolIndex = symbolName2 != null ? Integer.valueOf(StringsKt.indexOf(symbolName2, this.symbolKeyword, 0, true)) : null;
        String name2 = symbolListBean2.getName();
        if (name2 != null) {
            secondNameIndex = Integer.valueOf(StringsKt.indexOf(name2, this.symbolKeyword, 0, true));
        }
        // compareValues ranks null before any number, so an entry whose merged value is null sorts
        // ahead of entries with a value.
        return ComparisonsKt.compareValues(firstIndex, VarietySearchKt.minPositive(secondSymbolIndex, secondNameIndex));
    }
}
