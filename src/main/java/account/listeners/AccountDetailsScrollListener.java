/*
 * Keeps the month header of the account details list in step with scrolling. When the first
 * visible fund entry falls in a new month, it finds that month's entry in the fragment's
 * fundCounts and shows its summary, month name and year. Work is done only for date type 0 and
 * only when the month changes, so scrolling within one month just formats one date per event.
 */
package account.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.bean.AccountDetailsListBean;
import com.selvalor.online.databinding.FragmentAccountDetailsBinding;
import com.selvalor.online.ui.position.child.AccountDetailsFragment;
import com.meltelor.library_base.utils.DateUtils;

import java.util.List;

public final class AccountDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final AccountDetailsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public AccountDetailsScrollListener(AccountDetailsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        List<AccountDetailsListBean.FundListBean> fundLists = fragment.fundList;
        // fundList itself is not null-checked, so it must already be set when scrolling starts. An
        // empty list skips all work.
        if (layoutManager != null && fragment.fundCounts != null && fundLists.size() > 0) {
            if (fragment.dateType == 0) {
                if (!DateUtils.formatMonth(fundLists.get(layoutManager.findFirstVisibleItemPosition()).getCreatedAt()).equals(fragment.dateText)) {
                    fragment.dateText = DateUtils.formatMonth(fundLists.get(layoutManager.findFirstVisibleItemPosition()).getCreatedAt());
                    // Every entry whose start month matches is applied in turn, so among
                    // duplicates the last one decides the label and date. Start times are decimal
                    // strings, and a non-numeric one throws from Long.parseLong.
                    for (int i2 = 0; i2 < fragment.fundCounts.size(); i2++) {
                        if (DateUtils.formatMonth(Long.parseLong(fragment.fundCounts.get(i2).getStartTime())).equals(fragment.dateText)) {
                            fragment.showFundSummary(fragment.fundCounts.get(i2));
                            FragmentAccountDetailsBinding binding = fragment.getBinding();
                            if (binding == null) return;
                            binding.tvMonth.setText(DateUtils.monthNumberToName(DateUtils.formatMonth(Long.parseLong(fragment.fundCounts.get(i2).getStartTime()))) + " " +
                                    DateUtils.formatYear(Long.parseLong(fragment.fundCounts.get(i2).getStartTime())));
                            fragment.date = Long.parseLong(fragment.fundCounts.get(i2).getStartTime());
                        }
                    }
                }
            }
        }
    }
}
