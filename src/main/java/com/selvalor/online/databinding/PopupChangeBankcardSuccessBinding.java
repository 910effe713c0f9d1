/*
 * Wraps the popup_change_bankcard_success layout under a RelativeLayout root, exposing two images
 * (a success icon and a close icon), a SuperTextView button and two text views. inflate creates
 * the view tree and passes its root to bind. bind resolves five IDs in a fixed order, throws
 * NullPointerException naming the first one missing, and otherwise builds the binding from the
 * root and the found views.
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
import com.coorchice.library.SuperTextView;

public final class PopupChangeBankcardSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under iv_change_bankcard_success; closeImage uses a separate ID, iv_popup_close, so the
   * two images are never the same view unless the layout reuses an ID.
   */
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SuperTextView successButton;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView successCardText;

  public PopupChangeBankcardSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView successImage, @NonNull ImageView closeImage,
      @NonNull SuperTextView successButton, @NonNull TextView successText,
      @NonNull TextView successCardText) {
    // Stores exactly what bind passes in; no validation happens here.
    this.rootView = rootView;
    this.successImage = successImage;
    this.closeImage = closeImage;
    this.successButton = successButton;
    this.successText = successText;
    this.successCardText = successCardText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.popup_change_bankcard_success, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup; for example, if only tv_change_bankcard_success_card
    // is absent, the first four lookups pass and id holds that fifth ID when the block exits.
    missingId: {
      id = R.id.iv_change_bankcard_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.stv_change_bankcard_success;
      SuperTextView successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.tv_change_bankcard_success;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_change_bankcard_success_card;
      TextView successCardText = ViewBindings.findChildViewById(rootView, id);
      if (successCardText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PopupChangeBankcardSuccessBinding((RelativeLayout) rootView, successImage,
          closeImage, successButton, successText, successCardText);
    }
    // The message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
