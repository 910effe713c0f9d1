/*
 * Wraps the popup_change_bankcard_wait layout under a RelativeLayout root, exposing a close image
 * and two text views. inflate creates the view tree and hands its root to bind. bind checks four
 * IDs in order and throws on the first one missing. That includes ivIcon, which must be present
 * even though no field keeps it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupChangeBankcardWaitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView waitText;

  @NonNull
  public final TextView waitRemarkText;

  /**
   * Receives views already found by bind; no checks are repeated here.
   */
  public PopupChangeBankcardWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView waitText,
      @NonNull TextView waitRemarkText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.waitText = waitText;
    this.waitRemarkText = waitRemarkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.popup_change_bankcard_wait, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order; if ivClose is present but ivIcon is not, id is left as
    // R.id.ivIcon and neither text view is looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Binding fails here if the layout lacks ivIcon, even though the binding exposes no
      // reference to it afterwards.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.tvWaitRemark;
      TextView waitRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (waitRemarkText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PopupChangeBankcardWaitBinding((RelativeLayout) rootView, closeImage, waitText,
          waitRemarkText);
    }
    // Converts the remaining id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
