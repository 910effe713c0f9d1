/*
 * Binds the item_personal_information layout, whose root is a LinearLayout. inflate builds the
 * tree and passes the root to bind, which requires five child ids to be present. Only the root is
 * stored and returned by getRoot; the children are checked but not kept. The first missing id ends
 * bind with a NullPointerException naming that id.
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

public final class ItemPersonalInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPersonalInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the inflated root,
    // not the parent, comes back. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. With
    // iv_item_bdc and ll_item_bdc both missing, only iv_item_bdc is reported, because it is
    // checked first.
    missingId: {
      id = R.id.iv_item_bdc;
      ImageView ivItemBdc = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBdc == null) {
        break missingId;
      }

      id = R.id.iv_item_personal_information;
      ImageView ivItemPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPersonalInformation == null) {
        break missingId;
      }

      id = R.id.ll_item_bdc;
      LinearLayout llItemBdc = ViewBindings.findChildViewById(rootView, id);
      if (llItemBdc == null) {
        break missingId;
      }

      id = R.id.tv_item_bdc;
      TextView tvItemBdc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBdc == null) {
        break missingId;
      }

      id = R.id.tv_item_personal_information;
      TextView tvItemPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonalInformation == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ItemPersonalInformationBinding((LinearLayout) rootView);
    }
    // getResourceName expands the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
