/*
 * Builds the binding for the item_task_center_award layout, whose root is a ConstraintLayout.
 * inflate creates the view tree and can add it to a parent, then hands it to bind. bind looks up
 * four required children in a fixed order and throws on the first one it cannot find. The binding
 * holds only the root, which getRoot returns.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskCenterAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTaskCenterAwardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is returned unattached and then added by
    // hand if attachToParent is true, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_task_center_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterAwardBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Example: if ivTaskCoupon and tvTaskCoupon are found but tvTaskCouponCount is not, the break
    // leaves id at R.id.tvTaskCouponCount, and the message ends with that entry's resource name.
    missingId: {
      id = R.id.ivTaskCoupon;
      ImageView ivTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCoupon == null) {
        break missingId;
      }

      id = R.id.tvTaskCoupon;
      TextView tvTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoupon == null) {
        break missingId;
      }

      id = R.id.tvTaskCouponCount;
      TextView tvTaskCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCouponCount == null) {
        break missingId;
      }

      id = R.id.viewTaskCoupon;
      RoundedImageView viewTaskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskCoupon == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemTaskCenterAwardBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
