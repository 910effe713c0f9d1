/*
 * Binds the activity_security_password layout, a LinearLayout root, to nineteen typed children.
 * These are nine TextViews, two SuperTextViews, a ClearEditText, a PinView, two SwitchImageViews
 * and four inner LinearLayouts. bind looks up twenty ids in a fixed order, keeps nineteen and
 * checks llEdit only for presence, then builds the binding. The first absent id stops it with a
 * NullPointerException that names that id. The inflate overloads build the tree from the layout
 * resource, attach it to a parent if asked, and hand it to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.selvalor.online.widget.SwitchImageView;
import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;

public final class ActivitySecurityPasswordBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ClearEditText edit;
    /**
     * Four inner LinearLayouts are kept; the layout's llEdit is checked by bind but has no field.
     */
    public final LinearLayout llAttention;
    public final LinearLayout llMail;
    public final LinearLayout llPin;
    public final LinearLayout llVerifyHint;
    public final PinView pinView;
    /**
     * sivVerify is looked up before sivVisible and goes in as the earlier constructor argument;
     * both are SwitchImageViews, so only that order tells them apart.
     */
    public final SwitchImageView sivVerify;
    public final SwitchImageView sivVisible;
    public final SuperTextView stvConfirm;
    public final TextView tvBottomInfo;
    public final TextView tvButtonBottomAttention;
    public final TextView tvInputBottomAttention;
    public final TextView tvInputTitle;
    public final TextView tvPinTitle;
    /**
     * tvQuestionBottom is declared, looked up and passed before tvQuestionTop, and all three
     * places share that order.
     */
    public final TextView tvQuestionBottom;
    public final TextView tvQuestionTop;
    public final SuperTextView tvSend;
    public final TextView tvTitle;
    public final TextView tvVerifyHint;

    /**
     * The twenty parameters map to the fields in declaration order. The LinearLayouts,
     * SwitchImageViews and TextViews differ only by position, so swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    public ActivitySecurityPasswordBinding(@NonNull LinearLayout linearLayout, @NonNull ClearEditText clearEditText, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull PinView pinView, @NonNull SwitchImageView switchImageView, @NonNull SwitchImageView switchImageView2, @NonNull SuperTextView superTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull SuperTextView superTextView2, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = linearLayout;
        this.edit = clearEditText;
        this.llAttention = linearLayout2;
        this.llMail = linearLayout3;
        this.llPin = linearLayout4;
        this.llVerifyHint = linearLayout5;
        this.pinView = pinView;
        this.sivVerify = switchImageView;
        this.sivVisible = switchImageView2;
        this.stvConfirm = superTextView;
        this.tvBottomInfo = textView;
        this.tvButtonBottomAttention = textView2;
        this.tvInputBottomAttention = textView3;
        this.tvInputTitle = textView4;
        this.tvPinTitle = textView5;
        this.tvQuestionBottom = textView6;
        this.tvQuestionTop = textView7;
        this.tvSend = superTextView2;
        this.tvTitle = textView8;
        this.tvVerifyHint = textView9;
    }

    @NonNull
    public static ActivitySecurityPasswordBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up; the throw at the end reads it to name
        // the view that was not found.
        int i = R.id.edit;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, i);
        if (clearEditText != null) {
            i = R.id.llAttention;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            // Each level of the nest checks one lookup; the first null skips every later lookup
            // and falls through to the throw.
            if (linearLayout != null) {
                i = R.id.llEdit;
                // llEdit only has to exist; its view is discarded, so the local numbering below
                // shifts and linearLayout2 is llMail, not llEdit.
                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.llMail;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.llPin;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout3 != null) {
                            i = R.id.llVerifyHint;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout4 != null) {
                                i = R.id.pinView;
                                PinView pinView = (PinView) ViewBindings.findChildViewById(view, i);
                                if (pinView != null) {
                                    i = R.id.sivVerify;
                                    SwitchImageView switchImageView = (SwitchImageView) ViewBindings.findChildViewById(view, i);
                                    if (switchImageView != null) {
                                        i = R.id.sivVisible;
                                        SwitchImageView switchImageView2 = (SwitchImageView) ViewBindings.findChildViewById(view, i);
                                        if (switchImageView2 != null) {
                                            i = R.id.stvConfirm;
                                            // stvConfirm is the first of the two SuperTextViews
                                            // and fills the tenth constructor parameter.
                                            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, i);
                                            if (superTextView != null) {
                                                i = R.id.tvBottomInfo;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.tvButtonBottomAttention;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.tvInputBottomAttention;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.tvInputTitle;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.tvPinTitle;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvQuestionBottom;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tvQuestionTop;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tvSend;
                                                                            // tvSend is a SuperTextView even though its prefix
                                                                            // matches the TextViews around it; a plain TextView
                                                                            // at this id would fail the cast with
                                                                            // ClassCastException.
                                                                            SuperTextView superTextView2 = (SuperTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (superTextView2 != null) {
                                                                                i = R.id.tvTitle;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.tvVerifyHint;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView9 != null) {
                                                                                        // Reached only if all twenty lookups returned a
                                                                                        // view; superTextView2 sits between textView7 and
                                                                                        // textView8 to match the constructor's eighteenth
                                                                                        // parameter.
                                                                                        return new ActivitySecurityPasswordBinding((LinearLayout) view, clearEditText, linearLayout, linearLayout2, linearLayout3, linearLayout4, pinView, switchImageView, switchImageView2, superTextView, textView, textView2, textView3, textView4, textView5, textView6, textView7, superTextView2, textView8, textView9);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without tvQuestionTop passes the first sixteen lookups, leaves i at
        // R.id.tvQuestionTop, and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so a parent, if given, only shapes layout parameters; addView
        // attaches only when z is true and throws NullPointerException if viewGroup is null then.
        View viewInflate = layoutInflater.inflate(R.layout.activity_security_password, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after the attach, so a failed lookup throws with the view already in the
        // parent.
        return bind(viewInflate);
    }
}
