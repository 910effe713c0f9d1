/*
 * Supplies values for the community fragment by kind: 0 reads the list type from its arguments,
 * and any other kind builds the fragment's adapter.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class CommunityTypeProvider implements Function0 {
    public final int kind;
    public final CommunityFragment fragment;

    public CommunityTypeProvider(CommunityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Integer valueOf;
                    BaseBundle arguments = this.fragment.getArguments();
                    // The type falls back to 0 when the bundle lacks the key, but is null when the
                    // fragment has no arguments at all.
                    if (arguments != null) {
                        valueOf = Integer.valueOf(arguments.getInt("type", 0));
                    } else {
                        valueOf = null;
                    }
                    return valueOf;
                }
            default:
                return CommunityFragment.createAdapter(this.fragment);
        }
    }
}
