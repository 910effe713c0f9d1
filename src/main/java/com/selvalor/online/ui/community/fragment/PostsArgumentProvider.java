/*
 * Reads the post fragment's arguments on demand: kind 0 gives the type as an Integer, kind 1 gives
 * the sid string, and any other kind delegates to the fragment's createLazyValue.
 */
package com.selvalor.online.ui.community.fragment;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class PostsArgumentProvider implements Function0 {
    // Selects which of the grouped lazy values this instance supplies.
    public final int kind;
    public final CommunityPostsFragment fragment;

    public PostsArgumentProvider(CommunityPostsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    BaseBundle arguments = fragment.getArguments();
                    // Returns null when the fragment has no arguments, but 0 when a bundle exists
                    // without a type key, so callers see two different results for a missing type.
                    return arguments != null ? Integer.valueOf(arguments.getInt("type", 0)) : null;
                }
            case 1:
                {
                    BaseBundle arguments = fragment.getArguments();
                    // Yields null both when the arguments are missing and when the bundle has no
                    // sid key.
                    return arguments != null ? arguments.getString("sid") : null;
                }
            default:
                return CommunityPostsFragment.createLazyValue(fragment);
        }
    }
}
