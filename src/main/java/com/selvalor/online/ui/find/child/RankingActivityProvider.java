/*
 * A no-argument function whose result depends on the index it was built with. Index 0 returns what
 * RankingActivity.bindContainer gives for the activity; any other index builds a TabLayoutAdapter
 * over the activity's fragment manager and its lazily computed title list.
 */
package com.selvalor.online.ui.find.child;

import com.selvalor.online.utils.helper.TabLayoutAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RankingActivityProvider implements Function0 {
    public final int index;
    public final RankingActivity activity;

    public RankingActivityProvider(RankingActivity rankingActivity, int i) {
        this.index = i;
        this.activity = rankingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RankingActivity.bindContainer(this.activity);
            default:
                return new TabLayoutAdapter(this.activity.getSupportFragmentManager(), (List) this.activity.titleLazy.getValue());
        }
    }
}
