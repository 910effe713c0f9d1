/*
 * Filters, sorts and refreshes quote fields on lists of trading symbols. Both list helpers keep
 * live, recommended entries, sort them with a SortComparator mode, and run updateQuotes on each
 * one. updateQuotes takes the latest tick and writes the formatted ask, bid and percentage back
 * onto the same bean objects. The returned list holds the caller's beans rather than copies, so
 * these updates also show through the input list. Both list helpers hold a lock on the input list
 * while they work.
 */
package com.selvalor.online.utils.extra;

import app.callbacks.SortComparator;

import com.meltelor.library_base.bean.VarietiesBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.util.CalculationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class VarietyListHelper {
    /**
     * Returns null for a null list and otherwise a new list. The cap is applied before sorting, so
     * the kept entries are the first 9 matches in input order, not the top 9 after sorting.
     * Example: with 12 matches, input matches 1 to 9 are kept and then sorted.
     */
    public static final List<VarietiesBean.SymbolListBean> getTopRecommendedLive(List<VarietiesBean.SymbolListBean> list) {
        List<VarietiesBean.SymbolListBean> list2 = null;
        if (list == null) {
            return null;
        }
        // The lock only excludes other code that also synchronizes on this same list object.
        synchronized (list) {
            List<VarietiesBean.SymbolListBean> arrayList = new ArrayList<>();
            for (Iterator<VarietiesBean.SymbolListBean> it = list.iterator(); it.hasNext(); ) {
                VarietiesBean.SymbolListBean next = it.next();
                // An entry qualifies when isLive is any nonzero value and recommend is exactly 1.
                if (next.getIsLive() != 0 && next.getRecommend() == 1) {
                    arrayList.add(next);
                }
            }
            // Keep at most the first 9 entries
            if (arrayList.size() > 9) {
                // subList is a view over arrayList; sortedWith copies it into a new list, so the
                // view is not kept.
                list2 = arrayList.subList(0, 9);
            }
            if (list2 != null) {
                arrayList = list2;
            }
            // Uses comparator mode 11 here and mode 12 in getRecommendedLive.
            List<VarietiesBean.SymbolListBean> sorted = CollectionsKt.sortedWith(arrayList, new SortComparator(11));
            for (VarietiesBean.SymbolListBean symbolListBean : sorted) {
                // Passing null makes updateQuotes look up the tick for each symbol itself.
                updateQuotes(symbolListBean, null);
            }
            return sorted;
        }
    }

    /**
     * Uses the same filter as getTopRecommendedLive, with no cap and comparator mode 12.
     */
    public static final List<VarietiesBean.SymbolListBean> getRecommendedLive(List<VarietiesBean.SymbolListBean> list) {
        if (list == null) {
            return null;
        }
        synchronized (list) {
            List<VarietiesBean.SymbolListBean> arrayList = new ArrayList<>();
            for (Iterator<VarietiesBean.SymbolListBean> it = list.iterator(); it.hasNext(); ) {
                VarietiesBean.SymbolListBean next = it.next();
                if (next.getIsLive() != 0 && next.getRecommend() == 1) {
                    arrayList.add(next);
                }
            }
            List<VarietiesBean.SymbolListBean> sorted = CollectionsKt.sortedWith(arrayList, new SortComparator(12));
            for (VarietiesBean.SymbolListBean symbolListBean : sorted) {
                updateQuotes(symbolListBean, null);
            }
            return sorted;
        }
    }


    /** The same as updateQuotes, under the name most pages call it by. */
    public static final void updateQuote(VarietiesBean.SymbolListBean symbolListBean, TickBean tickBean) {
        updateQuotes(symbolListBean, tickBean);
    }

    public static final void updateQuotes(VarietiesBean.SymbolListBean symbolListBean, TickBean tickBean) {
        if (symbolListBean != null) {
            // A null bean is ignored. With no tick passed in, it looks up the latest tick by
            // symbol name, and if none exists the bean is left untouched.
            if (tickBean == null && (tickBean = WebSocketLib.getVarietyTick(symbolListBean.getSymbolName())) == null) {
                return;
            }
            String digits = symbolListBean.getDigits();
            // Strips newlines from the digits string before parsing, with 2 given as the default
            // decimal count.
            int d0 = io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(digits != null ? StringsKt.replace(digits, "\n", "", false) : null, 2);
            Number value = tickBean.getAsk();
            if (value != null) {
                // If formatting yields null, the old ask is kept, so a tick never clears the
                // stored value; bid below follows the same rule.
                String formatMoney = com.fasterxml.jackson.annotation.AppRes.formatDecimal(d0, 4, value.doubleValue());
                String oldAsk = symbolListBean.getA();
                symbolListBean.setA(formatMoney == null ? oldAsk : formatMoney);
            }
            Number value2 = tickBean.getBid();
            if (value2 != null) {
                String formatMoney2 = com.fasterxml.jackson.annotation.AppRes.formatDecimal(d0, 4, value2.doubleValue());
                String oldBid = symbolListBean.getB();
                symbolListBean.setB(formatMoney2 == null ? oldBid : formatMoney2);
            }
            // The percentage is overwritten only when a value comes back; otherwise the previous
            // value stays.
            String percentValue = CalculationHelper.getPercentValue(tickBean);
            if (percentValue != null) {
                symbolListBean.setPercentage(percentValue);
            }
        }
    }
}
