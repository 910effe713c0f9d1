/*
 * Inflates or binds the item_comment_end layout, a ConstraintLayout that must contain the tv_reply
 * text view, and returns a binding that exposes only the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemCommentEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommentEndBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches the root on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentEndBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before tv_reply is
    // looked up.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    // With a single required child, any exception raised here names tv_reply, since id is set to
    // it before the search and the break leaves it unchanged.
    missingId: {
      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemCommentEndBinding(constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
