/*
 * Inflates or wraps the VIP privilege item layout and confirms that its image and its text child
 * both exist before returning a binding. Both inflate overloads end in bind. bind checks the
 * required ids in order. It either returns a binding over the root LinearLayout or throws an
 * exception that names the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemVipPrivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the root gets default layout params
   * rather than ones from a container.
   */
  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without attaching the
    // view. Attaching happens below only when asked, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_vip;
      ImageView ivItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      id = R.id.tv_item_vip;
      TextView tvItemVip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVip == null) {
        break missingId;
      }

      // The binding stores only the root, so callers reach the image and the text through getRoot.
      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemVipPrivilegeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
