/*
 * Binds the item_dialog_list_icon layout, rooted in a FrameLayout, and keeps references to the
 * root and its viewLine child. inflate builds the tree and delegates to bind. bind requires
 * imgIcon, ivItemArrow, the SwitchButton sbItem, txtItem and viewLine to be present, and fails on
 * the first one that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.suke.widget.SwitchButton;

public final class ItemDialogListIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * Takes viewLine before rootView, the reverse of the field order. bind passes its arguments in
   * this same order.
   */
  public ItemDialogListIconBinding(@NonNull View viewLine, @NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater is given parent with
   * attachToRoot false so the root's layout parameters fit it before addView.
   */
  @NonNull
  public static ItemDialogListIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_list_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListIconBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup with id still set to that view's id. For example,
    // if imgIcon and ivItemArrow exist but sbItem does not, the exception names sbItem.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivItemArrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.sbItem;
      SwitchButton sbItem = ViewBindings.findChildViewById(rootView, id);
      if (sbItem == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine is the last view checked, so it is known to be non-null here. The root must be a
      // FrameLayout or the cast throws.
      return new ItemDialogListIconBinding(viewLine, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
