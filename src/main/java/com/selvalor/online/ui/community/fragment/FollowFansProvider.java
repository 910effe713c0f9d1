/*
 * Supplies three lazy values for a follow/fans list fragment: a flag read from the fragment's
 * arguments, an adapter configured with the fragment's isFollow value, and, for any other kind,
 * whatever the fragment's createLazyValue returns. Building the adapter reads isFollow, so that
 * value is resolved before the adapter exists.
 */
package com.selvalor.online.ui.community.fragment;

import android.os.BaseBundle;

import com.selvalor.online.R;
import com.selvalor.online.ui.community.adapter.CommunityFollowFansAdapter;

import kotlin.jvm.functions.Function0;

public final class FollowFansProvider implements Function0 {
    // Selects which of the grouped lazy values this instance supplies.
    public final int kind;
    public final CommunityFollowFansFragment fragment;

    public FollowFansProvider(CommunityFollowFansFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    BaseBundle arguments = fragment.getArguments();
                    // Missing arguments give false. Because getInt returns 0 for an absent key, a
                    // bundle with no type entry gives true, the same as type 0.
                    return arguments != null && arguments.getInt("type") == 0;
                }
            case 1:
                {
                    // Reading isFollow here resolves that value, so the fragment's arguments
                    // should be in place before the adapter is first requested.
                    boolean isFollow = (Boolean) fragment.isFollow.getValue();
                    int layoutId = R.layout.item_community_follow_fans;
                    CommunityFollowFansAdapter adapter = new CommunityFollowFansAdapter(layoutId);
                    adapter.isFollow = isFollow;
                    return adapter;
                }
            default:
                return CommunityFollowFansFragment.createLazyValue(fragment);
        }
    }
}
