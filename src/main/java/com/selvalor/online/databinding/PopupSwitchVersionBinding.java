/*
 * Binds the popup_switch_version layout to a holder with a LinearLayout root, an ImageView, a
 * SuperTextView and two TextViews. The inflate overloads create the tree and call bind on its
 * root. bind checks ivIcon, stvConfirm, tvBottom and tvContent in that order and builds the holder
 * only when all four are present. Otherwise it throws a NullPointerException naming the first one
 * that is absent.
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
import com.coorchice.library.SuperTextView;

/**
 * Fields are final and come only from views that bind has confirmed, or from the caller of the
 * public constructor.
 */
public final class PopupSwitchVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  /**
   * The two TextView parameters come last in the order tvBottom, then tvContent, and bind passes
   * them in that same order.
   */
  public PopupSwitchVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBottom, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvConfirm = stvConfirm;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates without a parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static PopupSwitchVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PopupSwitchVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.popup_switch_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // When tvBottom is missing, id holds R.id.tvBottom at the break, so the message points at that
    // view and not at a later one.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException.
      return new PopupSwitchVersionBinding((LinearLayout) rootView, ivIcon, stvConfirm, tvBottom,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
