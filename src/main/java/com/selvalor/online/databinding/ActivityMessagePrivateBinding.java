/*
 * Binds the activity_message_private layout, whose SmartRefreshLayout root contains a
 * RecyclerView. Because only one child ID is required, bind checks the list with a single if
 * instead of the single-pass loop used by the other bindings, and the root object is exposed both
 * as rootLayout and as refreshLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for the private message list screen.
 */
public final class ActivityMessagePrivateBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final SmartRefreshLayout rootLayout;

    /**
     * List refresh layout.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Message list.
     */
    public final RecyclerView messageList;

    /**
     * The RecyclerView comes first, then two SmartRefreshLayout parameters; bind passes the same
     * root object for both.
     */
    public ActivityMessagePrivateBinding(
            @NonNull RecyclerView messageList,
            @NonNull SmartRefreshLayout rootLayout,
            @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMessagePrivateBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.activity_message_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessagePrivateBinding bind(@NonNull View rootView) {
        int id;
        // The root is used as the refresh layout itself, so this cast throws ClassCastException
        // unless the layout root is a SmartRefreshLayout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        id = R.id.rvMessage;
        // findChildViewById looks below the root, so rvMessage must be a descendant, not the root
        // itself.
        RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
        if (rvMessage == null) {
            // Same failure path as a missing view elsewhere: the resource name of rvMessage goes
            // into the NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityMessagePrivateBinding(rvMessage, refreshLayout, refreshLayout);
    }
}
