/*
 * Binds the item_photo_selector layout with a FrameLayout root. inflate builds it and passes the
 * root to bind, which requires a RoundedImageView child with id iv. It then stores only the root,
 * which getRoot returns. If iv is absent, bind throws a NullPointerException naming that id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhotoSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemPhotoSelectorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters but
    // still returns the root. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The result is cast to RoundedImageView on assignment, so a view of another type under iv
      // throws ClassCastException rather than being reported as missing.
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemPhotoSelectorBinding((FrameLayout) rootView);
    }
    // id still holds the id of iv here, because a break is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
