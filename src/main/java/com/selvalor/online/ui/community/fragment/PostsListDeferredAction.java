/*
 * Defers a tap on a child view in the post-list screen until a login check passes. A kind-0
 * instance passes a kind-1 copy of its captured view, list entry, fragment, position and adapter
 * to LoginGate. The kind-1 copy forwards all of them to the fragment companion's onItemChildClick.
 * The two constructors differ only in parameter order, and that order sets the kind.
 */
package com.selvalor.online.ui.community.fragment;

import android.view.View;

import com.selvalor.online.ui.community.bean.CommunityPostsList;
import com.selvalor.online.utils.extra.LoginGate;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostsListDeferredAction implements Function0 {
    // 0 runs the click behind the login check, 1 handles the click itself.
    public final int kind;
    public final View view;
    public final CommunityPostsList postsList;
    public final CommunityPostsListFragment fragment;
    public final int position;
    public final BaseQuickAdapter adapter;

    /**
     * Putting the view first creates the kind-1 step that performs the click handling.
     */
    public PostsListDeferredAction(View view, CommunityPostsList postsList, CommunityPostsListFragment fragment, int position, BaseQuickAdapter adapter) {
        kind = 1;
        this.view = view;
        this.postsList = postsList;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    View view = this.view;
                    CommunityPostsList postsList = this.postsList;
                    CommunityPostsListFragment fragment = this.fragment;
                    // Rebuilds the action through the view-first constructor, so what LoginGate
                    // later runs is the handling branch, not another login check.
                    LoginGate.requireLoginFragment(fragment, new PostsListDeferredAction(view, postsList, fragment, this.position, this.adapter));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int position = this.position;
                    BaseQuickAdapter adapter = this.adapter;
                    // Hands over the arguments exactly as they were captured when the tap
                    // happened, so the handler receives the original view, entry and position.
                    CommunityPostsListFragment.Companion.onItemChildClick(this.view, this.postsList, this.fragment, position, adapter);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Putting the fragment first creates the kind-0 entry point that applies the login check.
     */
    public PostsListDeferredAction(CommunityPostsListFragment fragment, View view, CommunityPostsList postsList, int position, BaseQuickAdapter adapter) {
        kind = 0;
        this.fragment = fragment;
        this.view = view;
        this.postsList = postsList;
        this.position = position;
        this.adapter = adapter;
    }
}
