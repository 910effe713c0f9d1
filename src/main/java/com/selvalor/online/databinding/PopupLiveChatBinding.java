/*
 * Holds typed references into the popup_live_chat layout. Its ConstraintLayout root contains three
 * ImageViews, a RoundedImageView, a TagFlowLayout and two TextViews. A caller gets an instance
 * from inflate, which hands off to bind, or calls bind directly on a tree that is already
 * inflated. bind resolves all seven children in a fixed order and either returns a complete
 * binding or throws.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupLiveChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivWhatsAppGo;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TagFlowLayout tflLiveChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhatsApp;

  public PopupLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivWhatsApp,
      @NonNull ImageView ivWhatsAppGo, @NonNull RoundedImageView rivHead,
      @NonNull TagFlowLayout tflLiveChat, @NonNull TextView tvName, @NonNull TextView tvWhatsApp) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivWhatsApp = ivWhatsApp;
    this.ivWhatsAppGo = ivWhatsAppGo;
    this.rivHead = rivHead;
    this.tflLiveChat = tflLiveChat;
    this.tvName = tvName;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. That root is what bind expects, and attaching happens below only if attachToParent
    // is set.
    View root = inflater.inflate(R.layout.popup_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the exception after the block names the first
    // absent child. With seven required views checked in order, a layout missing only tflLiveChat
    // fails on the fifth check.
    missingId: {
      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppGo;
      ImageView ivWhatsAppGo = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppGo == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tflLiveChat;
      TagFlowLayout tflLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tflLiveChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PopupLiveChatBinding((ConstraintLayout) rootView, ivCustomerService, ivWhatsApp,
          ivWhatsAppGo, rivHead, tflLiveChat, tvName, tvWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
