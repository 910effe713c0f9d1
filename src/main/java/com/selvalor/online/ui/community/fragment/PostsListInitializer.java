/*
 * Provides two lazy actions for the post-list fragment. Kind 0 builds a list adapter over the
 * fragment's item list. Any other kind reloads the posts and then broadcasts the community refresh
 * event.
 */
package com.selvalor.online.ui.community.fragment;

import com.selvalor.online.ui.community.adapter.CommunityPostsListAdapter;

import java.util.List;

import app.events.EventPoster;
import app.analytics.NamedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostsListInitializer implements Function0 {
    // 0 builds the list adapter, any other value refreshes the list.
    public final int kind;
    public final CommunityPostsListFragment fragment;

    public PostsListInitializer(CommunityPostsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The fragment's getItemList is called only when the adapter is first requested,
                // and its result is cast to a List.
                return new CommunityPostsListAdapter((List) fragment.getItemList());
            default:
                // Starts the fragment's own reload first and only then posts the event to other
                // listeners.
                fragment.loadPosts(true);
                EventPoster.post(new NamedValue("event_refresh_community"));
                return Unit.INSTANCE;
        }
    }
}
