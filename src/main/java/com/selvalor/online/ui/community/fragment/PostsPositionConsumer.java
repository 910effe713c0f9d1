/*
 * Passes a received position to the post fragment's removePost. All kinds do the same thing, so
 * the kind only tells instances apart.
 */
package com.selvalor.online.ui.community.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostsPositionConsumer implements Function1 {
    public final int kind;
    public final CommunityPostsFragment fragment;

    public PostsPositionConsumer(CommunityPostsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The argument has to be a non-null Integer; anything else fails the cast or the unboxing
        // before removePost is reached.
        int position = (Integer) o;
        switch (kind) {
            case 0:
                fragment.removePost(position);
                return Unit.INSTANCE;
            case 1:
                fragment.removePost(position);
                return Unit.INSTANCE;
            default:
                fragment.removePost(position);
                return Unit.INSTANCE;
        }
    }
}
