/*
 * Binds the item_complaint layout, rooted in a ConstraintLayout, and exposes both the root and its
 * view_item_line child. inflate creates the tree and passes it to bind. bind requires three
 * children to be present and fails on the first one that is missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id view_item_line, typed as a plain View. It is the only child this binding
   * keeps a reference to.
   */
  @NonNull
  public final View viewItemLine;

  public ItemComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since otherwise addView is called
   * on it. Handing parent to the inflater lets it create layout parameters suited to that parent.
   */
  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. The exception
    // therefore names the first missing view in lookup order, for example iv_item_complaint when
    // that view is absent.
    missingId: {
      id = R.id.iv_item_complaint;
      ImageView ivItemComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemComplaint == null) {
        break missingId;
      }

      id = R.id.tv_item_complaint;
      AppCompatTextView tvItemComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComplaint == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      return new ItemComplaintBinding((ConstraintLayout) rootView, viewItemLine);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
