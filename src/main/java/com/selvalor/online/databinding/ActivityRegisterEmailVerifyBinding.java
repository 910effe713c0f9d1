/*
 * Binds the activity_register_email_verify layout to typed fields. inflate turns the layout
 * resource into a view tree; bind looks up each required child by id and either builds an instance
 * or throws; getRoot returns the top LinearLayout. Ten views are held: the root plus nine
 * children. Two more children, llEdit and register_success, are looked up only to confirm they
 * exist. Lookups run in a fixed order and stop at the first absent id, so a layout edit that drops
 * or renames one of these ids fails inside bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;

public final class ActivityRegisterEmailVerifyBinding implements ViewBinding {

    /**
     * bind fills this by casting the view it was given, so that view must be a LinearLayout or the
     * cast throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView contentTv;
    public final ImageView ivCustomerService;
    public final ImageView ivRegisterBack;
    public final TextView messageTv;
    public final TextView stateTv;
    public final SuperTextView stvGoActivation;
    public final ClearEditText tvEmailContent;
    public final TextView tvEmailLimit;
    public final SuperTextView tvSend;

    /**
     * Stores each argument unchanged in the field at the same position and makes no checks of its
     * own, so any caller other than bind must pass real views itself.
     */
    public ActivityRegisterEmailVerifyBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull SuperTextView superTextView, @NonNull ClearEditText clearEditText, @NonNull TextView textView4, @NonNull SuperTextView superTextView2) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.ivCustomerService = imageView;
        this.ivRegisterBack = imageView2;
        this.messageTv = textView2;
        this.stateTv = textView3;
        this.stvGoActivation = superTextView;
        this.tvEmailContent = clearEditText;
        this.tvEmailLimit = textView4;
        this.tvSend = superTextView2;
    }

    @NonNull
    public static ActivityRegisterEmailVerifyBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the throw after the nest can name whichever id
        // was not found.
        int i = R.id.contentTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.ivCustomerService;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_register_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // llEdit and register_success are fetched only as presence checks; their views
                    // are not kept, yet either one absent still ends the bind.
                    i = R.id.llEdit;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.messageTv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.register_success;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.stateTv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.stvGoActivation;
                                    SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, i);
                                    if (superTextView != null) {
                                        i = R.id.tvEmailContent;
                                        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, i);
                                        if (clearEditText != null) {
                                            i = R.id.tvEmailLimit;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.tvSend;
                                                SuperTextView superTextView2 = (SuperTextView) ViewBindings.findChildViewById(view, i);
                                                if (superTextView2 != null) {
                                                    // Reached only when all eleven lookups found a view.
                                                    return new ActivityRegisterEmailVerifyBinding((LinearLayout) view, textView, imageView, imageView2, textView2, textView3, superTextView, clearEditText, textView4, superTextView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with tvEmailLimit absent, the nine lookups before it pass, i equals
        // R.id.tvEmailLimit, and getResourceName puts that id's name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRegisterEmailVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRegisterEmailVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so a parent only supplies layout parameters;
        // attaching happens through addView below when z is true, and a null viewGroup with z true
        // throws NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.activity_register_email_verify, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attach, so a failed lookup throws with the new view already added to
        // the parent.
        return bind(viewInflate);
    }
}
