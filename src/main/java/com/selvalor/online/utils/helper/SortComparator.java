/*
 * One Comparator whose rule is chosen by sortType, each rule casting its elements to a different
 * class. It must only sort lists of the class its type expects, or a ClassCastException is thrown.
 * Kotlin's compareValues puts null before any value.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.bean.Config;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.IndexBannerPopup;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.bean.WalletMt5AccountBean;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int sortType;

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortType) {
            // Types 0, 1 and 2 all sort wallet accounts by account sign ascending, with null signs
            // first.
            case 0:
                return ComparisonsKt.compareValues(((WalletMt5AccountBean)first).getAccountSign(), ((WalletMt5AccountBean)second).getAccountSign());
            case 1:
                return ComparisonsKt.compareValues(((WalletMt5AccountBean)first).getAccountSign(), ((WalletMt5AccountBean)second).getAccountSign());
            case 2:
                return ComparisonsKt.compareValues(((WalletMt5AccountBean)first).getAccountSign(), ((WalletMt5AccountBean)second).getAccountSign());
            case 3:
                IndexBannerPopup secondPopup = (IndexBannerPopup)second;
                Config secondConfig = secondPopup.getConfig();
                Comparable secondOrder = secondConfig != null ? secondConfig.getSortOrder() : null;
                IndexBannerPopup firstPopup = (IndexBannerPopup)first;
                Config firstConfig = firstPopup.getConfig();
                // The arguments are swapped, so the order is descending and a missing config or
                // sort order goes last; e.g. 1, null, 3 become 3, 1, null.
                return ComparisonsKt.compareValues(secondOrder, firstConfig != null ? firstConfig.getSortOrder() : null);
            case 4:
                // Newest close time first, using the same swap.
                return ComparisonsKt.compareValues(((HistoryOrdersBean.FundListBean)second).getCloseTime(), ((HistoryOrdersBean.FundListBean)first).getCloseTime());
            default:
                // Any other type parses preferential amounts as doubles, with 0.0 for unparsable
                // ones, largest first; e.g. "50", "x", "100" sort as 100, 50, x.
                return ComparisonsKt.compareValues(ValueFormatUtils.parseDoubleOrDefault(((PaymentChannelBean.PayBean.PayListBean.PreferentialBean)second).getAmount(), 0.0), ValueFormatUtils.parseDoubleOrDefault(((PaymentChannelBean.PayBean.PayListBean.PreferentialBean)first).getAmount(), 0.0));
        }
    }
}
