/*
 * Binds the dialog_point_mall_physical layout, whose root is a FrameLayout, to typed fields for an
 * icon, a confirm button, an item name and a title. inflate creates the tree and calls bind; bind
 * finds the four children in order and throws, naming the id, at the first one that is missing.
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
import com.coorchice.library.SuperTextView;

public final class DialogPointMallPhysicalBinding implements ViewBinding {
  /**
   * The top view, which bind casts to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given without checks; bind finds them all before calling this.
   */
  public DialogPointMallPhysicalBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull SuperTextView confirmButton, @NonNull TextView itemName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.itemName = itemName;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointMallPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointMallPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root itself is returned for bind; attaching happens
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_point_mall_physical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointMallPhysicalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each null lookup leaves this labeled block with id still holding the id that was not found;
    // the return runs only if all four lookups succeed.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new DialogPointMallPhysicalBinding((FrameLayout) rootView, icon, confirmButton,
          itemName, title);
    }
    // The message names only the first id that failed: if tvItemName and tvTitle are both absent,
    // it reports tvItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
