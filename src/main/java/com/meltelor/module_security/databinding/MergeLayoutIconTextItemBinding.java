/*
 * Binds the icon and text views that a merge layout adds directly to a host parent, so the
 * binding's root is that parent. inflate attaches the children and passes the parent to bind,
 * which finds each child by ID and throws NullPointerException naming the first ID that is absent.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

/**
 * Binds the icon and text children of a merge layout.
 */
public final class MergeLayoutIconTextItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public MergeLayoutIconTextItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the merge layout into [parent], which then holds the children, and binds them.
   */
  @NonNull
  public static MergeLayoutIconTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The merge layout has no root of its own, so its children are attached straight to parent
    // here.
    inflater.inflate(R.layout.merge_layout_icon_text_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeLayoutIconTextItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block leaves the missing view's ID; if
    // only tv_item_text is absent, the message names it.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MergeLayoutIconTextItemBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
