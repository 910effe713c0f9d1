/*
 * Binds the activity_message_content layout: a LinearLayout root holding a toolbar with its title,
 * the message title, time and source texts, a WebView for the body, a thumb-up view with its
 * container and a check button. inflate produces the tree and hands it to bind, which resolves
 * nine required child IDs in alphabetical ID order and throws on the first miss, so a returned
 * binding always has every field set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.child.message.widget.like.ThumbUpView;
import com.coorchice.library.SuperTextView;

/**
 * View binding for the message-content screen.
 */
public final class ActivityMessageContentBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final LinearLayout rootLayout;

    /**
     * Thumb-up container.
     */
    public final FrameLayout thumbUpLayout;

    /**
     * Thumb up view.
     */
    public final ThumbUpView thumbUpView;

    /**
     * Check button.
     */
    public final SuperTextView checkButton;

    /**
     * Message title.
     */
    public final TextView messageTitleText;

    /**
     * Message time.
     */
    public final TextView messageTimeText;

    /**
     * Content webview.
     */
    public final WebView contentWebView;

    /**
     * Toolbar.
     */
    public final Toolbar toolbar;

    /**
     * Toolbar title.
     */
    public final TextView toolbarText;

    /**
     * Message source text.
     */
    public final TextView messageFormText;

    /**
     * Parameter order follows the IDs, not the field declarations; bind passes its ten arguments
     * by position, so both must change together.
     */
    public ActivityMessageContentBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout thumbUpLayout,
            @NonNull ThumbUpView thumbUpView,
            @NonNull SuperTextView checkButton,
            @NonNull Toolbar toolbar,
            @NonNull TextView messageFormText,
            @NonNull TextView messageTimeText,
            @NonNull TextView messageTitleText,
            @NonNull TextView toolbarText,
            @NonNull WebView contentWebView
    ) {
        this.rootLayout = rootLayout;
        this.thumbUpLayout = thumbUpLayout;
        this.thumbUpView = thumbUpView;
        this.checkButton = checkButton;
        this.toolbar = toolbar;
        this.messageFormText = messageFormText;
        this.messageTimeText = messageTimeText;
        this.messageTitleText = messageTitleText;
        this.toolbarText = toolbarText;
        this.contentWebView = contentWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that bind received as rootView.
        return rootLayout;
    }

    @NonNull
    public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root is not attached and gets no LayoutParams from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMessageContentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always detached at inflate time so the returned view is the layout root; attachment, if
        // requested, follows via addView and then needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageContentBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the code after the loop can name the view that was
        // missing.
        int id;
        do {
            // The first failure wins: for example, if flThumbUp and the WebView are both missing,
            // only flThumbUp is reported because the pass stops at the first break.
            id = R.id.flThumbUp;
            FrameLayout thumbUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbUpLayout == null) {
                break;
            }
            id = R.id.newThumbUpView;
            // The view under newThumbUpView must be a ThumbUpView; another class would throw
            // ClassCastException on this assignment.
            ThumbUpView thumbUpView = ViewBindings.findChildViewById(rootView, id);
            if (thumbUpView == null) {
                break;
            }
            id = R.id.stvCheck;
            SuperTextView checkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkButton == null) {
                break;
            }
            id = R.id.tool_bar_content;
            // This is the AndroidX Toolbar; a platform android.widget.Toolbar under the same ID
            // would fail the assignment with ClassCastException.
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break;
            }
            id = R.id.tv_message_form;
            TextView tvMessageForm = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageForm == null) {
                break;
            }
            id = R.id.tv_msg_time;
            TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTime == null) {
                break;
            }
            id = R.id.tv_msg_title;
            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break;
            }
            id = R.id.tv_toolbar_content;
            TextView tvToolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarContent == null) {
                break;
            }
            id = R.id.wv_msg_content;
            // Last lookup; the WebView is found like any other child and must exist for bind to
            // return.
            WebView wvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (wvMsgContent == null) {
                break;
            }
            // The root is cast to LinearLayout, so the layout root must be one.
            return new ActivityMessageContentBinding((LinearLayout) rootView, thumbUpLayout, thumbUpView, checkButton, toolBar,
                    tvMessageForm, tvMsgTime, tvMsgTitle, tvToolbarContent, wvMsgContent);
        } while (false);
        // getResourceName resolves the generated integer id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
