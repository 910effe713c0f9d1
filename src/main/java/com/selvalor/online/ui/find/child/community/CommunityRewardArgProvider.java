/*
 * Supplies values for the reward fragment by kind: 0 gives the article id from its arguments, 1
 * gives the sid string, and any other kind builds the reward adapter.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class CommunityRewardArgProvider implements Function0 {
    public final int kind;
    public final CommunityRewardFragment fragment;

    public CommunityRewardArgProvider(CommunityRewardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Integer num;
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // With no bundle the result is null; a bundle without the key gives 0 for
                // article_id but null for sid, since getString defaults to null.
                if (arguments != null) {
                    num = Integer.valueOf(arguments.getInt("article_id"));
                } else {
                    num = null;
                }
                return num;
            case 1:
                BaseBundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("sid");
                }
                return null;
            default:
                return CommunityRewardFragment.createRewardAdapter(this.fragment);
        }
    }
}
