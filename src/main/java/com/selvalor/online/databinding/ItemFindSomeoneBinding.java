/*
 * Wraps an item_find_someone view tree. bind checks seven child ids in order and keeps the root
 * plus viewItemLine and viewTop as fields. riv_item_icon, stvFollow, stvUnFollow, tv_item_name and
 * tv_item_time must exist but are not kept. Several layout ids are snake_case (view_item_line)
 * while the fields are camelCase (viewItemLine).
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
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFindSomeoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewItemLine;

  @NonNull
  public final View viewTop;

  /**
   * Argument order is root, then viewItemLine, then viewTop, matching the call at the end of bind.
   */
  public ItemFindSomeoneBinding(@NonNull ConstraintLayout rootView, @NonNull View viewItemLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.viewItemLine = viewItemLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_find_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSomeoneBinding bind(@NonNull View rootView) {
    // After a break, id names the first absent view: with stvFollow missing, the later five
    // lookups are skipped and stvFollow is reported.
    int id;
    missingId: {
      id = R.id.riv_item_icon;
      RoundedImageView rivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemIcon == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stvUnFollow;
      SuperTextView stvUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvUnFollow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The last two lookups are the only ones whose results are passed to the constructor.
      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a ConstraintLayout.
      return new ItemFindSomeoneBinding((ConstraintLayout) rootView, viewItemLine, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
