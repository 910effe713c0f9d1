/*
 * Provides many orderings behind one Comparator. The int kind given to the constructor picks a
 * branch in compare, which casts both arguments to that branch's type and compares one field or
 * the items themselves. Most branches use Kotlin's compareValues, which puts null before any value
 * and orders Booleans false before true. Branches that pass second before first reverse that
 * order. Arguments of the wrong type for the kind throw ClassCastException.
 */
package app.callbacks;

import com.selvalor.online.bean.ConfigBean;
import com.selvalor.online.bean.Privilege;
import com.selvalor.online.bean.SubscribeRecordItemBean;
import com.selvalor.online.bean.WalletMt5AccountBean;
import com.selvalor.online.ui.live.helper.ChatListItem;
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean;
import com.meltelor.library_base.bean.TimeRange;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.module_security.bean.BankFieldConfigItem;

import entries.SortEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

    /**
     * Picks the comparison: kinds 0 to 17 have their own cases, and any other value compares
     * SortEntry priorities.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // A null item gives a null title, which sorts before any title.
                String nameA = first != null ? ((SubscribeRecordItemBean) first).getSymbol_title() : null;
                String nameB = second != null ? ((SubscribeRecordItemBean) second).getSymbol_title() : null;
                return ComparisonsKt.compareValues(nameA, nameB);
            }
            case 1: {
                // Uses the natural order of the items themselves.
                return ((Comparable) first).compareTo((Comparable) second);
            }
            case 2: {
                // Newest first
                ChatroomStatusMessageBean messageB = ((ChatListItem) second).message;
                // Passing second's time first puts larger create times ahead.
                Long timeB = io.reactivex.internal.observers.ValueFormatUtils.toLong(messageB != null ? messageB.getCreateTime() : null);
                ChatroomStatusMessageBean messageA = ((ChatListItem) first).message;
                return ComparisonsKt.compareValues(timeB,
                        io.reactivex.internal.observers.ValueFormatUtils.toLong(messageA != null ? messageA.getCreateTime() : null));
            }
            case 3: {
                return ComparisonsKt.compareValues(((WalletMt5AccountBean) first).getAccountSign(),
                        ((WalletMt5AccountBean) second).getAccountSign());
            }
            case 4: {
                // Newest first
                ChatroomStatusMessageBean messageB = ((ChatListItem) second).message;
                Long timeB = io.reactivex.internal.observers.ValueFormatUtils.toLong(messageB != null ? messageB.getCreateTime() : null);
                ChatroomStatusMessageBean messageA = ((ChatListItem) first).message;
                // Gives the same newest-first order as kind 2.
                return ComparisonsKt.compareValues(timeB,
                        io.reactivex.internal.observers.ValueFormatUtils.toLong(messageA != null ? messageA.getCreateTime() : null));
            }
            case 5: {
                // Orders ascending by the config's sort value; kinds 5 to 9 all order the same
                // way.
                return ComparisonsKt.compareValues(((ConfigBean) first).getSort(), ((ConfigBean) second).getSort());
            }
            case 6: {
                return ComparisonsKt.compareValues(((ConfigBean) first).getSort(), ((ConfigBean) second).getSort());
            }
            case 7: {
                return ComparisonsKt.compareValues(((ConfigBean) first).getSort(), ((ConfigBean) second).getSort());
            }
            case 8: {
                return ComparisonsKt.compareValues(((ConfigBean) first).getSort(), ((ConfigBean) second).getSort());
            }
            case 9: {
                return ComparisonsKt.compareValues(((ConfigBean) first).getSort(), ((ConfigBean) second).getSort());
            }
            case 10: {
                // Privileges already reached by the VIP score come first
                Privilege itemB = (Privilege) second;
                // An item counts as reached when its VIP score, parsed with 0 as the default, is
                // at least its score. VIP score 50 against score 40 gives true, and that item
                // sorts before one with score 60, which gives false.
                Boolean vipB = io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(itemB.getVipScore(), 0)
                        >= io.reactivex.internal.observers.ValueFormatUtils.toInt(itemB.getScore());
                Privilege itemA = (Privilege) first;
                return ComparisonsKt.compareValues(vipB,
                        io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(itemA.getVipScore(), 0)
                        >= io.reactivex.internal.observers.ValueFormatUtils.toInt(itemA.getScore()));
            }
            case 11: {
                // Symbols currently in trading time come first
                return ComparisonsKt.compareValues(((VarietiesBean.SymbolListBean) second).isDealTime(DateUtils.getCurrentTime()),
                        ((VarietiesBean.SymbolListBean) first).isDealTime(DateUtils.getCurrentTime()));
            }
            // Gives the same trading-time-first order as kind 11, with each side checked at its
            // own reading of the current time.
            case 12: {
                return ComparisonsKt.compareValues(((VarietiesBean.SymbolListBean) second).isDealTime(DateUtils.getCurrentTime()),
                        ((VarietiesBean.SymbolListBean) first).isDealTime(DateUtils.getCurrentTime()));
            }
            case 13: {
                // Orders ascending by range start.
                return ComparisonsKt.compareValues(((TimeRange) first).getStart(), ((TimeRange) second).getStart());
            }
            case 14: {
                // Uses natural order, with second passed to compareTo without a cast.
                return ((Comparable) first).compareTo(second);
            }
            case 15: {
                // Orders ascending by the bank field's sort value; kind 16 orders the same way.
                return ComparisonsKt.compareValues(((BankFieldConfigItem) first).getSort(),
                        ((BankFieldConfigItem) second).getSort());
            }
            case 16: {
                return ComparisonsKt.compareValues(((BankFieldConfigItem) first).getSort(),
                        ((BankFieldConfigItem) second).getSort());
            }
            case 17: {
                // Orders ascending by each entry's canonical path.
                return ComparisonsKt.compareValues(((okio.internal.ZipEntry) first).getCanonicalPath(), ((okio.internal.ZipEntry) second).getCanonicalPath());
            }
            default: {
                SortEntry entryA = (SortEntry) first;
                SortEntry entryB = (SortEntry) second;
                // Orders ascending by priority through subtraction: priorities 2 and 5 give -3, so
                // 2 comes first.
                return entryA.priority - entryB.priority;
            }
        }
    }
}
