/*
 * Binds the activity_register_set_password layout, whose root is a NestedScrollView, to seven
 * typed children. bind looks up each id in a fixed order and throws NullPointerException naming
 * the first absent one. Otherwise it passes the root twice to the constructor, so rootView and
 * scrollView refer to one object. The inflate overloads turn the layout resource into a view tree
 * and then run bind, and getRoot returns that scroll view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.login.weiget.TopTitleContentImageStateView1;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public final class ActivityRegisterSetPasswordBinding implements ViewBinding {

    /**
     * Set from the view given to bind, cast to NestedScrollView.
     */
    public final NestedScrollView rootView;
    public final CustomizeEditText etRegisterPsd;
    public final ImageView ivCustomerService;
    public final ImageView ivRegisterBack;
    // Same view as the root
    public final NestedScrollView scrollView;
    public final SuperTextView stvRegister;
    public final TopTitleContentImageStateView1 topTitleContentImageStateView1;
    public final TextView tvRegisterPsd1;
    public final TextView tvRegisterPsd2;

    /**
     * Fields take the arguments in their given order; the first and fifth parameters are both
     * NestedScrollViews, and bind passes the same view for each.
     */
    public ActivityRegisterSetPasswordBinding(@NonNull NestedScrollView nestedScrollView, @NonNull CustomizeEditText customizeEditText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull NestedScrollView nestedScrollView2, @NonNull SuperTextView superTextView, @NonNull TopTitleContentImageStateView1 topTitleContentImageStateView1, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = nestedScrollView;
        this.etRegisterPsd = customizeEditText;
        this.ivCustomerService = imageView;
        this.ivRegisterBack = imageView2;
        this.scrollView = nestedScrollView2;
        this.stvRegister = superTextView;
        this.topTitleContentImageStateView1 = topTitleContentImageStateView1;
        this.tvRegisterPsd1 = textView;
        this.tvRegisterPsd2 = textView2;
    }

    @NonNull
    public static ActivityRegisterSetPasswordBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so after a failed one it still names the id that
        // was not found.
        int i = R.id.et_register_psd;
        CustomizeEditText customizeEditText = (CustomizeEditText) ViewBindings.findChildViewById(view, i);
        if (customizeEditText != null) {
            i = R.id.ivCustomerService;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_register_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // The root cast sits between lookups: a root of another type throws
                    // ClassCastException here, after three children were already found.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    i = R.id.stv_register;
                    SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, i);
                    if (superTextView != null) {
                        i = R.id.topTitleContentImageStateView1;
                        TopTitleContentImageStateView1 topTitleContentImageStateView1 = (TopTitleContentImageStateView1) ViewBindings.findChildViewById(view, i);
                        if (topTitleContentImageStateView1 != null) {
                            i = R.id.tv_register_psd1;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_register_psd2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // Reached only after all seven child lookups succeed;
                                    // nestedScrollView appears twice to fill both rootView and
                                    // scrollView.
                                    return new ActivityRegisterSetPasswordBinding(nestedScrollView, customizeEditText, imageView, imageView2, nestedScrollView, superTextView, topTitleContentImageStateView1, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with tv_register_psd2 absent, the six lookups before it pass and the message
        // carries the resource name of tv_register_psd2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so there are no parent layout parameters and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps attaching under this method's control: addView
        // runs only when z is true, and a null viewGroup with z true throws NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.activity_register_set_password, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
