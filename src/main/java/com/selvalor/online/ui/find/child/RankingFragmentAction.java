/*
 * A no-argument function whose behaviour depends on the type it was built with. Type 0 creates a
 * NewRankingAdapter for the fragment's rankingType; any other type scrolls the fragment's list
 * toward its selfRank and returns Unit.
 */
package com.selvalor.online.ui.find.child;

import com.selvalor.online.adapter.NewRankingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankingFragmentAction implements Function0 {
    public final int type;
    public final RankingFragment fragment;

    public RankingFragmentAction(RankingFragment rankingFragment, int i) {
        this.type = i;
        this.fragment = rankingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                RankingFragment rankingFragment = this.fragment;
                rankingFragment.getActivity();
                return new NewRankingAdapter(rankingFragment.rankingType);
            default:
                RankingFragment rankingFragment2 = this.fragment;
                int i = rankingFragment2.selfRank;
                // Scrolls only when selfRank is not -1 and is at most 20. Otherwise the list stays
                // where it is.
                if (i != -1 && i <= 20) {
                    // selfRank counts from 1 while list positions start at 0, so a rank of 5
                    // scrolls to position 4.
                    rankingFragment2.getMViewBind().recyclerView.scrollToPosition(rankingFragment2.selfRank - 1);
                }
                return Unit.INSTANCE;
        }
    }
}
