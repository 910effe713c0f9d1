/*
 * Supplies values for the comment fragment, chosen by kind: kind 0 reads the article id from the
 * fragment's arguments, and any other kind builds the comment adapter through the fragment's
 * static factory.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class CommunityCommentIdProvider implements Function0 {
    public final int kind;
    public final CommunityCommentFragment fragment;

    public CommunityCommentIdProvider(int kind, CommunityCommentFragment fragment) {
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
                    // With no arguments bundle the result is null, not 0; a bundle that lacks the
                    // key yields 0 from getInt.
                    if (arguments != null) {
                        valueOf = Integer.valueOf(arguments.getInt("article_id"));
                    } else {
                        valueOf = null;
                    }
                    return valueOf;
                }
            default:
                return CommunityCommentFragment.createAdapter(this.fragment);
        }
    }
}
