/*
 * Defers a tap on a child view of a post so it runs only after a login check. A kind-0 instance
 * calls LoginGate and hands it a kind-1 instance as the continuation. The kind-1 instance replays
 * the tap through the adapter's item-child-click listener, using the original view and position.
 * The two constructors differ only in parameter order, and that order is what selects the kind.
 */
package com.selvalor.online.ui.community.fragment;

import android.view.View;

import com.selvalor.online.ui.community.bean.CommunityPosts;
import com.selvalor.online.utils.extra.LoginGate;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostsDeferredAction implements Function0 {
    // 0 runs the click behind the login check, 1 handles the click itself.
    public final int kind;
    public final View view;
    public final CommunityPostsFragment fragment;
    public final CommunityPosts post;
    public final int position;
    public final BaseQuickAdapter adapter;

    /**
     * Putting the view first creates the kind-1 step that replays the tap.
     */
    public PostsDeferredAction(View view, CommunityPostsFragment fragment, CommunityPosts post, int position, BaseQuickAdapter adapter) {
        kind = 1;
        this.view = view;
        this.fragment = fragment;
        this.post = post;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    View view = this.view;
                    CommunityPostsFragment fragment = this.fragment;
                    // Copies every captured field into the kind-1 instance, so the replay uses the
                    // same view, position and adapter as the original tap. Whether and when it
                    // runs is up to LoginGate.
                    LoginGate.requireLoginFragment(fragment, new PostsDeferredAction(view, fragment, post, position, this.adapter));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int position = this.position;
                    BaseQuickAdapter adapter = this.adapter;
                    // The fragment handles the tap in the listener it set on its adapter.
                    BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                    // If no listener is set, the replay does nothing.
                    if (listener != null) {
                        listener.onItemChildClick(adapter, this.view, position);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Putting the fragment first creates the kind-0 entry point that applies the login check.
     */
    public PostsDeferredAction(CommunityPostsFragment fragment, View view, CommunityPosts post, int position, BaseQuickAdapter adapter) {
        kind = 0;
        this.fragment = fragment;
        this.view = view;
        this.post = post;
        this.position = position;
        this.adapter = adapter;
    }
}
