/*
 * Inflates or binds the item_comment_image layout, a CardView that must contain the
 * iv_item_comment_image image view, and returns a binding that holds only the card.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemCommentImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemCommentImageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; addView attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a break here always means iv_item_comment_image was not found, and
    // id still holds that ID for the message.
    missingId: {
      id = R.id.iv_item_comment_image;
      ImageView ivItemCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommentImage == null) {
        break missingId;
      }

      // The CardView cast happens after the lookup, so a missing image is reported before a wrong
      // root type.
      return new ItemCommentImageBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
