/*
 * Binds the chat_item_message_complex layout, a ConstraintLayout root with one RecyclerView child,
 * msgRv. inflate builds the tree and hands it to bind, which fails with a NullPointerException
 * naming msgRv when that child is absent.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatItemMessageComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView msgRv;

  private ChatItemMessageComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView msgRv) {
    this.rootView = rootView;
    this.msgRv = msgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attach is always false here; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.chat_item_message_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageComplexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.msgRv;
      RecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      // The root cast runs only after msgRv is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new ChatItemMessageComplexBinding((ConstraintLayout) rootView, msgRv);
    }
    // With a single lookup, id can only be R.id.msgRv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
