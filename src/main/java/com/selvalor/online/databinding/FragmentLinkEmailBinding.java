/*
 * Binds fragment_link_email, whose root is a ConstraintLayout, and exposes its TextViews, the
 * ClearEditText tvEmailContent and two SuperTextViews as typed fields. inflate inflates the layout
 * and passes the root to bind. bind looks up each child by ID in a fixed order and either
 * constructs the binding or throws an exception naming the first missing ID. The root cast sits in
 * the middle of the lookups instead of at the end.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLinkEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final SuperTextView stvGoActivation;

  /**
   * Typed as ClearEditText rather than TextView, even though it shares the tv prefix of the plain
   * text fields.
   */
  @NonNull
  public final ClearEditText tvEmailContent;

  @NonNull
  public final TextView tvEmailLimit;

  @NonNull
  public final SuperTextView tvSend;

  public FragmentLinkEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView messageTv, @NonNull TextView stateTv,
      @NonNull SuperTextView stvGoActivation, @NonNull ClearEditText tvEmailContent,
      @NonNull TextView tvEmailLimit, @NonNull SuperTextView tvSend) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.messageTv = messageTv;
    this.stateTv = stateTv;
    this.stvGoActivation = stvGoActivation;
    this.tvEmailContent = tvEmailContent;
    this.tvEmailLimit = tvEmailLimit;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens separately below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_link_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id naming that view, and none of the later lookups
    // run.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed. If the root is not a
      // ConstraintLayout, it throws ClassCastException here, and stateTv and the later views are
      // never checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.stvGoActivation;
      SuperTextView stvGoActivation = ViewBindings.findChildViewById(rootView, id);
      if (stvGoActivation == null) {
        break missingId;
      }

      id = R.id.tvEmailContent;
      ClearEditText tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tvEmailLimit;
      TextView tvEmailLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLimit == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Uses the root already cast above, so this constructor call cannot fail on the root's type.
      return new FragmentLinkEmailBinding(constraintLayout, contentTv, messageTv, stateTv,
          stvGoActivation, tvEmailContent, tvEmailLimit, tvSend);
    }
    // Resolves id, which still holds the failed lookup's ID, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
