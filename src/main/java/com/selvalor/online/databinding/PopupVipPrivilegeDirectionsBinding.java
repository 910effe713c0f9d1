/*
 * Gives typed access to the popup_vip_privilege_directions layout, whose root is a
 * ConstraintLayout rather than a LinearLayout. Its children are an ImageView, three TextViews and
 * a plain View. inflate creates the tree and passes the root to bind. bind looks up the five
 * children in order and builds the binding only if all exist. Otherwise it throws with the first
 * missing ID.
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

public final class PopupVipPrivilegeDirectionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeedLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so code needing a subtype must cast it.
   */
  @NonNull
  public final View viewPopup;

  public PopupVipPrivilegeDirectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvNeedLevel,
      @NonNull TextView tvTitle, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvNeedLevel = tvNeedLevel;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipPrivilegeDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipPrivilegeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, addView places the root into
    // parent, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.popup_vip_privilege_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipPrivilegeDirectionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break at any step leaves the failing ID ready for the
    // message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNeedLevel;
      TextView tvNeedLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPopup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The cast targets ConstraintLayout, matching the rootView field. If the layout's root
      // element is of another type, this throws ClassCastException.
      return new PopupVipPrivilegeDirectionsBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvNeedLevel, tvTitle, viewPopup);
    }
    // For example, if only viewPopup is missing, the four earlier lookups pass and id holds
    // R.id.viewPopup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
