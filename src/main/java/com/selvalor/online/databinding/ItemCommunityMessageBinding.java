/*
 * Binds the item_community_message layout, whose root is a ConstraintLayout, after confirming that
 * five children exist: two RoundedImageViews, a SuperTextView and two TextViews. inflate passes
 * its result straight into bind, so an incomplete layout fails at inflation time rather than
 * later, when a child is first used.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after inflation, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_community_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMessageBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rivIcon;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // rivIcon were some other kind of view in the layout, this line would throw a
      // ClassCastException instead of reporting a missing ID.
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.rivPic;
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.stvFan;
      SuperTextView stvFan = ViewBindings.findChildViewById(rootView, id);
      if (stvFan == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root is then cast, which
      // requires a ConstraintLayout.
      return new ItemCommunityMessageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if stvFan is the first absent view, the message ends with ":id/stvFan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
