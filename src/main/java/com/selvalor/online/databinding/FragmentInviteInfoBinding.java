/*
 * Wraps the inflated fragment_invite_info layout so callers reach its nine child views as typed
 * final fields instead of looking each one up by ID. Callers either call inflate, which inflates
 * the layout and hands its root to bind, or call bind directly on a root they already hold. bind
 * resolves every child, and the constructor only stores what bind found. The root must be a
 * FrameLayout, because bind casts it, and every listed ID must exist under it, or bind throws
 * before any binding is created.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentInviteInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCopyInviteCode;

  @NonNull
  public final ImageView ivCopyInviteUrl;

  @NonNull
  public final ImageView ivEditInviteCode;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeSubtitle;

  @NonNull
  public final TextView tvInviteIdQuestion;

  @NonNull
  public final TextView tvInviteUrl;

  @NonNull
  public final TextView tvInviteUrlSubtitle;

  /**
   * Stores the given views without checking them; only the bind path guarantees that each one is
   * non-null.
   */
  public FragmentInviteInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCopyInviteCode,
      @NonNull ImageView ivCopyInviteUrl, @NonNull ImageView ivEditInviteCode,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeSubtitle, @NonNull TextView tvInviteIdQuestion,
      @NonNull TextView tvInviteUrl, @NonNull TextView tvInviteUrlSubtitle) {
    this.rootView = rootView;
    this.ivCopyInviteCode = ivCopyInviteCode;
    this.ivCopyInviteUrl = ivCopyInviteUrl;
    this.ivEditInviteCode = ivEditInviteCode;
    this.stvConfirm = stvConfirm;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeSubtitle = tvInviteCodeSubtitle;
    this.tvInviteIdQuestion = tvInviteIdQuestion;
    this.tvInviteUrl = tvInviteUrl;
    this.tvInviteUrlSubtitle = tvInviteUrlSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent; the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The view is then added by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInfoBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below. The lookups run in a fixed order, so if several views are missing only
    // the first one in that order is reported.
    missingId: {
      id = R.id.ivCopyInviteCode;
      ImageView ivCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.ivCopyInviteUrl;
      ImageView ivCopyInviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInviteUrl == null) {
        break missingId;
      }

      id = R.id.ivEditInviteCode;
      ImageView ivEditInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInviteCode == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeSubtitle;
      TextView tvInviteCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInviteIdQuestion;
      TextView tvInviteIdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteIdQuestion == null) {
        break missingId;
      }

      id = R.id.tvInviteUrl;
      TextView tvInviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrl == null) {
        break missingId;
      }

      id = R.id.tvInviteUrlSubtitle;
      TextView tvInviteUrlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrlSubtitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentInviteInfoBinding((FrameLayout) rootView, ivCopyInviteCode,
          ivCopyInviteUrl, ivEditInviteCode, stvConfirm, tvInviteCode, tvInviteCodeSubtitle,
          tvInviteIdQuestion, tvInviteUrl, tvInviteUrlSubtitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example ending in id/ivEditInviteCode, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException means the layout lacks a required view, not that a null argument
    // was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
