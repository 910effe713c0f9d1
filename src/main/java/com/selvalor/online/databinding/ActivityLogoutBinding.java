/*
 * Holds typed references to the views of the activity_logout layout. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up eight required children by ID
 * and constructs the binding; bind can also be called on a tree inflated elsewhere. Every field is
 * final and set once, so a binding refers to a single view tree, and a missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * View binding for the logout screen.
 */
public final class ActivityLogoutBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final LinearLayout rootLayout;

    /**
     * Account email.
     */
    public final TextView emailText;

    /**
     * Email input.
     */
    public final EditText emailInput;

    /**
     * Question label group.
     */
    public final FrameLayout questionLayout;

    /**
     * Question title.
     */
    public final TextView questionTitle;

    /**
     * Question content.
     */
    public final TextView questionText;

    /**
     * Reason label.
     */
    public final TextView reasonTitle;

    /**
     * Reason input.
     */
    public final EditText reasonInput;

    /**
     * Submit button.
     */
    public final SuperTextView submitButton;

    /**
     * Parameter order differs from the field order, and bind passes its arguments by position, so
     * any change here must be mirrored in the constructor call at the end of bind.
     */
    public ActivityLogoutBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditText emailInput,
            @NonNull EditText reasonInput,
            @NonNull FrameLayout questionLayout,
            @NonNull SuperTextView submitButton,
            @NonNull TextView emailText,
            @NonNull TextView questionText,
            @NonNull TextView questionTitle,
            @NonNull TextView reasonTitle
    ) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.reasonInput = reasonInput;
        this.questionLayout = questionLayout;
        this.submitButton = submitButton;
        this.emailText = emailText;
        this.questionText = questionText;
        this.questionTitle = questionTitle;
        this.reasonTitle = reasonTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed so the inflater can build LayoutParams for the root, but attachToRoot
        // stays false so the returned view is the layout root that bind needs.
        View root = layoutInflater.inflate(R.layout.activity_logout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup just attempted, so after a break it names the first
        // missing view.
        int id;
        do {
            id = R.id.etEmail;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // nothing matches.
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break;
            }
            id = R.id.etReason;
            EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
            if (reasonInput == null) {
                break;
            }
            id = R.id.flQuestion;
            FrameLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break;
            }
            id = R.id.stvSubmit;
            SuperTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break;
            }
            id = R.id.tvEmail;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break;
            }
            id = R.id.tvQuestion;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break;
            }
            id = R.id.tvQuestionTitle;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break;
            }
            id = R.id.tvReasonTitle;
            TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (reasonTitle == null) {
                break;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ActivityLogoutBinding((LinearLayout) rootView, emailInput, reasonInput, questionLayout, submitButton,
                    emailText, questionText, questionTitle, reasonTitle);
        } while (false);
        // Reached only through a break; for example, if only tvEmail is absent, four lookups
        // succeed, id equals R.id.tvEmail and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
