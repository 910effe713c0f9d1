/*
 * Binds the popup_phone layout, whose LinearLayout root must contain one TextView with id
 * tv_popup_phone. inflate creates the tree and bind finds that view, storing it with the root, or
 * throws a NullPointerException naming the id when it is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupPhone;

  public PopupPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopupPhone) {
    this.rootView = rootView;
    this.tvPopupPhone = tvPopupPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent; attaching is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_popup_phone;
      TextView tvPopupPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new PopupPhoneBinding((LinearLayout) rootView, tvPopupPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
