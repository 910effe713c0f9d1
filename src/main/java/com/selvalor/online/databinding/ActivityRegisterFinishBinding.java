/*
 * Binds the activity_register_finish layout, whose root is a ConstraintLayout, to four typed
 * children plus that root. bind checks six ids in order, two of them (imageIv and llBonus) only
 * for presence. It throws NullPointerException naming the first absent id. The inflate overloads
 * build the tree from the layout resource and then call bind.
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
import com.coorchice.library.SuperTextView;

public final class ActivityRegisterFinishBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView messageTv;
    public final SuperTextView stvGoActivation;
    public final TextView textInfoTv;

    /**
     * Parameter order differs from field order: the two TextViews come second and third and the
     * root fourth, so messageTv takes the second argument and textInfoTv the third.
     */
    public ActivityRegisterFinishBinding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout, @NonNull SuperTextView superTextView) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.messageTv = textView;
        this.stvGoActivation = superTextView;
        this.textInfoTv = textView2;
    }

    @NonNull
    public static ActivityRegisterFinishBinding bind(@NonNull View view) {
        int i = R.id.imageIv;
        // imageIv and llBonus are tested for presence only and never stored.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.llBonus;
                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.messageTv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root cast sits between lookups, so a root that is not a
                        // ConstraintLayout throws ClassCastException here, before stvGoActivation
                        // is looked up.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.stvGoActivation;
                        SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, i);
                        if (superTextView != null) {
                            i = R.id.textInfoTv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                return new ActivityRegisterFinishBinding(imageView, textView, textView2, constraintLayout, superTextView);
                            }
                        }
                    }
                }
            }
        }
        // i names the last id tried, for example R.id.textInfoTv when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches by itself; addView below attaches only when z is true, which
        // needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_register_finish, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
