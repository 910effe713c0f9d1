/*
 * Binds the activity_app_lock layout to typed fields so callers reach its child views without
 * repeated lookups. The inflate overloads build the view tree, optionally attach it to a parent,
 * then pass the root to bind. bind looks up each required child by ID and builds the binding from
 * the views it finds. If a child is missing, bind throws a NullPointerException naming the first
 * missing ID. Fields are final and set once in the constructor; getRoot hands back the root for
 * setContentView or for adding to a container.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityAppLockBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flDelete;

    /**
     * item1 through item4 are typed only as View, so widget-specific methods need a cast by the
     * caller.
     */
    @NonNull
    public final View item1;

    @NonNull
    public final View item2;

    @NonNull
    public final View item3;

    @NonNull
    public final View item4;

    @NonNull
    public final LinearLayout llInput;

    /**
     * tv0 through tv9 each come from their own ID lookup in bind, in this same order.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvForgot;

    @NonNull
    public final TextView tvInfo;

    /**
     * Stores the given views as they are and checks none of them, so bind is the path that ensures
     * every argument was actually found.
     */
    public ActivityAppLockBinding(@NonNull LinearLayout rootView,
                                  @NonNull FrameLayout flDelete, @NonNull View item1, @NonNull View item2,
                                  @NonNull View item3, @NonNull View item4, @NonNull LinearLayout llInput,
                                  @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
                                  @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
                                  @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvForgot,
                                  @NonNull TextView tvInfo) {
        this.root = rootView;
        this.flDelete = flDelete;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.llInput = llInput;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvForgot = tvForgot;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAppLockBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLockBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
        // parent, which is what bind needs. Any parent given still supplies layout params for the
        // root. Attaching is then done only through the explicit addView below.
        View root = inflater.inflate(R.layout.activity_app_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppLockBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID just
        // tried. Reaching the return at the end means every lookup succeeded.
        missingId: {
            id = R.id.flDelete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }
            id = R.id.item1;
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            id = R.id.item2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            id = R.id.item3;
            View item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }
            id = R.id.item4;
            View item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }
            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or a ClassCastException is thrown here. That
            // happens only after the six earlier lookups have succeeded, so a missing earlier
            // child is reported first.
            LinearLayout rootView2 = (LinearLayout) rootView;
            id = R.id.spaceTop;
            // The layout must also contain spaceTop; if it is absent, binding ends the same way as
            // for any other required child.
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }
            id = R.id.tv0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }
            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }
            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }
            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }
            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }
            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }
            id = R.id.tvForgot;
            TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
            if (tvForgot == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tvStart;
            // tvStart is likewise required, so a layout without it cannot be bound.
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Most of them share the type
            // TextView, so a swapped pair would still compile and silently bind the wrong view.
            return new ActivityAppLockBinding(rootView2, flDelete, item1, item2, item3,
                    item4, llInput, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvForgot,
                    tvInfo);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so a missing
        // tvInfo, for example, yields a message ending in id/tvInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
