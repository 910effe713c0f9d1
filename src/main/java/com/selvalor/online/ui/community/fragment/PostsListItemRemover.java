/*
 * Removes the entry at the given position from the post-list fragment's adapter. Every kind takes
 * the same path, so the kind only tells instances apart.
 */
package com.selvalor.online.ui.community.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostsListItemRemover implements Function1 {
    public final int kind;
    public final CommunityPostsListFragment fragment;

    public PostsListItemRemover(CommunityPostsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The argument has to be a non-null Integer; anything else fails the cast or the unboxing.
        int position = (Integer) o;
        switch (kind) {
            case 0:
                fragment.getPostsAdapter().remove(position);
                return Unit.INSTANCE;
            case 1:
                fragment.getPostsAdapter().remove(position);
                return Unit.INSTANCE;
            default:
                fragment.getPostsAdapter().remove(position);
                return Unit.INSTANCE;
        }
    }
}
