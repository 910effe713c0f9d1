/*
 * Binds the fragment_invite_friends layout, whose FrameLayout root contains a LinearLayout, a
 * ConstraintLayout, a SuperTextView and several TextViews. inflate builds the tree and passes its
 * root to bind. bind checks each required id in a fixed order, then either returns the binding or
 * throws, naming the first id it could not find. The binding keeps nine child references plus the
 * root and does nothing else with them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ConstraintLayout, so bind requires the view with this id to be a ConstraintLayout or
   * a subclass; a LinearLayout there would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final SuperTextView stvMore;

  @NonNull
  public final TextView tvAccountSubtitle;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyBottomContent;

  @NonNull
  public final TextView tvRegisterTimeSubtitle;

  @NonNull
  public final TextView tvStatusSubtitle;

  /**
   * No checks here; bind is what supplies non-null children, and the root is kept exactly as it is
   * passed in.
   */
  public FragmentInviteFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llEmpty,
      @NonNull SuperTextView stvMore, @NonNull TextView tvAccountSubtitle,
      @NonNull TextView tvBottomContent, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyBottomContent, @NonNull TextView tvRegisterTimeSubtitle,
      @NonNull TextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.stvMore = stvMore;
    this.tvAccountSubtitle = tvAccountSubtitle;
    this.tvBottomContent = tvBottomContent;
    this.tvEmpty = tvEmpty;
    this.tvEmptyBottomContent = tvEmptyBottomContent;
    this.tvRegisterTimeSubtitle = tvRegisterTimeSubtitle;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets LayoutParams from a non-null parent;
    // attaching happens on the next line, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional attach, so a missing child throws while the tree may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // Lookups run in this order, so the first missing id is the one reported. For example, with
    // tvEmpty absent, the block breaks with id set to R.id.tvEmpty, and the text views after it go
    // unchecked.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      // The result is cast to ConstraintLayout on assignment; a view with this id but of another
      // type throws ClassCastException rather than breaking out of the block.
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.stvMore;
      SuperTextView stvMore = ViewBindings.findChildViewById(rootView, id);
      if (stvMore == null) {
        break missingId;
      }

      id = R.id.tvAccountSubtitle;
      TextView tvAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyBottomContent;
      TextView tvEmptyBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBottomContent == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimeSubtitle;
      TextView tvRegisterTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStatusSubtitle;
      TextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new FragmentInviteFriendsBinding((FrameLayout) rootView, llContent, llEmpty, stvMore,
          tvAccountSubtitle, tvBottomContent, tvEmpty, tvEmptyBottomContent, tvRegisterTimeSubtitle,
          tvStatusSubtitle);
    }
    // Only reached through a break; getResourceName gives the package:type/entry form of the last
    // id tried, so the exception names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
